package com.dream.magic2.callvideo.bangtangboy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dream.magic2.callvideo.bangtangboy.model.User;

/**
 * The app's saved settings: flags, the user, and the chat's message colour and background.
 */
public class PreferencesHelper {
    private static final String KEY_NAME = "user name";
    private static final String KEY_AVATAR = "user avatar";
    private static final String KEY_COLOR = "color";
    private static final String KEY_BACKGROUND = "background";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("fake_chat", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Null until a name has been saved.
     */
    public static User getUser() {
        if (!preferences.contains(KEY_NAME)) return null;
        return new User(preferences.getString(KEY_NAME, ""), preferences.getString(KEY_AVATAR, null));
    }

    public static void saveNameUser(String name) {
        preferences.edit().putString(KEY_NAME, name).apply();
    }

    public static void saveAvatarUser(String avatar) {
        preferences.edit().putString(KEY_AVATAR, avatar).apply();
    }

    /**
     * A colour resource id, the first of Config.listColor until one is chosen.
     */
    public static int getColor() {
        return preferences.getInt(KEY_COLOR, Config.listColor[0]);
    }

    public static void saveColor(int color) {
        preferences.edit().putInt(KEY_COLOR, color).apply();
    }

    /**
     * A drawable id, the first of Config.listBackground until one is chosen.
     */
    public static int getBackground() {
        return preferences.getInt(KEY_BACKGROUND, Config.listBackground[0].getBackground());
    }

    public static void saveBackground(int background) {
        preferences.edit().putInt(KEY_BACKGROUND, background).apply();
    }
}

package com.dream.magic2.callvideo.bangtangboy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dream.magic2.MainActivity;

import java.util.Locale;

/**
 * The app's language: the saved choice among the supported codes, applied to a context.
 * getInstance wraps the context it is given and keeps no static reference, so no Activity leaks.
 */
public class LocaleManager {
    private static final String KEY_LANGUAGE = "language";

    /**
     * The supported language codes; the first one is the default.
     */
    public final String[] lstCodeLanguage = {"en", "vi"};

    private final Context context;

    private LocaleManager(Context context) {
        this.context = context;
    }

    public static LocaleManager getInstance(Context context) {
        return new LocaleManager(context);
    }

    public void setPrefLanguage(String code) {
        preferences().edit().putString(KEY_LANGUAGE, code).apply();
    }

    public String getPrefLanguage() {
        return preferences().getString(KEY_LANGUAGE, lstCodeLanguage[0]);
    }

    /**
     * Applies the saved language to the default locale and to this context's resources, and
     * returns a context made for it. AppCompat 1.3 keeps the language of the context an activity
     * attaches (it re-applies the difference from the system configuration), so activities attach
     * the returned one.
     */
    public Context setLocale() {
        Locale locale = new Locale(getPrefLanguage());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /**
     * Starts the app again from MainActivity in a new task, so every screen attaches the saved
     * language.
     */
    public void restart(Activity activity) {
        getInstance(activity.getApplicationContext()).setLocale();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("locale", Context.MODE_PRIVATE);
    }
}

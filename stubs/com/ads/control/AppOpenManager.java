package com.ads.control;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the ad service's app-open ad, written from the app's calls: there is no ad network
 * here. No ad is shown, and the "after the ad" callback runs at once, so the app goes on to its
 * main screen. It keeps the bought-unlimited flag it is given.
 */
public class AppOpenManager {
    private static AppOpenManager instance;
    private boolean isBoughtUnlimited;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void setIsBoughtUnlimited(boolean isBoughtUnlimited) {
        this.isBoughtUnlimited = isBoughtUnlimited;
    }

    public boolean isBoughtUnlimited() {
        return isBoughtUnlimited;
    }

    /**
     * Nothing to load.
     */
    public void init(Application application) {
    }

    /**
     * No ad: runs the callback at once.
     */
    public void showAdOpenApp(Activity activity, AdCloseListener listener) {
        listener.onAdClosed();
    }
}

package com.ads.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's interstitial, banner and native ads, written from the app's calls:
 * there is no ad network here. No ad is shown, and the "after the ad" callback runs at once, so
 * the next screen always opens. It keeps the bought-unlimited flag it is given.
 */
public class AdmobHelp {
    private static AdmobHelp instance;
    private boolean isBoughtUnlimited;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static AdmobHelp getInstance() {
        if (instance == null) {
            instance = new AdmobHelp();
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
    public void init(Context context) {
    }

    /**
     * No ad: runs the callback at once.
     */
    public void showInterstitialAd(AdCloseListener listener) {
        listener.onAdClosed();
    }

    /**
     * No banner is shown.
     */
    public void loadBannerFragment(Activity activity, View root) {
    }

    /**
     * No native ad is shown.
     */
    public void loadNativeFragment(Activity activity, View root) {
    }
}

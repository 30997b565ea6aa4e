/*
 * Sets up shared app state once per process start: PreferencesHelper is initialised first because
 * the billing, ads and language steps all go through it. The billing step stores an "unlimited"
 * flag, which the ads step then reads and passes to both ad managers before initialising them. On
 * the first launch, the language step stores English and switches to the device language only if
 * LocaleManager lists it.
 */
package com.dream.magic2;

import android.app.Application;

import com.ads.control.AdmobHelp;
import com.ads.control.AppOpenManager;
import com.dream.magic2.callvideo.bangtangboy.utils.BillingManager;
import com.dream.magic2.callvideo.bangtangboy.utils.LocaleManager;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

public class FakeChatApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesHelper.init(this);
        initBilling();
        initAds();
        initLanguage();
    }

    private void initBilling() {
        // The stored flag is overwritten on every start with whatever the billing check reports at
        // that moment.
        boolean isPurchasedProduct = new BillingManager(this).isBoughtOneTimeProduct();
        PreferencesHelper.putBoolean("unlimited", isPurchasedProduct);
    }

    private void initAds() {
        boolean isBoughtUnlimited = PreferencesHelper.getBoolean("unlimited", false);
        // The flag is passed before init, so each manager already holds it when its init runs.
        AdmobHelp.getInstance().setIsBoughtUnlimited(isBoughtUnlimited);
        AppOpenManager.getInstance().setIsBoughtUnlimited(isBoughtUnlimited);
        AdmobHelp.getInstance().init(this);
        AppOpenManager.getInstance().init(this);
    }

    private void initLanguage() {
        // The key defaults to true, so this branch runs only while the key has never been written;
        // clearing it at once makes later starts skip it.
        if (PreferencesHelper.getBoolean("firt install", true)) {
            PreferencesHelper.putBoolean("firt install", false);
            // English is the fallback: a device set to a language missing from lstCodeLanguage
            // keeps "en", and setLocale is then never called.
            LocaleManager.getInstance(this).setPrefLanguage("en");
            String languageCode = this.getResources().getConfiguration().locale.getLanguage();

            for (String code : LocaleManager.getInstance(this).lstCodeLanguage) {
                if (code.equals(languageCode)) {
                    LocaleManager.getInstance(this).setPrefLanguage(languageCode);
                    LocaleManager.getInstance(this).setLocale();
                    break;
                }
            }
        }
    }
}

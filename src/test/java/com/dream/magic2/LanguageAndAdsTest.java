/*
 * Robolectric tests of the language choice and the ad-removal purchase on the main screen. The
 * language test picks Vietnamese from the drawer dialog and checks that a rebuilt main screen
 * keeps it even when the device now reports English. Two tests check the first-launch default
 * taken from the device locale. The purchase tests swap a BillingManager subclass into a private
 * field by reflection, then check that only the billing success callback, not the button click,
 * sets the unlimited flag and hides the ads item.
 */
package com.dream.magic2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.ads.control.AdmobHelp;
import com.ads.control.AppOpenManager;
import com.dream.magic2.callvideo.bangtangboy.utils.BillingManager;
import com.dream.magic2.callvideo.bangtangboy.utils.LocaleManager;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.widget.DialogSelectLanguage;
import com.dream.magic2.callvideo.bangtangboy.widget.DialogUnlimited;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageAndAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void choosingVietnameseRestartsMainScreenInIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_language, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogSelectLanguage);
        RadioGroup list = dialog.findViewById(R.id.rg_language);
        // Vietnamese is expected as the second of exactly two choices, so adding or reordering
        // languages breaks this test.
        assertEquals(2, list.getChildCount());
        RadioButton vi = (RadioButton) list.getChildAt(1);
        assertEquals("Tiếng Việt", vi.getText().toString());
        vi.performClick();

        assertEquals("vi", LocaleManager.getInstance(app).getPrefLanguage());
        // Choosing a language finishes this MainActivity and records a start intent for a new one,
        // which is read next.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        // A new process starts in the device language; the saved choice must still win.
        RuntimeEnvironment.setQualifiers("en");
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Configuration c = new Configuration(app.getResources().getConfiguration());
        c.setLocale(new Locale("vi"));
        // The expected title is resolved from a context forced to the vi locale, so the translated
        // string isn't written into the test.
        assertEquals(app.createConfigurationContext(c).getString(R.string.setting),
                item(again, R.id.action_settings).getTitle().toString());
    }

    @Test
    @Config(qualifiers = "vi")
    public void firstLaunchTakesSupportedDeviceLanguage() {
        // The qualifier sets the device locale before LocaleManager first reads it: vi is
        // supported and kept, while fr in the next test falls back to en.
        assertEquals("vi", LocaleManager.getInstance(app).getPrefLanguage());
    }

    @Test
    @Config(qualifiers = "fr")
    public void firstLaunchKeepsEnglishForOtherDeviceLanguage() {
        assertEquals("en", LocaleManager.getInstance(app).getPrefLanguage());
    }

    @Test
    public void buyReachesBillingAndOnlyAReportedPurchaseRemovesAds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // billingManager is private, so reflection reads it from the built activity and replaces
        // it with the spy; the real instance is kept so its purchase callback can be fired later.
        Field field = MainActivity.class.getDeclaredField("billingManager");
        field.setAccessible(true);
        BillingManager real = (BillingManager) field.get(main);
        boolean[] reached = {false};
        // The spy only records that the dialog's buy button reached buyUnlimited, then hands on to
        // the real purchase flow.
        BillingManager spy = new BillingManager(main) {
            @Override
            public void buyUnlimited(Activity activity) {
                reached[0] = true;
                super.buyUnlimited(activity);
            }
        };
        field.set(main, spy);

        Dialog dialog = openAdsDialog(main);
        dialog.findViewById(R.id.btn_buy).performClick();
        assertTrue(reached[0]);
        // Tapping buy closes the dialog at once, but with no reported purchase the unlimited
        // preference stays false and the ads item stays visible.
        assertFalse(dialog.isShowing());
        assertFalse(PreferencesHelper.getBoolean("unlimited", false));
        assertTrue(item(main, R.id.action_ads).isVisible());

        // Firing the real manager's success callback plays the part of the store reporting a
        // purchase; it must set the preference and both ad helpers' flags, and hide the ads item.
        real.getCallBackBilling().onPurchasesSuccess();
        assertTrue(PreferencesHelper.getBoolean("unlimited", false));
        assertTrue(AdmobHelp.getInstance().isBoughtUnlimited());
        assertTrue(AppOpenManager.getInstance().isBoughtUnlimited());
        assertFalse(item(main, R.id.action_ads).isVisible());
    }

    @Test
    public void restoreWithoutStoreStaysUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Restore with no store connection must leave the preference and the ad flag unset and the
        // ads item visible.
        openAdsDialog(main).findViewById(R.id.btn_restore).performClick();
        assertFalse(PreferencesHelper.getBoolean("unlimited", false));
        assertFalse(AdmobHelp.getInstance().isBoughtUnlimited());
        assertTrue(item(main, R.id.action_ads).isVisible());
    }

    private static Dialog openAdsDialog(MainActivity main) {
        // Calls onOptionsItemSelected directly with the toolbar's ads item, then expects the
        // latest dialog to be a DialogUnlimited that is showing.
        main.onOptionsItemSelected(item(main, R.id.action_ads));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogUnlimited && dialog.isShowing());
        return dialog;
    }

    private static MenuItem item(MainActivity main, int id) {
        // Idling first lets posted work, such as a menu rebuild, run, so a visibility or title
        // read afterwards is current.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }
}

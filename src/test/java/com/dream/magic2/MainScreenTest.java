/*
 * Each test builds MainActivity, idles the main looper, and then reads the navigation graph's
 * current destination, the toolbar title and menu, and the intents the activity started. A user
 * name saved in PreferencesHelper decides the first destination: with none the screen is Settings,
 * with one it is Profile. Pressing Join on Settings saves the name and moves to Profile. The
 * private helpers share the main field, so start must run before any of them.
 */
package com.dream.magic2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.chat.ChatActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.contact.ContactActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.livestream.LiveStreamActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.videocall.MakeVideoCallActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.widget.DialogSelectLanguage;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 2, 3, 5 and 14: the main screen, Settings, Profile and the rate / share / policy intents. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Test
    public void firstRunOpensSettingsAndJoinMovesOnToProfile() {
        start();
        assertEquals(R.id.settingFragment, screen());
        assertEquals("Settings", main.getToolbarTitle().getText().toString());
        // Settings hides its own toolbar action while the ads action shows; once on Profile the
        // settings action is visible again.
        assertFalse(menu().findItem(R.id.action_settings).isVisible());
        assertTrue(menu().findItem(R.id.action_ads).isVisible());

        join("Ann");
        assertEquals("Ann", PreferencesHelper.getUser().getName());
        assertEquals(R.id.profileFragment, screen());
        assertEquals("Profile", main.getToolbarTitle().getText().toString());
        // tv_name on Profile shows the name that Join just saved.
        assertEquals("Ann", text(R.id.tv_name));
        assertTrue(menu().findItem(R.id.action_settings).isVisible());
        back();
    }

    @Test
    public void savedUserOpensProfileAndSettingsJoinGoesBack() {
        PreferencesHelper.saveNameUser("Ann");
        start();
        assertEquals(R.id.profileFragment, screen());
        // From Profile, the settings action navigates to Settings, whose name field is filled from
        // the saved user.
        menu().performIdentifierAction(R.id.action_settings, 0);
        idle();
        assertEquals(R.id.settingFragment, screen());
        assertEquals("Ann", text(R.id.edt_name));

        join("Bob");
        // Join here replaces the saved name and returns to Profile; back() then finishing the
        // activity shows Settings left the back stack rather than staying under Profile.
        assertEquals(R.id.profileFragment, screen());
        assertEquals("Bob", text(R.id.tv_name));
        back();
    }

    @Test
    public void profileShowsUserAndTilesOpenTheirScreens() throws Exception {
        // A real 8 by 8 PNG in the cache folder gives the avatar loader a file it can decode.
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreferencesHelper.saveNameUser("Ann");
        PreferencesHelper.saveAvatarUser(avatar.getPath());
        start();
        assertEquals("Ann", text(R.id.tv_name));
        ImageView imv = main.findViewById(R.id.imv_profile);
        // The avatar arrives asynchronously, so the loop polls up to 100 times at 50 ms, about 5
        // seconds, idling the looper between tries to deliver the result.
        for (int i = 0; i < 100 && imv.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(imv.getDrawable() != null);

        // tiles and screens are parallel arrays: a click on tiles[i] must start screens[i], and
        // next() consumes each intent so no check sees an earlier one.
        int[] tiles = {R.id.container_contact, R.id.container_chat, R.id.container_call,
                R.id.container_video, R.id.btn_start};
        Class<?>[] screens = {ContactActivity.class, ChatActivity.class, CallActivity.class,
                MakeVideoCallActivity.class, LiveStreamActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        main.findViewById(R.id.imv_heart).performClick();
        // The heart opens the market URI for this package; share starts a chooser rather than a
        // direct send.
        assertEquals("market://details?id=com.dream.magic2", next().getDataString());
        main.findViewById(R.id.imv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    }

    @Test
    public void drawerItemsOpenLanguageRateShareAndPolicy() {
        start();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        drawer.performIdentifierAction(R.id.nav_rate, 0);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dream.magic2", rate.getDataString());

        drawer.performIdentifierAction(R.id.nav_share, 0);
        // The chooser carries the ACTION_SEND intent as EXTRA_INTENT, and its text is the store's
        // web link for the package.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dream.magic2",
                share.getStringExtra(Intent.EXTRA_TEXT));

        drawer.performIdentifierAction(R.id.nav_policy, 0);
        assertEquals(main.getString(R.string.link_policy), next().getDataString());

        drawer.performIdentifierAction(R.id.nav_language, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSelectLanguage);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int screen() {
        // Reads the NavController bound to nav_host_fragment; the asserts compare its current
        // destination id with graph ids such as settingFragment.
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private Menu menu() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order, or null when none is left.
        return shadowOf(main).getNextStartedActivity();
    }

    private void join(String name) {
        ((EditText) main.findViewById(R.id.edt_name)).setText(name);
        main.findViewById(R.id.btn_join).performClick();
        idle();
    }

    /** Profile is the only screen left, so Back leaves the app. */
    private void back() {
        // Back goes through the dispatcher so registered callbacks run as they would on a real
        // press.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }
}

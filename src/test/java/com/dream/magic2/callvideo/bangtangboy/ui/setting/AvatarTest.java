/*
 * Exercises the avatar dialog reached from Settings. Each test starts with a saved user whose
 * avatar is "old.png", opens Settings through the toolbar menu, taps the add-avatar button and
 * takes the dialog that appears. The tests then pick a preset and save, return camera and gallery
 * results through the main activity, or save with no pick. Each reads the stored path back through
 * PreferencesHelper. At xhdpi, 2 px per dp, the 360 dp width is 720 px, and 90% of it is 720 × 90
 * / 100 = 648.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.MainActivity;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** Job 4: the avatar dialog opened from Settings (720 px wide screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AvatarTest {
    private MainActivity main;
    private SettingFragment setting;
    private ImageDialog dialog;

    @Before
    public void openDialogFromSettings() {
        PreferencesHelper.saveNameUser("Ann");
        PreferencesHelper.saveAvatarUser("old.png");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        idle();
        // Settings is the nav host's current destination, found through the host's child fragment
        // manager.
        setting = (SettingFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        setting.requireView().findViewById(R.id.imv_add_avatar).performClick();
        idle();
        // Takes the most recently shown dialog, which must be the avatar picker.
        dialog = (ImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void presetAndSaveWritesStoresAndShowsIt() throws Exception {
        // 90% of 720 px; (720 / 100) * 90 gave 630.
        assertEquals(648, dialog.getWindow().getAttributes().width);
        RecyclerView images = dialog.findViewById(R.id.rcv_image);
        // Tapping the image in the third preset row selects it. Save then writes it to a non-empty
        // .png file whose path becomes the avatar.
        images.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imv).performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        assertFalse(dialog.isShowing());
        File saved = new File(avatar());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);

        ImageView shown = setting.requireView().findViewById(R.id.imv_profile);
        // The profile image loads asynchronously. The loop waits up to about 5 s and idles each
        // time so a posted result lands.
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(shown.getDrawable() != null);
    }

    @Test
    public void cameraAndGalleryResultsAreStored() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        dialog.findViewById(R.id.tv_camera).performClick();
        // The capture intent is started from the main activity, so its result is handed back
        // there.
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera returns no data. The stored avatar must be the path the fragment prepared in
        // currentPathPhoto, and that file must exist.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        assertEquals(setting.currentPathPhoto, avatar());
        assertTrue(new File(avatar()).exists());

        dialog.findViewById(R.id.tv_gallery).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // For the gallery, the returned content URI is stored as text, unchanged.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/1")));
        idle();
        assertEquals("content://media/1", avatar());
    }

    @Test
    public void saveWithNothingPickedChangesNothing() {
        // With no preset chosen, save still closes the dialog but leaves the activity running and
        // the old avatar path in place.
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("old.png", avatar());
    }

    private static String avatar() {
        return PreferencesHelper.getUser().getImage();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

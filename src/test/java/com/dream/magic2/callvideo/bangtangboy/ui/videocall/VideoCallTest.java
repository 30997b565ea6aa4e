/*
 * Covers the ringing and in-call video screens, each started by start with a star under the "key
 * star" extra. With the camera permission granted, the ringing screen vibrates and sets the front
 * lens. Answering finishes it and starts the call screen, which plays that star's video and counts
 * time. Decline and back close either screen. Without the permission the lens stays unset until a
 * granted result arrives.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.videocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.CameraView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.Star;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Test
    public void ringsWithFrontCameraThenAnswerPlaysThatStarsVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MakeVideoCallActivity ringing = start(MakeVideoCallActivity.class, Star.MEMBER3);
        assertTrue(shadowOf((Vibrator) ringing.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // lens returns an Integer, so it is unboxed here where it must already be set.
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) lens(ringing));
        assertEquals("JIMIN", ((TextView) ringing.findViewById(R.id.tv_name)).getText().toString());

        ringing.findViewById(R.id.imv_anser).performClick();
        assertTrue(ringing.isFinishing());
        Intent next = shadowOf(ringing).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), next.getComponent().getClassName());
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, next).setup().get();
        assertEquals("JIMIN", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());
        VideoView video = call.findViewById(R.id.preview);
        // The video comes from a raw resource under the app package, and for MEMBER3 it is
        // video_2.
        assertEquals("android.resource://com.dream.magic2/" + R.raw.video_2, shadowOf(video).getVideoURIString());
        TextView time = call.findViewById(R.id.tv_time);
        // The clock shows 1 s straight after setup and one second more after 1000 ms of looper
        // time.
        assertEquals("00:00:01", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals("00:00:02", time.getText().toString());
    }

    @Test
    public void declineAndBackClose() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each button is tried on a fresh call screen, because a finished activity can't be
        // reused.
        int[] buttons = {R.id.imv_decline, R.id.imv_back};
        for (int id : buttons) {
            VideoCallActivity call = start(VideoCallActivity.class, Star.MEMBER1);
            call.findViewById(id).performClick();
            assertTrue(call.isFinishing());
        }
        MakeVideoCallActivity ringing = start(MakeVideoCallActivity.class, Star.MEMBER1);
        ringing.findViewById(R.id.imv_decline).performClick();
        assertTrue(ringing.isFinishing());
        // A declined ring must start nothing, not even the call screen.
        assertNull(shadowOf(ringing).getNextStartedActivity());
    }

    @Test
    public void cameraOpensOnlyOnceThePermissionIsGranted() {
        MakeVideoCallActivity ringing = start(MakeVideoCallActivity.class, Star.MEMBER1);
        // Without the grant the lens is never set, so it reads null, and CAMERA is the first
        // permission requested.
        assertNull(lens(ringing));
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(ringing).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric only records permission requests, so the grant is delivered by hand with
        // request code 0.
        ringing.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) lens(ringing));
    }

    private static Integer lens(Activity a) {
        // CameraView keeps the lens it was given and returns null until one is set.
        return ((CameraView) a.findViewById(R.id.preview_view)).getCameraLensFacing();
    }

    private static <T extends Activity> T start(Class<T> type, Star star) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("key star", star);
        // setup runs create, start and resume, so the screen is live when returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

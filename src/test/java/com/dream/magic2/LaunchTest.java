/*
 * Checks with Robolectric that, when nothing has been bought, the splash screen waits four seconds
 * on the main looper, then opens the main screen and finishes itself.
 */
package com.dream.magic2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dream.magic2.callvideo.bangtangboy.ui.splash.SplashActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainScreenAfterFourSecondsUnpaid() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 3900 ms runs every task due by then, so a launch set for 4000 ms has not yet
        // happened.
        shadowOf(Looper.getMainLooper()).idleFor(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The extra 100 ms brings the total to 4000, when the next screen must have started.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With true as the default, this passes only if false is read for unlimited.
        assertFalse(PreferencesHelper.getBoolean("unlimited", true));
    }
}

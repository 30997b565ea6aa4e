/*
 * Checks that the welcome screen waits for the start button when no user is saved, and moves on by
 * itself when one is. In both cases it must start MainActivity and finish itself.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.wellcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dream.magic2.MainActivity;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class WellcomeTest {

    @Test
    public void startOpensMainScreen() {
        WellcomeActivity welcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        // With no saved name, nothing is started during setup and the screen stays open.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
        welcome.findViewById(R.id.btn_start).performClick();
        assertOpenedMain(welcome);
    }

    @Test
    public void savedUserGoesStraightOn() {
        // A saved name is enough to skip the button: setup alone starts the main screen.
        PreferencesHelper.saveNameUser("Ann");
        assertOpenedMain(Robolectric.buildActivity(WellcomeActivity.class).setup().get());
    }

    private static void assertOpenedMain(WellcomeActivity welcome) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}

/*
 * Tests the incoming-call screen under Robolectric. start gives every MediaPlayer a 60-second
 * media length and collects each player the activity creates, in order, so index 0 is the ring and
 * index 1 the answered voice. call checks the looping ring, vibration, star name and an
 * asynchronously loaded background image, then answers and checks the timer, the ended ring and
 * the star's own voice clip. The decline test drives the lifecycle to destroy and checks that the
 * ring ends.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.call;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.model.Star;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Filled by the create listener; call clears it first so each run starts at index 0.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Test
    public void ringsOverBlurredAvatarThenAnswerPlaysThatStarsVoice() throws Exception {
        call(Star.MEMBER2, R.raw.voice_1);
        // Two stars show that the voice depends on the star: MEMBER2 gets voice_1 and MEMBER7 gets
        // voice_6.
        call(Star.MEMBER7, R.raw.voice_6);
    }

    @Test
    public void declineClosesAndStopsTheRing() {
        ActivityController<CallActivity> c = start(Star.MEMBER1);
        c.get().findViewById(R.id.imv_decline).performClick();
        assertTrue(c.get().isFinishing());
        // Driving the lifecycle through destroy must release the ring player, which shows as state
        // END.
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    private void call(Star star, int voice) throws Exception {
        players.clear();
        CallActivity a = start(star).get();
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        MediaPlayer ring = players.get(0);
        assertEquals(R.raw.ring, shadowOf(ring).getSourceResId());
        assertTrue(ring.isPlaying() && ring.isLooping());
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(star.getName(), ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        ImageView bgr = a.findViewById(R.id.imv_bgr);
        // The background loads asynchronously, so the loop polls up to 100 times at 50 ms, idling
        // the looper between tries.
        for (int i = 0; i < 100 && bgr.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(bgr.getDrawable());

        a.findViewById(R.id.imv_anser).performClick();
        // Clearing the recorded vibration makes the later zero check see only vibration after
        // answering.
        ShadowVibrator.reset();
        shadowOf(Looper.getMainLooper()).idle();
        TextView time = a.findViewById(R.id.tv_time);
        // Right after answering, the timer reads 00:01; one more second of looper time moves it to
        // 00:02, so it ticks once per second.
        assertEquals("00:01", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals("00:02", time.getText().toString());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
        MediaPlayer voicePlayer = players.get(1);
        assertEquals(voice, shadowOf(voicePlayer).getSourceResId());
        assertTrue(voicePlayer.isPlaying());
    }

    private ActivityController<CallActivity> start(Star star) {
        // The shadow player needs media info to prepare: a 60000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("key star", star);
        return Robolectric.buildActivity(CallActivity.class, intent).setup();
    }
}

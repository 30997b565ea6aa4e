package com.dream.magic2.callvideo.bangtangboy.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.dream.magic2.R;

/**
 * Plays one sound at a time: a new one stops the previous. A sound that cannot be opened is
 * skipped.
 */
public class AudioPlayer {
    /**
     * Each star's own voice, by Star.getSound().
     */
    private static final int[] VOICES = {R.raw.voice_0, R.raw.voice_1, R.raw.voice_2, R.raw.voice_3,
            R.raw.voice_4, R.raw.voice_5, R.raw.voice_6};

    private MediaPlayer mediaPlayer;

    /**
     * Loops until stop().
     */
    public void playRingCall(Context context, int rawRes) {
        play(context, rawRes, true);
    }

    /**
     * index is Star.getSound(), 0 to 6.
     */
    public void playVoiceCall(Context context, int index) {
        play(context, VOICES[index], false);
    }

    public void playNotifiMessage(Context context, int rawRes) {
        play(context, rawRes, false);
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void play(Context context, int rawRes, boolean looping) {
        stop();
        // create returns null when the sound cannot be opened.
        mediaPlayer = MediaPlayer.create(context, rawRes);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
            mediaPlayer.start();
        }
    }
}

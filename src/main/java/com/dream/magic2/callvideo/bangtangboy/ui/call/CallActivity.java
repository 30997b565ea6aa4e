/*
 * Shows an incoming-call screen for a star. On start it plays a ring, vibrates in a loop and shows
 * the star's blurred avatar, name and a ripple. Answering hides the answer button and slides
 * decline to the centre. It also stops the vibration, starts a seconds counter and plays the
 * star's sound. Both loops run on one Handler, which onDestroy clears before stopping the audio.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.call;

import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.utils.AudioPlayer;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.Toolbox;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ActivityCallBinding;
import com.jackandphantom.blurimage.BlurImage;

public class CallActivity extends BaseActivity<ActivityCallBinding> {
    private AudioPlayer audioPlayer;
    private Star mStar;
    private int time = 0;
    private Vibrator vibrator;
    /**
     * Shared by both loops. Each runnable re-posts itself, so it keeps running until its callbacks
     * are removed from this handler.
     */
    private Handler handler = new Handler();
    /**
     * Each cycle vibrates for 500 ms and then re-posts after 800 ms, leaving about 300 ms of
     * stillness. It stops only when Answer is tapped or the screen is destroyed.
     */
    private Runnable runnableVibrate = new Runnable() {
        @Override
        public void run() {
            vibrator.vibrate(500);
            handler.postDelayed(runnableVibrate, 800);
        }
    };
    /**
     * Counts whole seconds since the call was answered: time goes 1, 2, 3 at roughly 1000 ms
     * steps. Toolbox.convertToTime turns each count into the shown text.
     */
    private Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            time++;
            binding.tvTime.setText(Toolbox.convertToTime(time));
            handler.postDelayed(runnableTime, 1000);
        }
    };

    @Override
    protected ActivityCallBinding getViewBinding() {
        return ActivityCallBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        audioPlayer = new AudioPlayer();
        audioPlayer.playRingCall(this, R.raw.ring);
        // setUpData must run before the next lines, because it sets mStar, which they read, and it
        // also starts the vibration loop.
        setUpData();
        BlurImage.with(getApplicationContext()).load(mStar.getAvatar()).intensity(20).Async(true).into(binding.imvBgr);
        ViewUtils.loadImage(this, mStar.getAvatar(), binding.imvProfile);
        binding.tvName.setText(mStar != null ? mStar.getName() : "");
        binding.tvTime.setText(getResources().getString(R.string.contacting));
        binding.ripple.startRippleAnimation();
    }

    private void setUpData() {
        if (getIntent() != null && getIntent().hasExtra(Config.KEY_STAR)) {
            mStar = (Star) getIntent().getSerializableExtra(Config.KEY_STAR);
        }
        if (mStar == null) {
            // Falls back to the first configured star when the Intent brings none.
            mStar = Config.getListStar().get(0);
        }
        // The vibrator is fetched before the loop is posted, because runnableVibrate uses it on
        // its very first run.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        handler.post(runnableVibrate);
    }

    @Override
    protected void initControl() {
        binding.imvDecline.setOnClickListener(v -> finish());
        ViewUtils.scaleSelected(binding.imvDecline, binding.imvAnser);
        binding.imvAnser.setOnClickListener(v -> {
            binding.imvAnser.setVisibility(View.GONE);
            binding.ripple.setVisibility(View.GONE);
            translateDecline();
            startTime();
            // Vibration stops here on answer; otherwise it runs until onDestroy.
            handler.removeCallbacks(runnableVibrate);
            audioPlayer.playVoiceCall(CallActivity.this, mStar.getSound());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, including both loops, so none runs after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        audioPlayer.stop();
    }

    private void startTime() {
        handler.post(runnableTime);
    }

    /**
     * Slides the decline button and its label sideways so each ends centred on the screen. The
     * shift is half the screen width, minus half the view's width, minus its current left edge.
     * For example, on a screen 1080 wide, a view 200 wide at x 100 moves 540 - 100 - 100 = 340.
     * The move takes 100 ms and keeps Y unchanged.
     */
    private void translateDecline() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int[] location = new int[2];
        binding.imvDecline.getLocationOnScreen(location);
        int toX = displayMetrics.widthPixels / 2 - binding.imvDecline.getMeasuredWidth() / 2 - location[0];
        binding.imvDecline.animate()
                .translationX(toX)
                .translationY(0)
                .setDuration(100)
                .setInterpolator(new LinearInterpolator())
                .start();

        int[] locationtv = new int[2];
        binding.tvDecline.getLocationOnScreen(locationtv);
        int toXtv = displayMetrics.widthPixels / 2 - binding.tvDecline.getMeasuredWidth() / 2 - locationtv[0];
        binding.tvDecline.animate()
                .translationX(toXtv)
                .translationY(0)
                .setDuration(100)
                .setInterpolator(new LinearInterpolator())
                .start();
    }
}

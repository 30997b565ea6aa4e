/*
 * Simulates an incoming video call for one Star. setUpData resolves the Star from the intent, or
 * falls back to the first Star, then starts the ringtone and a repeating vibration. The front
 * camera preview is bound through the askPermissionCamera callback. Answer forwards the same Star
 * to VideoCallActivity and closes this screen; decline only closes it. onDestroy stops the
 * vibration loop and the ringtone, so both end whichever button is pressed.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.videocall;

import static com.dream.magic2.callvideo.bangtangboy.utils.Config.KEY_STAR;

import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;

import androidx.camera.core.CameraSelector;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.utils.AudioPlayer;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ActivityMakeVideoCallBinding;

public class MakeVideoCallActivity extends BaseActivity<ActivityMakeVideoCallBinding> {
    private Star mStar;
    private Handler handler = new Handler();
    private AudioPlayer audioPlayer;
    private Vibrator vibrator;
    /**
     * Vibrates for 500 ms and re-posts itself 800 ms later. Each cycle is therefore about 500 ms
     * on and 300 ms off, and it repeats until onDestroy removes the callback.
     */
    private Runnable runnableVibrate = new Runnable() {
        @Override
        public void run() {
            vibrator.vibrate(500);
            handler.postDelayed(runnableVibrate,800);
        }
    };
    @Override
    protected ActivityMakeVideoCallBinding getViewBinding() {
        return ActivityMakeVideoCallBinding.inflate(LayoutInflater.from(this));
    }

    private void openCamera() {
        binding.previewView.bindToLifecycle(this);
        binding.previewView.setCameraLensFacing(CameraSelector.LENS_FACING_FRONT);
    }

    @Override
    protected void initView() {
        // Must come first: it assigns mStar, audioPlayer and vibrator, and the avatar, name and
        // onDestroy code all read them.
        setUpData();
        askPermissionCamera(()->{
            openCamera();
            return null;
        });

        ViewUtils.loadImage(this, mStar.getAvatar(), binding.imvProfile);
        binding.tvName.setText(mStar != null ? mStar.getName() : "");
        binding.tvTime.setText(getResources().getString(R.string.contacting));
        binding.ripple.startRippleAnimation();
    }


    private void setUpData() {
        if (getIntent() != null && getIntent().hasExtra(KEY_STAR)) {
            mStar = (Star) getIntent().getSerializableExtra(KEY_STAR);
        }
        if(mStar==null){
            // With no usable extra, the first Star constant in declaration order is shown, so
            // mStar is non-null after this method.
            mStar = Config.getListStar().get(0);
        }

         audioPlayer = new AudioPlayer();
         audioPlayer.playRingCall(this, R.raw.ring);

        vibrator =(Vibrator) getSystemService(VIBRATOR_SERVICE);
        // post runs the first vibration at once; every later one is scheduled by runnableVibrate
        // itself.
        handler.post(runnableVibrate);

    }

    @Override
    protected void initControl() {

        binding.imvDecline.setOnClickListener(view -> {

            finish();
        });
        ViewUtils.scaleSelected(binding.imvDecline,binding.imvAnser);
        binding.imvAnser.setOnClickListener(view -> {
            Intent intent = new Intent(this, VideoCallActivity.class);
            // Hands the same Star on, so the call screen shows this contact rather than its own
            // fallback.
            intent.putExtra(KEY_STAR,mStar);
            startActivity(intent);
            // Finishing triggers onDestroy here, which stops the ringing and vibration before the
            // call screen takes over.
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the self-rescheduling runnable would keep vibrating after the
        // screen is gone.
        handler.removeCallbacks(runnableVibrate);
        audioPlayer.stop();

    }
}

/*
 * Shows a call in progress. The Star's video plays full screen through a URI built from a raw
 * resource, the front camera shows in a preview view, and a label counts seconds. The counter
 * starts only in openCamera, so it begins once the askPermissionCamera callback runs. onDestroy
 * removes the ticking runnable so the counter stops with the screen.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.videocall;

import static com.dream.magic2.callvideo.bangtangboy.utils.Config.KEY_STAR;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.camera.core.CameraSelector;

import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.Storage;
import com.dream.magic2.callvideo.bangtangboy.utils.Toolbox;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.ActivityVideoCallBinding;

public class VideoCallActivity extends BaseActivity<ActivityVideoCallBinding> {
    private Star mStar;
    private int time = 0;
    private Handler handler = new Handler();
    /**
     * Ticks once per second: increments time, then shows it through Toolbox.convertToHourTime. The
     * first tick runs immediately from openCamera, so the label shows 1 first, and after 75 ticks
     * time is 75.
     */
    private Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            time++;
            binding.tvTime.setText(Toolbox.convertToHourTime(time));
            handler.postDelayed(runnableTime,1000);
        }
    };
    @Override
    protected ActivityVideoCallBinding getViewBinding() {
        return ActivityVideoCallBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {

        // Adds top padding equal to the status bar height so the toolbar content sits below it.
        // This applies only on API 21 and up, and only when a positive height is reported.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP && Toolbox.getHeightStatusBar(this)>0) {
            binding.containerToolbar.setPadding(0,Toolbox.getHeightStatusBar(this),0,0);
        }
        askPermissionCamera(()->{
            openCamera();
            return null;
        });
       // Runs before the next lines because they read mStar; the fallback in setUpData keeps it
       // non-null.
       setUpData();
        binding.tvName.setText(mStar != null ? mStar.getName() : "");
       // The Star's video reference is turned into a playable URI by Storage, and playback starts
       // right away without waiting for preparation callbacks.
       Uri uri = Storage.getUriFromRawFile(this,mStar.getVideo());
        binding.preview.setVideoURI(uri);
        binding.preview.start();
    }

    private void setUpData() {
        if (getIntent() != null && getIntent().hasExtra(KEY_STAR)) {
            mStar = (Star) getIntent().getSerializableExtra(KEY_STAR);
        }
        if(mStar == null)
        {
            // Same fallback as the incoming-call screen: the first Star constant.
            mStar = Config.getListStar().get(0);
        }

    }

    private void openCamera() {
        binding.previewView.bindToLifecycle(this);
        binding.previewView.setCameraLensFacing(CameraSelector.LENS_FACING_FRONT);
        // The call timer is started here rather than in initView, tying its start to the camera
        // callback.
        handler.post(runnableTime);
    }

    @Override
    protected void initControl() {
        ViewUtils.scaleSelected(binding.imvDecline);
        binding.imvBack.setOnClickListener(view -> {
            finish();
        });
        binding.imvDecline.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the per-second runnable, which would otherwise keep re-posting and touching the
        // binding after destroy.
        handler.removeCallbacks(runnableTime);
    }
}

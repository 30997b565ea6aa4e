/*
 * Shows the splash layout, waits four seconds, then hands control to AppOpenManager's app-open ad
 * step, and opens MainActivity from that step's callback. The activity finishes itself so Back
 * does not return to the splash.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.splash;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;

import com.ads.control.AppOpenManager;
import com.dream.magic2.MainActivity;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Created while the activity is constructed on the main thread, so posted work runs there.
     * onDestroy clears it with a null token, which drops every pending message.
     */
    private final Handler handler = new Handler();

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(SplashActivity.this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initControl() {
        handler.postDelayed(() ->
                {
                    // MainActivity is started only inside this callback, so leaving the splash
                    // depends on AppOpenManager invoking it.
                    AppOpenManager.getInstance().showAdOpenApp(SplashActivity.this, () -> {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    });
                }
        , 4000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the 4000 ms drops the ad step and MainActivity with it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

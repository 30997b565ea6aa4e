/*
 * Entry screen that goes straight to MainActivity when PreferencesHelper already returns a user,
 * and otherwise waits for the start button.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.wellcome;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dream.magic2.MainActivity;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.databinding.ActivityWellcomeBinding;

public class WellcomeActivity extends BaseActivity<ActivityWellcomeBinding> {
    @Override
    protected ActivityWellcomeBinding getViewBinding() {
        return ActivityWellcomeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // A stored user skips the button entirely; finish keeps this screen off the back stack.
        if(PreferencesHelper.getUser()!=null)
        {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    @Override
    protected void initControl() {
        // First-time path: the button opens MainActivity and removes this screen in the same way.
        binding.btnStart.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}

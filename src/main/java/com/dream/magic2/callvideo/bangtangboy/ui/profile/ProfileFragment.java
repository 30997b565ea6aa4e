/*
 * Shows the saved user's name and avatar under a banner ad, and runs a pulsing animation on the
 * heart and share icons. Each tap on the contact, chat, call, video or start controls opens its
 * screen only through the interstitial-ad callback. The settings menu item navigates to the
 * setting screen. One Animation is created in initView, shared by both icons and cancelled in
 * onDestroy, so initView must run before onDestroy.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.ads.control.AdmobHelp;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseFragment;
import com.dream.magic2.callvideo.bangtangboy.model.User;
import com.dream.magic2.callvideo.bangtangboy.ui.call.CallActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.chat.ChatActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.contact.ContactActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.livestream.LiveStreamActivity;
import com.dream.magic2.callvideo.bangtangboy.ui.videocall.MakeVideoCallActivity;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.Toolbox;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.FragmentProfileBinding;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {
    /**
     * One instance drives both icons and is kept as a field so onDestroy can cancel it.
     */
    private Animation animation;

    @Override
    protected int getTitleFragment() {
        return R.string.profile;
    }

    @Override
    protected boolean isNeedRefresh() {
        return true;
    }

    @Override
    protected void initView() {
        AdmobHelp.getInstance().loadBannerFragment(getActivity(), binding.getRoot());
        // With no saved user, the name falls back to an empty string and loadImage receives a null
        // image.
        User currentUser = PreferencesHelper.getUser();
        binding.tvName.setText(currentUser != null ? currentUser.getName() : "");
        ViewUtils.loadImage(getContext(), currentUser != null ? currentUser.getImage() : null, binding.imvProfile);

        // Both icons start the same Animation object, so they pulse in step and stop together when
        // it is cancelled.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale);
        binding.imvHeart.startAnimation(animation);
        binding.imvShare.startAnimation(animation);
    }

    @Override
    protected void initControl() {
        ViewUtils.scaleSelected(binding.btnStart);
        // The Intent is started inside the callback passed to showInterstitialAd, so each screen
        // opens only when the ad helper calls it back.
        binding.containerContact.setOnClickListener(view -> AdmobHelp.getInstance().showInterstitialAd(() -> startActivity(new Intent(getContext(), ContactActivity.class))));
        binding.containerChat.setOnClickListener(view -> AdmobHelp.getInstance().showInterstitialAd(() -> startActivity(new Intent(getContext(), ChatActivity.class))));
        binding.containerCall.setOnClickListener(view -> AdmobHelp.getInstance().showInterstitialAd(() -> startActivity(new Intent(getContext(), CallActivity.class))));
        binding.containerVideo.setOnClickListener(view -> AdmobHelp.getInstance().showInterstitialAd(() -> startActivity(new Intent(getContext(), MakeVideoCallActivity.class))));
        binding.btnStart.setOnClickListener(view -> AdmobHelp.getInstance().showInterstitialAd(() -> startActivity(new Intent(getContext(), LiveStreamActivity.class))));
        // Share and rate open straight away, without the ad step used by the containers.
        binding.imvShare.setOnClickListener(view -> Toolbox.shareApp(getContext()));
        binding.imvHeart.setOnClickListener(view -> Toolbox.RateApp(getContext()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only action_settings is handled here; the result of super is returned for every item,
        // including the handled one.
        switch (item.getItemId()) {
            case R.id.action_settings:
                navigate(R.id.action_profileFragment_to_settingFragment);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected FragmentProfileBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates from the fragment's context and ignores both the given inflater and the
        // container.
        return FragmentProfileBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared animation on both icons.
        animation.cancel();
    }
}

/*
 * Edits the stored user's name and avatar. An avatar can come from three places: a camera photo,
 * whose file path is kept in currentPathPhoto until onActivityResult; a gallery pick, taken as the
 * result's URI; or a preset image from ImageDialog, decoded and saved to storage. Each source
 * shows the image and stores its path or URI with PreferencesHelper. Saving the name returns to
 * the previous screen when a user already existed, or goes to the profile otherwise.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.control.AdmobHelp;
import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseActivity;
import com.dream.magic2.callvideo.bangtangboy.base.BaseFragment;
import com.dream.magic2.callvideo.bangtangboy.model.Image;
import com.dream.magic2.callvideo.bangtangboy.model.User;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;
import com.dream.magic2.callvideo.bangtangboy.utils.Storage;
import com.dream.magic2.callvideo.bangtangboy.utils.ViewUtils;
import com.dream.magic2.databinding.FragmentSettingBinding;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    /**
     * Set when the camera intent is launched and read back on REQUEST_IMAGE_CAPTURE; empty before
     * any capture.
     */
    String currentPathPhoto = "";
    /**
     * Kept so onPause can dismiss it; replaced on every avatar tap.
     */
    ImageDialog imageDialog;
    /**
     * Read once in initView; null means no user was saved yet, which changes where saveUser
     * navigates.
     */
    private User mUser;


    @Override
    protected int getTitleFragment() {
        return R.string.setting;
    }

    @Override
    protected boolean isNeedRefresh() {
        return false;
    }

    @Override
    protected void initView() {
        AdmobHelp.getInstance().loadNativeFragment(getActivity(), binding.getRoot());
        mUser = PreferencesHelper.getUser();
        ViewUtils.loadImage(getContext(), mUser != null ? mUser.getImage() : null, binding.imvProfile);
        binding.edtName.setText(mUser != null ? mUser.getName() : "");
    }

    @Override
    protected void initControl() {
        binding.btnJoin.setOnClickListener(view -> saveUser());
        binding.imvAddAvatar.setOnClickListener(view -> {
            // A new dialog and callback are built on each tap.
            imageDialog = new ImageDialog(getContext());
            imageDialog.setCallback(new ImageDialog.Callback() {
                @Override
                public void onClickCamera() {
                    try {
                        ((BaseActivity) requireActivity()).askPermissionCamera(() -> {
                            ((BaseActivity) requireActivity()).askPermissionStorage(() -> {
                                // Returns the path the photo will be written to, which
                                // onActivityResult later loads and saves.
                                currentPathPhoto = Storage.dispatchTakePictureIntent(SettingFragment.this);
                                return null;
                            });
                            return null;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClickGallery() {
                    try {
                        ((BaseActivity) requireActivity()).askPermissionStorage(() -> {
                            Storage.goToGallery(SettingFragment.this);
                            return null;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClickSave(Image image) {
                    try {
                        // The dialog passes null when no preset image was selected.
                        if (image != null) ((BaseActivity) requireActivity()).askPermissionStorage(() -> {
                            // image.getImage() is used as a drawable resource id. The decoded
                            // bitmap is written to storage, and the returned string is both shown
                            // and stored.
                            String imvUri = Storage.saveAvatar(getContext(), BitmapFactory.decodeResource(getResources(), image.getImage()));
                            ViewUtils.loadImage(getContext(), imvUri, binding.imvProfile);
                            PreferencesHelper.saveAvatarUser(imvUri);
                            return null;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the permission request is issued, whether or not an image was
                    // selected.
                    imageDialog.dismiss();
                }
            });
            // The dialog is shown only while the fragment has a context.
            if (getContext() != null) imageDialog.show();
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes any open dialog so it does not outlive the visible screen.
        if (imageDialog != null) imageDialog.dismiss();
    }

    private void saveUser() {
        // The edit text is saved as is, so an empty name is stored as empty.
        PreferencesHelper.saveNameUser(binding.edtName.getText().toString());
        // With an existing user this is an edit and returns back; otherwise it is the first setup
        // and goes on to the profile.
        if (mUser != null) navigateUp();
        else navigate(R.id.action_settingFragment_to_profileFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results are ignored, so a cancelled camera shot leaves the stored avatar
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case Config.REQUEST_IMAGE_CAPTURE:
                    ViewUtils.loadImage(getContext(), currentPathPhoto, binding.imvProfile);
                    PreferencesHelper.saveAvatarUser(currentPathPhoto);
                    break;
                // image picked from the gallery
                case Config.REQUEST_IMAGE_GALLERY:
                    // Gallery results carry the picked image as the Intent's data URI, stored as
                    // its string form.
                    ViewUtils.loadImage(getContext(), data.getData(), binding.imvProfile);
                    PreferencesHelper.saveAvatarUser(data.getData().toString());
                    break;
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Keeps the settings action from showing on the settings screen itself.
        MenuItem menuItem = menu.findItem(R.id.action_settings);
        // This hides the settings item on this screen.
        menuItem.setVisible(false);
    }

    @Override
    protected FragmentSettingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Like the profile screen, inflates from the context without the container.
        return FragmentSettingBinding.inflate(LayoutInflater.from(getContext()));
    }
}

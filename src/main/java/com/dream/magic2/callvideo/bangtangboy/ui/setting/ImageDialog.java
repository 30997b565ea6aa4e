/*
 * A photo-picking dialog that lists the preset images from Config.listImages through an
 * ImageAdapter. Taps on camera, gallery and save go to a Callback. Save hands over the adapter's
 * current selection, which is null if nothing was tapped. The callback is used without a null
 * check, so setCallback must come before any button is tapped.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseDialog;
import com.dream.magic2.callvideo.bangtangboy.model.Image;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.databinding.DialogUploadPhotoBinding;

import java.util.Arrays;

public class ImageDialog extends BaseDialog<DialogUploadPhotoBinding> {
    /**
     * Receives every button action; the dialog does not handle them itself.
     */
    private Callback callback;
    private ImageAdapter imageAdapter;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ImageDialog(@NonNull Context context) {
        super(context);
    }

    public ImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initData() {
        // The adapter is built from a fixed-size list view of the Config array.
        imageAdapter = new ImageAdapter(Arrays.asList(Config.listImages), getContext());
        binding.rcvImage.setAdapter(imageAdapter);
        binding.tvCamera.setOnClickListener(view -> callback.onClickCamera());
        binding.tvGallery.setOnClickListener(view -> callback.onClickGallery());
        // The selection is read when Save is pressed, not when an image is tapped.
        binding.btnSave.setOnClickListener(view -> callback.onClickSave(imageAdapter.getImageSelected()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upload_photo;
    }

    /**
     * The host decides what camera, gallery and save actually do.
     */
    public interface Callback {
        void onClickCamera();

        void onClickGallery();

        void onClickSave(Image image);
    }
}

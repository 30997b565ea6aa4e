/*
 * Binds the avatar picker dialog: a list of preset images, camera and gallery options and a save
 * button. The static inflate returns the binding for the detached layout.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;

/**
 * Views of layout dialog_upload_photo, the avatar picker dialog.
 */
public class DialogUploadPhotoBinding extends LayoutBinding {
    /**
     * Its rows use the item_image layout bound by ItemImageBinding.
     */
    public final RecyclerView rcvImage;
    public final TextView tvCamera;
    public final TextView tvGallery;
    public final Button btnSave;

    /**
     * Each field is looked up once; an absent id leaves it null.
     */
    public DialogUploadPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rcvImage = root.findViewById(R.id.rcv_image);
        tvCamera = root.findViewById(R.id.tv_camera);
        tvGallery = root.findViewById(R.id.tv_gallery);
        btnSave = root.findViewById(R.id.btn_save);
    }

    public static DialogUploadPhotoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_upload_photo, null, false);
    }
}

/*
 * Holds the incoming video call screen's views in final fields: the camera preview, the caller's
 * name and picture, a time label, the ripple effect and the decline and answer buttons. The static
 * inflate builds the layout with no parent and returns its binding.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.CameraView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout activity_make_video_call, the incoming video call screen.
 */
public class ActivityMakeVideoCallBinding extends LayoutBinding {
    public final CameraView previewView;
    public final TextView tvName;
    public final TextView tvTime;
    public final RippleBackground ripple;
    public final CircleImageView imvProfile;
    public final ImageView imvDecline;
    /**
     * An ImageView here, unlike the field of the same name in the voice call binding, which is a
     * LinearLayout.
     */
    public final ImageView imvAnser;

    /**
     * Missing ids leave null fields.
     */
    public ActivityMakeVideoCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        previewView = root.findViewById(R.id.preview_view);
        tvName = root.findViewById(R.id.tv_name);
        tvTime = root.findViewById(R.id.tv_time);
        ripple = root.findViewById(R.id.ripple);
        imvProfile = root.findViewById(R.id.imv_profile);
        imvDecline = root.findViewById(R.id.imv_decline);
        imvAnser = root.findViewById(R.id.imv_anser);
    }

    public static ActivityMakeVideoCallBinding inflate(LayoutInflater inflater) {
        // The caller attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_make_video_call, null, false);
    }
}

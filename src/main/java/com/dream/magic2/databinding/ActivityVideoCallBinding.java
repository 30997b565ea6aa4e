/*
 * Binds the video call screen, which has two video surfaces: a VideoView for the other side and a
 * CameraView for the camera. Toolbar, name, time and decline views are also found by id once, and
 * the static inflate returns the binding for a parentless layout.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.CameraView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Views of layout activity_video_call, the video call screen.
 */
public class ActivityVideoCallBinding extends LayoutBinding {
    /**
     * Distinct from previewView below: this one plays video, that one shows the camera.
     */
    public final VideoView preview;
    public final LinearLayout containerToolbar;
    public final ImageView imvBack;
    public final TextView tvName;
    public final TextView tvTime;
    public final CameraView previewView;
    public final ImageView imvDecline;

    /**
     * Lookups run once, so views created later are not picked up.
     */
    public ActivityVideoCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        preview = root.findViewById(R.id.preview);
        containerToolbar = root.findViewById(R.id.container_toolbar);
        imvBack = root.findViewById(R.id.imv_back);
        tvName = root.findViewById(R.id.tv_name);
        tvTime = root.findViewById(R.id.tv_time);
        previewView = root.findViewById(R.id.preview_view);
        imvDecline = root.findViewById(R.id.imv_decline);
    }

    public static ActivityVideoCallBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_video_call, null, false);
    }
}

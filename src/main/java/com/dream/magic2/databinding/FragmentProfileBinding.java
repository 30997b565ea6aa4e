/*
 * Binds the profile screen's views: the picture, name, heart and share icons, the contact, chat,
 * call and video rows and a start button. All are found by id in the constructor, and the static
 * inflate builds the layout without a parent.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout fragment_profile, the profile screen.
 */
public class FragmentProfileBinding extends LayoutBinding {
    public final CircleImageView imvProfile;
    public final TextView tvName;
    public final ImageView imvHeart;
    public final ImageView imvShare;
    /**
     * The four LinearLayout rows act as tap targets, so listeners go on the containers rather than
     * on inner views.
     */
    public final LinearLayout containerContact;
    public final LinearLayout containerChat;
    public final LinearLayout containerCall;
    public final LinearLayout containerVideo;
    public final Button btnStart;

    /**
     * A view of the wrong class under one of these ids throws ClassCastException during
     * assignment.
     */
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvProfile = root.findViewById(R.id.imv_profile);
        tvName = root.findViewById(R.id.tv_name);
        imvHeart = root.findViewById(R.id.imv_heart);
        imvShare = root.findViewById(R.id.imv_share);
        containerContact = root.findViewById(R.id.container_contact);
        containerChat = root.findViewById(R.id.container_chat);
        containerCall = root.findViewById(R.id.container_call);
        containerVideo = root.findViewById(R.id.container_video);
        btnStart = root.findViewById(R.id.btn_start);
    }

    /**
     * The caller attaches the root.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false);
    }
}

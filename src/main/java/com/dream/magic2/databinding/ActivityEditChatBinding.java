/*
 * Keeps the chat settings screen's views in final fields, found by id under one root: the friend's
 * profile picture and name, the call and video rows, and three lists for chat colours, chat
 * backgrounds and friends. The static inflate returns the binding for the layout, built without a
 * parent.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout activity_edit_chat, the chat settings screen.
 */
public class ActivityEditChatBinding extends LayoutBinding {
    public final ImageView imvBack;
    public final CircleImageView imvProfile;
    public final TextView tvName;
    public final LinearLayout containerCall;
    public final LinearLayout containerVideo;
    /**
     * Each of the three RecyclerViews still needs its own adapter and layout manager set by the
     * screen's code.
     */
    public final RecyclerView rcvColorChat;
    public final RecyclerView rcvBackgroundChat;
    public final RecyclerView rcvFriend;

    /**
     * An id missing from the layout leaves its field null.
     */
    public ActivityEditChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvBack = root.findViewById(R.id.imv_back);
        imvProfile = root.findViewById(R.id.imv_profile);
        tvName = root.findViewById(R.id.tv_name);
        containerCall = root.findViewById(R.id.container_call);
        containerVideo = root.findViewById(R.id.container_video);
        rcvColorChat = root.findViewById(R.id.rcv_color_chat);
        rcvBackgroundChat = root.findViewById(R.id.rcv_background_chat);
        rcvFriend = root.findViewById(R.id.rcv_friend);
    }

    /**
     * The caller must attach the detached root.
     */
    public static ActivityEditChatBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_chat, null, false);
    }
}

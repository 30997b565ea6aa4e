/*
 * Binds the live stream screen: the camera preview, the viewer count, the floating reactions
 * layer, the comment list and the emoji and send controls. Lookups happen once in the constructor,
 * and the static inflate builds the layout without a parent.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.CameraView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.widget.ReactionView;

/**
 * Views of layout activity_live_stream, the live stream screen.
 */
public class ActivityLiveStreamBinding extends LayoutBinding {
    public final CameraView previewView;
    public final TextView tvCount;
    /**
     * This is the ReactionView shown earlier: its run starts or switches the rising reactions and
     * removeReaction stops them, and its loop also stops on its own once the view leaves the
     * window.
     */
    public final ReactionView livestream;
    public final LinearLayout llSend;
    public final RecyclerView rcvChat;
    public final LinearLayout containerEmoji;
    public final ImageView imvLaugh;
    public final ImageView imvLike;
    public final ImageView imvLove;
    /**
     * Read for the comment text when sending.
     */
    public final EditText edtSend;
    public final ImageView imvEmoji;
    public final ImageView imvSend;

    /**
     * findViewById casts to each field's type, so a layout that puts another view class under one
     * of these ids fails with ClassCastException here.
     */
    public ActivityLiveStreamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        previewView = root.findViewById(R.id.preview_view);
        tvCount = root.findViewById(R.id.tv_count);
        livestream = root.findViewById(R.id.livestream);
        llSend = root.findViewById(R.id.ll_send);
        rcvChat = root.findViewById(R.id.rcv_chat);
        containerEmoji = root.findViewById(R.id.container_emoji);
        imvLaugh = root.findViewById(R.id.imv_laugh);
        imvLike = root.findViewById(R.id.imv_like);
        imvLove = root.findViewById(R.id.imv_love);
        edtSend = root.findViewById(R.id.edt_send);
        imvEmoji = root.findViewById(R.id.imv_emoji);
        imvSend = root.findViewById(R.id.imv_send);
    }

    /**
     * Inflated detached; the caller places the root.
     */
    public static ActivityLiveStreamBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_live_stream, null, false);
    }
}

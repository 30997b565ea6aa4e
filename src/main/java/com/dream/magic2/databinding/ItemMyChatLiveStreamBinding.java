/*
 * Binds a live stream comment row: the author's avatar and the comment text. The static inflate
 * creates the row without a parent, for a list adapter to attach.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout item_my_chat_live_stream, a live stream comment.
 */
public class ItemMyChatLiveStreamBinding extends LayoutBinding {
    public final CircleImageView imvAvatar;
    public final TextView tvText;

    /**
     * Both lookups run once per row, so a recycled row reuses these references.
     */
    public ItemMyChatLiveStreamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvAvatar = root.findViewById(R.id.imv_avatar);
        tvText = root.findViewById(R.id.tv_text);
    }

    /**
     * Detached inflate of the comment row.
     */
    public static ItemMyChatLiveStreamBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_chat_live_stream, null, false);
    }
}

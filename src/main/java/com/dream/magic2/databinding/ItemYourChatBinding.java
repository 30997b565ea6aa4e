/*
 * Looks up the avatar, text and picture views of item_your_chat by id once, in the constructor, so
 * each final field is fixed for the binding's life. inflate builds the binding from the layout
 * through DataBindingUtil, with no parent attached.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout item_your_chat, a chat row of the star: avatar, text bubble or picture.
 */
public class ItemYourChatBinding extends LayoutBinding {
    public final CircleImageView imvAvatar;
    public final TextView tv;
    public final ImageView imv;

    public ItemYourChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when the inflated layout has no view with that id, and the
        // final field then stays null.
        imvAvatar = root.findViewById(R.id.imv_avatar);
        tv = root.findViewById(R.id.tv);
        imv = root.findViewById(R.id.imv);
    }

    public static ItemYourChatBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_your_chat, null, false);
    }
}

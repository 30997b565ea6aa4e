/*
 * Binds a friend's avatar image, the single view of a friend row in the chat settings list.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout item_friend, a friend's avatar in the chat settings.
 */
public class ItemFriendBinding extends LayoutBinding {
    public final CircleImageView imv;

    /**
     * Searches only this row's root.
     */
    public ItemFriendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imv = root.findViewById(R.id.imv);
    }

    /**
     * The adapter attaches the detached row.
     */
    public static ItemFriendBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_friend, null, false);
    }
}

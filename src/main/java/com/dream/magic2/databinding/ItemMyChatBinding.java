package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Views of layout item_my_chat, a chat row of the user: a text bubble or a photo.
 */
public class ItemMyChatBinding extends LayoutBinding {
    public final TextView tv;
    public final ImageView imv;

    public ItemMyChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tv = root.findViewById(R.id.tv);
        imv = root.findViewById(R.id.imv);
    }

    public static ItemMyChatBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_chat, null, false);
    }
}

/*
 * Binds the one circular image of a preset picture row in the avatar picker.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout item_image, a preset image of the avatar picker.
 */
public class ItemImageBinding extends LayoutBinding {
    public final CircleImageView imv;

    /**
     * Null if the row lacks imv.
     */
    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imv = root.findViewById(R.id.imv);
    }

    /**
     * Inflated detached for the adapter to attach.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_image, null, false);
    }
}

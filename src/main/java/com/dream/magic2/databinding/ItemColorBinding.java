package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Views of layout item_color, a swatch of the colour and background pickers, with its check mark.
 */
public class ItemColorBinding extends LayoutBinding {
    public final ImageView view;
    public final ImageView imv;

    public ItemColorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        view = root.findViewById(R.id.view);
        imv = root.findViewById(R.id.imv);
    }

    public static ItemColorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_color, null, false);
    }
}

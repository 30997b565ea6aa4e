/*
 * Holds the single text view of layout item_suggest, looked up by id once in the constructor.
 * inflate builds the binding from that layout through DataBindingUtil, without a parent.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

public class ItemSuggestBinding extends LayoutBinding {
    public final TextView tv;

    public ItemSuggestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tv = root.findViewById(R.id.tv);
    }

    public static ItemSuggestBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached root, so the caller must
        // add binding.getRoot() to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_suggest, null, false);
    }
}

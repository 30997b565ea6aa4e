/*
 * Finds the search field of layout_search once, in the constructor, and exposes it as a final
 * field. The static inflate builds the binding from the layout through DataBindingUtil, with no
 * parent, so the caller attaches the root itself.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Views of layout layout_search, the search field of the contact list.
 */
public class LayoutSearchBinding extends LayoutBinding {
    public final EditText edtSearch;

    public LayoutSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        edtSearch = root.findViewById(R.id.edt_search);
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_search, null, false);
    }
}

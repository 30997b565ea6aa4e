/*
 * Binds the contact list screen, with the search field's own binding built over the included
 * layout's root. The static inflate returns the binding for a parentless layout.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.magic2.R;

/**
 * Views of layout activity_contact, the contact list screen, with its search field.
 */
public class ActivityContactBinding extends LayoutBinding {
    public final ImageView imvBack;
    public final RecyclerView rcvContact;
    public final LayoutSearchBinding layoutSearch;

    public ActivityContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imvBack = root.findViewById(R.id.imv_back);
        rcvContact = root.findViewById(R.id.rcv_contact);
        // The include's id finds the root of the nested layout; LayoutSearchBinding then searches
        // only that subtree, with the same binding component.
        layoutSearch = new LayoutSearchBinding(bindingComponent, root.findViewById(R.id.layout_search));
    }

    /**
     * With a null parent, the root is attached by the caller.
     */
    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact, null, false);
    }
}

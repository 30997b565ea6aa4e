package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Views of layout app_bar_main, the main screen's app bar: the toolbar and its title, above the navigation host.
 */
public class AppBarMainBinding extends LayoutBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public AppBarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.app_bar_main, null, false);
    }
}

/*
 * Binds the main screen's drawer layout and navigation menu, and wraps the included app bar in its
 * own binding. The static inflate returns the binding for a layout built without a parent.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dream.magic2.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Views of layout activity_main, the main screen: the drawer, its menu and the app bar.
 */
public class ActivityMainBinding extends LayoutBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final AppBarMainBinding appBarMain;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        navView = root.findViewById(R.id.nav_view);
        // Searches from the include's root, so the toolbar and its title come from that subtree
        // only.
        appBarMain = new AppBarMainBinding(bindingComponent, root.findViewById(R.id.app_bar_main));
    }

    /**
     * The root comes back unattached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}

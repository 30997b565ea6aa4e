/*
 * Binds the welcome screen's single start button by id; the static inflate builds the layout
 * without a parent.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Views of layout activity_wellcome, the welcome screen.
 */
public class ActivityWellcomeBinding extends LayoutBinding {
    public final Button btnStart;

    /**
     * Null if the layout has no btn_start.
     */
    public ActivityWellcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        btnStart = root.findViewById(R.id.btn_start);
    }

    public static ActivityWellcomeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wellcome, null, false);
    }
}

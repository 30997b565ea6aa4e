/*
 * Binds the language dialog's radio group, the one view the dialog's code reaches.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

/**
 * Whichever code handles the language choice reads the checked button from rgLanguage.
 */
public class DialogSelectLanguageBinding extends LayoutBinding {
    public final RadioGroup rgLanguage;

    public DialogSelectLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rgLanguage = root.findViewById(R.id.rg_language);
    }

    /**
     * Detached inflate; the dialog sets the root as its content.
     */
    public static DialogSelectLanguageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_language, null, false);
    }
}

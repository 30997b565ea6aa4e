/*
 * Binds the unlimited offer dialog's Buy and Restore buttons; DialogUnlimited uses the same layout
 * and sets click listeners on both.
 */
package com.dream.magic2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dream.magic2.R;

public class DialogUnlimitedBinding extends LayoutBinding {
    public final Button btnBuy;
    public final Button btnRestore;

    /**
     * Either button found as null would make DialogUnlimited's listener setup throw.
     */
    public DialogUnlimitedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        btnBuy = root.findViewById(R.id.btn_buy);
        btnRestore = root.findViewById(R.id.btn_restore);
    }

    public static DialogUnlimitedBinding inflate(LayoutInflater inflater) {
        // Parentless inflate of dialog_unlimited.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_unlimited, null, false);
    }
}

package com.dream.magic2.callvideo.bangtangboy.widget;

import android.content.Context;

import com.dream.magic2.R;
import com.dream.magic2.callvideo.bangtangboy.base.BaseDialog;
import com.dream.magic2.databinding.DialogUnlimitedBinding;

/**
 * Offers the unlimited version: Buy and Restore close the dialog and call the callback.
 */
public class DialogUnlimited extends BaseDialog<DialogUnlimitedBinding> {
    private final CallBackDialog callBackDialog;

    public interface CallBackDialog {
        void onClickBuy();

        void onClickRestore();
    }

    public DialogUnlimited(Context context, int themeResId, CallBackDialog callBackDialog) {
        super(context, themeResId);
        this.callBackDialog = callBackDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlimited;
    }

    @Override
    protected void initData() {
        // callBackDialog is read on click: this runs from the super constructor, before it is set.
        binding.btnBuy.setOnClickListener(v -> {
            dismiss();
            callBackDialog.onClickBuy();
        });
        binding.btnRestore.setOnClickListener(v -> {
            dismiss();
            callBackDialog.onClickRestore();
        });
    }
}

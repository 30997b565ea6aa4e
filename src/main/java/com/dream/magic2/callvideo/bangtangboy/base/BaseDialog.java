/*
 * Gives dialogs a data-bound layout on a dimmed, transparent window that is 90% of the screen
 * width. Both constructors inflate the layout named by getLayoutId and then call initData. Both
 * abstract methods therefore run inside the superclass constructor, before any field initialisers
 * of the subclass have run.
 */
package com.dream.magic2.callvideo.bangtangboy.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    protected B binding;

    public BaseDialog(Context context) {
        super(context);
        initView();
        initData();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
        initData();
    }

    protected void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Multiplying before dividing keeps the integer maths exact enough, e.g. a 1080-pixel-wide
        // display gives 1080 * 90 / 100 = 972 pixels.
        window.setLayout(getWidth(getContext()) * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.dimAmount = 0.7f;
        // Asks for the soft keyboard to be shown whenever the dialog window gets input focus.
        wlp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        window.setAttributes(wlp);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Reads the width in pixels of the default display through the WindowManager service.
     */
    public int getWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

}

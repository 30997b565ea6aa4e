package com.dream.magic2.callvideo.bangtangboy.utils.keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Watches the soft keyboard's height: a zero-width popup over the activity is resized by the
 * keyboard, and the gap between the bottom of its visible frame and the screen's is the height.
 */
public class KeyboardHeightProvider {
    private final Activity activity;
    private final View popupView;
    private final PopupWindow popupWindow;
    private KeyboardHeightObserver observer;
    private int currentHeight;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
        popupView = new FrameLayout(activity);
        popupWindow = new PopupWindow(popupView, 0, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Laid out behind the keyboard, so the keyboard resizes it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    /**
     * Call once the activity's window is showing (e.g. posted from onCreate).
     */
    public void start() {
        View parent = activity.findViewById(android.R.id.content);
        if (!popupWindow.isShowing() && parent.getWindowToken() != null) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        observer = null;
        popupWindow.dismiss();
    }

    /**
     * Null stops the reports.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    private void onGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int height = Math.max(0, screenSize.y - rect.bottom);
        if (height != currentHeight) {
            currentHeight = height;
            if (observer != null) {
                observer.onKeyboardHeightChanged(height);
            }
        }
    }
}

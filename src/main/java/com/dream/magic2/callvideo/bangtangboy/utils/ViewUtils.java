package com.dream.magic2.callvideo.bangtangboy.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading, hiding the keyboard on touch, and the press feedback of buttons.
 */
public class ViewUtils {

    /**
     * src may be a drawable id (Integer), a file path or uri string, a Uri, or null (nothing).
     */
    public static void loadImage(Context context, Object src, ImageView imageView) {
        Glide.with(context).load(src).into(imageView);
    }

    /**
     * Touching the view, or any of its children that is not a text field, hides the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    /**
     * The views shrink a little while pressed; the touch is not consumed, so clicks still work.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void scaleSelected(View... views) {
        for (View view : views) {
            view.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        break;
                    default:
                        break;
                }
                return false;
            });
        }
    }

    private static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

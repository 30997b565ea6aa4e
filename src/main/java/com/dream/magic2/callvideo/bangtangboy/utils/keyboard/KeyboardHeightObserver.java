package com.dream.magic2.callvideo.bangtangboy.utils.keyboard;

/**
 * Told the soft keyboard's height in pixels, 0 when it is hidden.
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height);
}

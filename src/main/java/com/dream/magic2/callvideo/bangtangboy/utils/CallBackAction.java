/*
 * Single-method callback through which a caller receives an AskAnser.TYPE value.
 */
package com.dream.magic2.callvideo.bangtangboy.utils;

import com.dream.magic2.callvideo.bangtangboy.model.AskAnser;

public interface CallBackAction {
    void callBack(AskAnser.TYPE type);
}

/*
 * Builds ChatMessage objects for both sides of the chat: the user's own reply, made from a string
 * whose meaning depends on its type, and the star's answer, which carries the star and may fire a
 * callback. That callback runs synchronously, before the message is returned to the caller.
 */
package com.dream.magic2.callvideo.bangtangboy.ui.chat;

import com.dream.magic2.callvideo.bangtangboy.model.AnserType;
import com.dream.magic2.callvideo.bangtangboy.model.AskAnser;
import com.dream.magic2.callvideo.bangtangboy.model.ChatMessage;
import com.dream.magic2.callvideo.bangtangboy.model.Star;
import com.dream.magic2.callvideo.bangtangboy.utils.CallBackAction;
import com.dream.magic2.callvideo.bangtangboy.utils.Config;
import com.dream.magic2.callvideo.bangtangboy.utils.PreferencesHelper;

public class ChatManager {

    /**
     * Types other than TEXT and IMAGE leave both text and image unset.
     */
    public static ChatMessage mapperMyChatMessage(String anser, AskAnser.TYPE type) {
        ChatMessage message = new ChatMessage(true);
        switch (type) {
            case TEXT:
                message.setText(anser);
                break;
            case IMAGE:
                message.setImage(anser);
                break;
        }
        return message;
    }

    /**
     * IMAGE ignores the answer string and shows the star's picture; CALL and NONE show the answer
     * text and report their type; LIVE only reports, leaving text and image unset. callBackAction
     * must be non-null for those three cases.
     */
    public static ChatMessage mapperStarChatMessage(AnserType anserType, Star star, CallBackAction callBackAction) {
        ChatMessage message = new ChatMessage(false);
        message.setStar(star);
        switch (anserType.getType()) {
            case TEXT:
                // The name is put in literally, so '$' and '\' in it stay as typed.
                message.setText(anserType.getAnser().replace(Config.USERNAME_TOKEN, PreferencesHelper.getUser().getName()));
                break;
            case IMAGE:
                message.setImage(star.getPicture());
                break;
            case CALL:
                message.setText(anserType.getAnser());
                callBackAction.callBack(AskAnser.TYPE.CALL);
                break;
            case NONE:
                message.setText(anserType.getAnser());
                callBackAction.callBack(AskAnser.TYPE.NONE);
                break;
            case LIVE:
                callBackAction.callBack(AskAnser.TYPE.LIVE);
                break;
        }
        return message;
    }

}

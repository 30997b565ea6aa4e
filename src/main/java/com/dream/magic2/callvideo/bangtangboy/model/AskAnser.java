/*
 * Holds one question and its ordered answers. ChatActivity matches a sent text against the
 * question, ignoring case and outer spaces, then posts each answer three seconds apart.
 */
package com.dream.magic2.callvideo.bangtangboy.model;

import java.io.Serializable;

public class AskAnser implements Serializable {
    private String ask;
    private AnserType[] answers;

    public AskAnser(String ask, AnserType[] answers) {
        this.ask = ask;
        this.answers = answers;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public AnserType[] getAnswers() {
        return answers;
    }

    public void setAnswers(AnserType[] answers) {
        this.answers = answers;
    }

    public enum TYPE{
        TEXT, IMAGE, CALL, LIVE, NONE;
    }
}

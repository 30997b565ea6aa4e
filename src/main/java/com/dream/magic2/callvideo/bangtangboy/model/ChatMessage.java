package com.dream.magic2.callvideo.bangtangboy.model;

import java.util.UUID;

/**
 * One chat line: text and/or an image (a file path or uri string, or a drawable id), sent by the
 * user (mine) or by a star, drawn on a bubble background.
 */
public class ChatMessage {
    private final String id = UUID.randomUUID().toString();
    private String text;
    private Object image;
    private Star star;
    private boolean isMine;
    private int background;

    public ChatMessage(String text, Star star) {
        this.text = text;
        this.star = star;
    }

    public ChatMessage(boolean isMine) {
        this.isMine = isMine;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}

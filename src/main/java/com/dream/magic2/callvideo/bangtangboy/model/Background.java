/*
 * Holds two int values, thumb and background, as a plain mutable pair. It does not implement
 * Serializable, unlike the chat model classes, so it cannot be passed as a Serializable Intent
 * extra.
 */
package com.dream.magic2.callvideo.bangtangboy.model;

public class Background {
    private int thumb;
    private int background;

    public Background(int thumb, int background) {
        this.thumb = thumb;
        this.background = background;
    }

    public int getThumb() {
        return thumb;
    }

    public void setThumb(int thumb) {
        this.thumb = thumb;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}

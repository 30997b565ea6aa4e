package com.dream.magic2.callvideo.bangtangboy.model;

/**
 * A preset avatar picture (a drawable id) and whether it is the one picked.
 */
public class Image {
    private int image;
    private boolean selected;

    public Image(int image, boolean selected) {
        this.image = image;
        this.selected = selected;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

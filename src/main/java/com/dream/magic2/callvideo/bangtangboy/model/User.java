package com.dream.magic2.callvideo.bangtangboy.model;

/**
 * The app's user: a name and an avatar (a file path or uri string, or null when none is set).
 */
public class User {
    private String name;
    private String image;

    public User(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}

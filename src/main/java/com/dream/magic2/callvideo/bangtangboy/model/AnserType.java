/*
 * Holds one answer string with its AskAnser.TYPE. ChatActivity passes these to ChatManager, and
 * builds one typed NONE on the spot for its fallback reply.
 */
package com.dream.magic2.callvideo.bangtangboy.model;

import java.io.Serializable;

public class AnserType implements Serializable {
    private String anser;
    private AskAnser.TYPE type;

    public AnserType(String anser, AskAnser.TYPE type) {
        this.anser = anser;
        this.type = type;
    }

    public String getAnser() {
        return anser;
    }

    public void setAnser(String anser) {
        this.anser = anser;
    }

    public AskAnser.TYPE getType() {
        return type;
    }

    public void setType(AskAnser.TYPE type) {
        this.type = type;
    }
}

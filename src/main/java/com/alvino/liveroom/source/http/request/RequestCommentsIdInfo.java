package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

/**
 * Names one video comment, for deleting it.
 */
public class RequestCommentsIdInfo implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

/**
 * Delete request for one of the user's videos.
 */
public class RequestVideoDeleteInfo implements Serializable {

    private int videoId;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}

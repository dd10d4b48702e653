/*
 * Serializable holder of one int video id, set and read through its accessors; it stays 0 until
 * setVideoId is called.
 */
package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

/**
 * Like request for a video.
 */
public class RequestVideoLikeInfo implements Serializable {

    private int videoId;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}

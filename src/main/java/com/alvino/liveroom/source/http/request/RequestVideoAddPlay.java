/*
 * Serializable request body naming a video id and an integer play-finish flag; both stay 0 until
 * set.
 */
package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

public class RequestVideoAddPlay implements Serializable {

    private int playFinish;
    private int videoId;

    public int getPlayFinish() {
        return playFinish;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setPlayFinish(int playFinish) {
        this.playFinish = playFinish;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}

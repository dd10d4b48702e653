/*
 * Serializable request body for adding a comment to a video: the text, the video id and a first
 * parent id. Nothing is validated, so unset ids stay 0 and unset content stays null.
 */
package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

public class RequestAddVideoCommentInfo implements Serializable {

    private String content;
    private int firstParentId;
    private int videoId;

    public String getContent() {
        return content;
    }

    public int getFirstParentId() {
        return firstParentId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirstParentId(int firstParentId) {
        this.firstParentId = firstParentId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}

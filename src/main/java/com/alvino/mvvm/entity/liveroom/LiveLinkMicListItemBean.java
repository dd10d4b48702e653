/*
 * Holds one list row: image, nickname, target user id, a time string, status, viewer and cloud
 * counts and a vip flag. It is a Serializable holder whose accessors only copy fields.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveLinkMicListItemBean implements Serializable {
    private int cloudCount;
    private String headImage;
    private String nickName;
    private int status;
    /**
     * targetUserId and time are Strings, so ids and times arrive here as text, and any numeric or
     * date use needs a parse by the caller.
     */
    private String targetUserId;
    private String time;
    /**
     * viewCount and cloudCount default to 0 when never set, which reads the same as a real count
     * of zero.
     */
    private int viewCount;
    private boolean vip;

    public int getCloudCount() {
        return cloudCount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getTime() {
        return time;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCloudCount(int cloudCount) {
        this.cloudCount = cloudCount;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

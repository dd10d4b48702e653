/*
 * Describes one user with image, nickname, id, a vip flag and an int lianmai value, exposed
 * through plain accessors on a Serializable class. LiveLinkMicListResponse holds two lists of
 * these.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveLinkMicAnchorInfoBean implements Serializable {
    private String headImage;
    private int lianmai;
    private String nickname;
    /**
     * userId is an int here, whereas LiveLinkMicingUserBean stores userId as a String.
     */
    private int userId;
    private boolean vip;

    public String getHeadImage() {
        return headImage;
    }

    public int getLianmai() {
        return lianmai;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setLianmai(int lianmai) {
        this.lianmai = lianmai;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

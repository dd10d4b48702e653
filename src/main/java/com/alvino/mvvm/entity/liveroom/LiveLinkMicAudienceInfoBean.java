/*
 * Holds one audience entry (image, initiator time and id, nickname, status and vip) in a
 * Serializable class with plain accessors.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveLinkMicAudienceInfoBean implements Serializable {
    private String headImage;
    /**
     * initiatorTime and initiatorUserId are kept as Strings and not parsed, so any numeric or time
     * comparison needs the caller to convert them first.
     */
    private String initiatorTime;
    private String initiatorUserId;
    /**
     * getNickName/setNickName and getNickname/setNickname all read and write this one field.
     * Either spelling works, and whichever setter runs last wins.
     */
    private String nickName;

    private int status;
    private boolean vip;

    public String getHeadImage() {
        return headImage;
    }

    public String getInitiatorTime() {
        return initiatorTime;
    }

    public String getInitiatorUserId() {
        return initiatorUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isVip() {
        return vip;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setInitiatorTime(String initiatorTime) {
        this.initiatorTime = initiatorTime;
    }

    public void setInitiatorUserId(String initiatorUserId) {
        this.initiatorUserId = initiatorUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

/*
 * Describes one user with image, nickname, id, stream address, role type, a pk flag and vip. It is
 * a Serializable class whose accessors only copy fields.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveLinkMicingUserBean implements Serializable {
    private String headImage;
    private String nickname;
    private int pkFlag;
    /**
     * roleType has the same int type as roleType in LiveLinkMicRequest, so values copy across
     * without conversion.
     */
    private int roleType;
    private String streamAddr;
    /**
     * userId is a String here, unlike the int userId in LiveLinkMicAnchorInfoBean.
     */
    private String userId;
    private boolean vip;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPkFlag() {
        return pkFlag;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getStreamAddr() {
        return streamAddr;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPkFlag(int pkFlag) {
        this.pkFlag = pkFlag;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setStreamAddr(String streamAddr) {
        this.streamAddr = streamAddr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

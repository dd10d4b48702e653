/*
 * Holds one entry of a PK candidate list: a user's id, nickname, avatar, coin count, online viewer
 * count, VIP mark and a numeric pkFlag state. All fields are private with plain getters and
 * setters and no validation, so any int is stored as given.
 */
package com.alvino.mvvm.entity.liveroom.pk;

import java.io.Serializable;

/**
 * 类描述：组列表
 */
public class PKListBean implements Serializable {
    /**
     * 云币
     */
    private int cloud;
    /**
     * 用户头像
     */
    private String headImage;
    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 房间在线人数
     */
    private int viewCount;

    /**
     * 1在房间直播，2在房间被PK，3房间被邀请PK，4未开播
     */
    private int pkFlag;

    /** 用户id */
    private String userId;
    /** vip标识 */
    private boolean vip;

    public int getCloud() {
        return cloud;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the raw pkFlag code, and callers compare it against the documented 1 to 4 values
     * themselves. An unset field reads as 0, which matches none of them.
     */
    public int getPkFlag() {
        return pkFlag;
    }

    public String getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCloud(int cloud) {
        this.cloud = cloud;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

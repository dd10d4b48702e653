/*
 * Describes the other side of a PK: coin total, avatar, nickname, pkId, stream URL, contributor
 * ranking, mute flag, user id and VIP mark. It carries the same cloud and sortList pair as
 * LeftInfoBean, plus the opponent's identity and stream. It has plain accessors and no validation.
 */
package com.alvino.mvvm.entity.liveroom.pk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：薪币
 */
public class RightInfoBean implements Serializable {

    private int cloud;
    private String headImage;
    private String nickname;
    private String pkId;
    private String streamUrl;
    /** sortList */
    private List<SortListBean> sortList;
    /** 是被邀请用户禁音还是pk主播禁音 0或1 */
    private int muteFlag;
    /** 被邀主播userId */
    private int userId;
    /** vip标识 */
    private boolean vip;

    public int getCloud() {
        return cloud;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * Returns the raw 0 or 1 code. An unset field also reads as 0.
     */
    public int getMuteFlag() {
        return muteFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPkId() {
        return pkId;
    }

    public List<SortListBean> getSortList() {
        return sortList;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    /**
     * Returns userId as an int, unlike the String user ids in PKListBean and SortListBean.
     * Comparing it with those ids needs a conversion first.
     */
    public int getUserId() {
        return userId;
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

    public void setMuteFlag(int muteFlag) {
        this.muteFlag = muteFlag;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setSortList(List<SortListBean> sortList) {
        this.sortList = sortList;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

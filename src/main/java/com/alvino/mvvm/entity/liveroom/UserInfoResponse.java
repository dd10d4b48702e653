/*
 * Holds one user's profile as a mutable Serializable bean: counts, grade, cloud amounts, status
 * codes, live stream details, nickname, head image, introduction and tags. Every field has one
 * getter and one setter that store or return the value unchanged, with no checks or derived
 * values. Unset numbers read as 0, unset strings and tags as null, and vip as false.
 */
package com.alvino.mvvm.entity.liveroom;

import com.alvino.mvvm.entity.label.TagAllResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取用户基本信息
 */

public class UserInfoResponse implements Serializable {
    private int certify;
    private int exp;
    private int fansCount;
    private int goodsCount;
    private int grade;
    /**
     * inCloudAmount and outCloudAmount are stored separately; this class never nets them, so a
     * difference such as 500 minus 200 giving 300 must be computed by the caller.
     */
    private int inCloudAmount;
    private int landscapeFlag;
    /**
     * An int here, while RoomInfo holds liveRecordId as a String, so moving it between them needs
     * a conversion.
     */
    private int liveRecordId;
    private int living;
    /**
     * Int codes such as matchRole, status, currentStatus and fragmentFlag carry no range checks,
     * so any int is accepted, and 0 is also what an unset field reads as.
     */
    private int matchRole;
    private int outCloudAmount;
    private int status;
    private int subscribeCount;
    private int userId;
    /**
     * A primitive boolean, so a value that was never set cannot be told apart from false.
     */
    private boolean vip;
    private String headImage;
    private int currentStatus;
    private int fragmentFlag;
    private String introduce;
    private String nickname;
    private String playStreamAddr;
    /**
     * tag is a single int separate from the tags list; setting one does not update the other.
     */
    private int tag;
    /**
     * Declared as ArrayList rather than List, so setTags needs that concrete type; getTags returns
     * the stored list itself, so editing it changes the list this object holds.
     */
    private ArrayList<TagAllResponse> tags;

    public int getCertify() {
        return certify;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getExp() {
        return exp;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getInCloudAmount() {
        return inCloudAmount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLandscapeFlag() {
        return landscapeFlag;
    }

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public int getLiving() {
        return living;
    }

    public int getMatchRole() {
        return matchRole;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOutCloudAmount() {
        return outCloudAmount;
    }

    public String getPlayStreamAddr() {
        return playStreamAddr;
    }

    public int getStatus() {
        return status;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public int getTag() {
        return tag;
    }

    public ArrayList<TagAllResponse> getTags() {
        return tags;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFragmentFlag(int fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setInCloudAmount(int inCloudAmount) {
        this.inCloudAmount = inCloudAmount;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLandscapeFlag(int landscapeFlag) {
        this.landscapeFlag = landscapeFlag;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setLiving(int living) {
        this.living = living;
    }

    public void setMatchRole(int matchRole) {
        this.matchRole = matchRole;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOutCloudAmount(int outCloudAmount) {
        this.outCloudAmount = outCloudAmount;
    }

    public void setPlayStreamAddr(String playStreamAddr) {
        this.playStreamAddr = playStreamAddr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTags(ArrayList<TagAllResponse> tags) {
        this.tags = tags;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

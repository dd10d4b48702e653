/*
 * Holds one short-video user's profile and counts as a Serializable bean with plain getters and
 * setters. Its fields are a subset of VideoSearchVideoUserInfo.RecordsBean, which adds cover,
 * followFlag, title, uploadTime, url and vip; nothing converts between the two.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;

public class VideoUserInfo implements Serializable {

    /**
     * The counts (commentNumber, concernNumber, fansNumber, praiseNumber, videoNumber) are ints
     * defaulting to 0 with no lower bound, so a negative value is stored unchanged.
     */
    private int commentNumber;
    /**
     * concernFlag, fragmentFlag, praiseFlag and living are int codes rather than booleans; no
     * values are defined or validated here.
     */
    private int concernFlag;
    private int concernNumber;
    /**
     * contest is the one boolean field and reads false when never set.
     */
    private boolean contest;
    private int fansNumber;
    private int fragmentFlag;
    private String headImage;
    private String introduce;
    private int living;
    private String nickname;
    private int praiseFlag;
    private int praiseNumber;
    /**
     * This is an int id, so it must fit in 32 bits, unlike the long ids in PreGoodsItemBean.
     */
    private int userId;
    private int videoNumber;

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getConcernFlag() {
        return concernFlag;
    }

    public int getConcernNumber() {
        return concernNumber;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLiving() {
        return living;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPraiseFlag() {
        return praiseFlag;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    public boolean isContest() {
        return contest;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setConcernFlag(int concernFlag) {
        this.concernFlag = concernFlag;
    }

    public void setConcernNumber(int concernNumber) {
        this.concernNumber = concernNumber;
    }

    public void setContest(boolean contest) {
        this.contest = contest;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFragmentFlag(int fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLiving(int living) {
        this.living = living;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraiseFlag(int praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoNumber(int videoNumber) {
        this.videoNumber = videoNumber;
    }
}

/*
 * Holds one user's profile figures: anchor and vip flags, an apply status with a failure reason,
 * exp and grade, fan and subscribe counts, image, nickname and id. It is a Serializable holder
 * whose accessors only copy fields, with no derived values.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveMineResponse implements Serializable {
    /**
     * anchor and vip are read through isAnchor and isVip and default to false when never set.
     */
    private boolean anchor;
    /**
     * applyStatus is an int code and failureReason a separate String. Nothing here clears or fills
     * failureReason when applyStatus changes, so callers set the two together.
     */
    private int applyStatus;
    /**
     * exp and grade are stored independently; this class does not compute a grade from exp.
     */
    private int exp;
    private String failureReason;
    private int fansCount;
    private int grade;
    private String headImage;
    private String nickname;
    private int subscribeCount;
    private int userId;
    private boolean vip;

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getExp() {
        return exp;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

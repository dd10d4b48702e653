/*
 * Holds one member's profile values: nickname, headImage, an int grade, a long expirationTime and
 * several score and count fields. Only grade, headImage, integral and nickname have setters.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class MemberEntity implements Serializable {

    /**
     * couponNum, creditScore, healthScore, integral and specialIntegral are Strings, not numbers.
     * Callers must parse them before doing arithmetic and must handle null or non-numeric text.
     */
    private String couponNum;
    private String creditScore;
    /**
     * expirationTime has a getter only, so it reads 0 unless filled reflectively.
     */
    private long expirationTime;
    private int grade;
    private String headImage;
    private String healthScore;
    private String integral;
    private String nickname;
    private String sharer;
    private String specialIntegral;

    public String getCouponNum() {
        return couponNum;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHealthScore() {
        return healthScore;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSharer() {
        return sharer;
    }

    public String getSpecialIntegral() {
        return specialIntegral;
    }
}

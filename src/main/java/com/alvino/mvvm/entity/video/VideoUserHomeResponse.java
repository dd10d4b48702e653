/*
 * Describes one user's home page header: profile text, avatar, follow, fan, like and video counts,
 * live and vip flags and a signature string. Each field is read and written by its own accessor
 * with no checks or derived values, so strings default to null, numbers to 0 and flags to false
 * until set. No serialVersionUID is declared, so changing the field set changes the computed one
 * and breaks reading back older serialized copies.
 */
package com.alvino.mvvm.entity.video;

import java.io.Serializable;

public class VideoUserHomeResponse implements Serializable {
    /**
     commentNumber (integer, optional): 评论量 ,
     concernFlag (integer, optional): 是否关注 ,
     concernNumber (integer, optional): 关注量 ,
     contest (boolean, optional): 是否签约老师 ,
     fansNumber (integer, optional): 粉丝量 ,
     grade (integer, optional): 职称等级 ,
     headImage (string, optional): 用户头像 ,
     introduce (string, optional): 个人简介 ,
     living (integer, optional): 是否直播中 ,
     nickname (string, optional): 用户昵称 ,
     praiseFlag (integer, optional): 是否点赞 ,
     praiseNumber (integer, optional): 点赞量 ,
     userId (integer, optional): 用户ID ,
     userSig (string, optional): 签名 ,
     videoNumber (integer, optional): 视频量 ,
     vip (boolean, optional): 是否VIP
     */
    private int commentNumber;
    /**
     * concernFlag, living and praiseFlag are int flags, while contest and vip are booleans; the
     * int values' meanings are not defined in this class.
     */
    private int concernFlag;
    private int concernNumber;
    /**
     * Read through isContest, as JavaBeans expects for a boolean property.
     */
    private boolean contest;
    private int fansNumber;
    /**
     * An int level whose range is not limited here; any int the setter gets is kept.
     */
    private int grade;
    private String headImage;
    private String introduce;
    private int living;
    private String nickname;
    private int praiseFlag;
    private int praiseNumber;
    private int userId;
    /**
     * Kept as a plain String with no format check; it shares its name with LiveTopInfo.userSig,
     * but nothing here copies one to the other.
     */
    private String userSig;
    /**
     * videoNumber, fansNumber and the other counts are ints, so values above 2147483647 cannot be
     * stored.
     */
    private int videoNumber;
    private boolean vip;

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

    public int getGrade() {
        return grade;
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

    public String getUserSig() {
        return userSig;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    public boolean isContest() {
        return contest;
    }

    public boolean isVip() {
        return vip;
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

    public void setGrade(int grade) {
        this.grade = grade;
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

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setVideoNumber(int videoNumber) {
        this.videoNumber = videoNumber;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

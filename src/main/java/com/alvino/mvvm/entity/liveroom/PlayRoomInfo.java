/*
 * Holds a live room's state for playback: appointment and course data, statuses, follow, grade and
 * experience, group id, anchor profile, stream and video addresses, and role flags. Each field
 * carries a Gson @SerializedName naming its JSON key, so renaming a Java field keeps the key Gson
 * reads and writes. Setters store their argument unchanged, except setPlayStreamAddr, which
 * ignores null or empty input.
 */
package com.alvino.mvvm.entity.liveroom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能描述: 直播间
 */
public class PlayRoomInfo implements Serializable {

    /**
     * appoint : false
     * appointNum : 0
     * courseId : 30001
     * currentStatus : 0
     * exp : 0
     * followFlag : 0
     * goodsCount : 0
     * grade : 1
     * groupId : 66_15897686586n7f
     * landscapeFlag : 0
     * score : false
     * status : 0
     * type : 0
     * userId : 66
     * videoUrl : null
     * vip : false
     */

    @SerializedName("appoint")      //是否预约
    private boolean appoint;
    /**
     * appointNum is separate from appoint; changing one does not touch the other.
     */
    @SerializedName("appointNum")   //预约人数
    private int appointNum;
    @SerializedName("courseId")     //课程id
    private int courseId;
    /**
     * currentStatus and status are two separate ints here; nothing ties one to the other and
     * neither has named constants.
     */
    @SerializedName("currentStatus") //当前状态
    private int currentStatus;
    /**
     * exp and grade are stored separately; nothing here derives a grade from the experience.
     */
    @SerializedName("exp")             //exp经验
    private int exp;
    @SerializedName("followFlag") //关注标记
    private int followFlag;
    @SerializedName("goodsCount") //商品数量
    private int goodsCount;
    @SerializedName("grade")      //等级
    private int grade;
    @SerializedName("groupId")     //群组Id
    private String groupId;
    @SerializedName("headImage")   //头像
    private String headImage;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored as received.
     */
    @SerializedName("landscapeFlag")  //是否横竖屏
    private int landscapeFlag;
    /**
     * An int here, while LiveShareInfoResponse and LivingListBean keep liveRecordId as a String; a
     * non-numeric JSON value cannot be read into this field and makes Gson fail the parse.
     */
    @SerializedName("liveRecordId")   //直播记录Id
    private int liveRecordId;
    /**
     * headImage, nickname, roomImage and roomName are stored as received, null included; only the
     * play address gets an empty check.
     */
    @SerializedName("nickname")    //昵称
    private String nickname;
    @SerializedName("playStreamAddr")  //播放流地址
    private String playStreamAddr;
    @SerializedName("roomImage")     //房间图片
    private String roomImage;
    @SerializedName("roomName")      //房间名称
    private String roomName;
    @SerializedName("score")         //分数
    private boolean score;
    @SerializedName("status")     //状态
    private int status;
    @SerializedName("type")       //类型
    private int type;
    @SerializedName("userId")     //主播id
    private int userId;
    /**
     * videoUrl, vip, matchRole and fragmentFlag carry no inline notes; matchRole and fragmentFlag
     * are also missing from the sample, so when the JSON omits them they keep the int default 0.
     */
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("matchRole")
    private int matchRole;
    @SerializedName("fragmentFlag")
    private int fragmentFlag;

    public int getAppointNum() {
        return appointNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getExp() {
        return exp;
    }

    public int getFollowFlag() {
        return followFlag;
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

    public String getGroupId() {
        return groupId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getLandscapeFlag() {
        return landscapeFlag;
    }

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public int getMatchRole() {
        return matchRole;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlayStreamAddr() {
        return playStreamAddr;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public boolean isScore() {
        return score;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setLandscapeFlag(int landscapeFlag) {
        this.landscapeFlag = landscapeFlag;
    }

    /**
     * Takes an int to match the field, so a string id from LiveShareInfoResponse cannot be passed
     * in without parsing.
     */
    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setMatchRole(int matchRole) {
        this.matchRole = matchRole;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlayStreamAddr(String playStreamAddr) {
        // Gson fills playStreamAddr by reflection on the field, so this check only applies to
        // setter calls. With a stored "a", setPlayStreamAddr(null) or setPlayStreamAddr("") leaves
        // "a", and only a non-empty string replaces it; the address can never be cleared through
        // this setter.
        if (TextUtils.isEmpty(playStreamAddr)) return;
        this.playStreamAddr = playStreamAddr;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setScore(boolean score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

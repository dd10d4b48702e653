/*
 * Describes one live room entry with its anchor, booking, stream and video fields, as a
 * Serializable bean whose getters and setters read and write each field directly. Nothing is
 * derived or validated. Unset strings read as null, numbers as 0 and flags as false, so callers
 * cannot tell an absent value from a real zero. No serialVersionUID is declared, so Java computes
 * one from the class shape, and adding or removing a field breaks reading back instances written
 * before the change.
 */
package com.alvino.mvvm.entity.video;

import java.io.Serializable;

public class OfficialBean implements Serializable {
    /**
     anchorImage (string, optional): 主播头像 ,
     anchorName (string, optional): 主播名称 ,
     appoint (boolean, optional): 是否已预约 ,
     appointTime (integer, optional): 预约时间 ,
     courseId (integer, optional): 课程ID ,
     liveRecordId (integer, optional): 直播间ID ,
     playStreamAddr (string, optional): 拉流地址 ,
     roomImage (string, optional): 直播间图片 ,
     roomName (string, optional): 直播间名称 ,
     status (integer, optional): 状态 ,
     type (integer, optional): 直播类型 ,
     userCourseStatus (integer, optional): 用户课程状态 ,
     userId (integer, optional): 用户ID ,
     videoUrl (string, optional): 视频URL
     */
    private String anchorImage;
    private String anchorName;
    /**
     * Read through isAppoint rather than getAppoint, following the JavaBeans rule for boolean
     * properties.
     */
    private boolean appoint;
    /**
     * Held as a long, so counts beyond Integer.MAX_VALUE still fit; it has no line in the field
     * notes above.
     */
    private long appointNum;
    /**
     * Listed as integer in the notes but held as a long; the unit is not fixed anywhere here, so
     * callers must agree on it.
     */
    private long appointTime;
    private int courseId;
    private int liveRecordId;
    private String playStreamAddr;
    private String roomImage;
    private String roomName;
    private int status;
    private int type;
    private int userCourseStatus;
    private int userId;
    private String videoUrl;
    /**
     * viewCount and vip, like appointNum, exist only in code and not in the field notes; viewCount
     * is an int, so its setter cannot take a value above 2147483647.
     */
    private int viewCount;
    private boolean vip;

    public String getAnchorImage() {
        return anchorImage;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public long getAppointNum() {
        return appointNum;
    }

    public long getAppointTime() {
        return appointTime;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLiveRecordId() {
        return liveRecordId;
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

    public int getUserCourseStatus() {
        return userCourseStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public void setAppointNum(long appointNum) {
        this.appointNum = appointNum;
    }

    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setPlayStreamAddr(String playStreamAddr) {
        this.playStreamAddr = playStreamAddr;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCourseStatus(int userCourseStatus) {
        this.userCourseStatus = userCourseStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

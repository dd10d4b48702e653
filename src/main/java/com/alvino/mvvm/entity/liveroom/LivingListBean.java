/*
 * Describes one live list entry, with anchor, room, course, appointment, timing, status and video
 * fields plus a list of ItemGoodsBean goods, as a Serializable bean. ItemGoodsBean comes from this
 * same package and must itself be Serializable for a non-empty goodsList to serialize. Accessors
 * only read and write fields, but anchorName is also a public field, so code can reach it without
 * them.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 直播列表数据
 */
public class LivingListBean implements Serializable {

    /**
     * anchorImage : null
     * anchorName : null
     * appoint : false
     * appointNum : 160
     * appointTime : null
     * courseId : 30003
     * endTime : null
     * goodsList : null
     * liveRecordId : 3s2m5t
     * roomName : ----------
     * status : 0
     * type : 0
     * userCourseStatus : 0
     * userId : 96
     * videoUrl : null
     * viewCount : 8888
     */

    private String anchorImage;
    /**
     * Public, unlike the other fields, so it can be assigned directly as well as through
     * setAnchorName; neither path checks the value.
     */
    public  String anchorName;
    private boolean appoint;
    /**
     * appointNum is independent of appoint; setting the flag does not change the count.
     */
    private int appointNum;
    /**
     * appointTime and endTime are primitive longs, which cannot hold null, so where the sample
     * shows null a caller sees 0 unless a time was set.
     */
    private long appointTime;
    private int courseId;
    private long endTime;
    /**
     * liveRecordId is a String, matching the mixed letter-and-digit sample.
     */
    private String liveRecordId;
    private String roomImage;
    private String roomName;
    private int status;
    private int type;
    /**
     * status, type and userCourseStatus are separate ints with no constants or range checks in
     * this class.
     */
    private int userCourseStatus;
    private int userId;
    private String videoUrl;
    private int viewCount;
    /**
     * May be null until set, as in the sample, so it has to be checked before iterating.
     */
    private List<ItemGoodsBean> goodsList;
    /**
     * vip is absent from the sample above but is stored like the rest, reads false until set and
     * is read through isVip.
     */
    private boolean vip;

    public String getAnchorImage() {
        return anchorImage;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public long getAppointTime() {
        return appointTime;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<ItemGoodsBean> getGoodsList() {
        return goodsList;
    }

    public String getLiveRecordId() {
        return liveRecordId;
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

    public boolean isVip() {
        return vip;
    }

    public boolean isAppoint() {
        return appoint;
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

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsList(List<ItemGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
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

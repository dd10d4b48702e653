/*
 * Carries a live session's identifiers, stream addresses, room details, start time, status and
 * viewer count as a Serializable bean. Every setter stores its argument unchanged and no getter
 * derives anything, so null strings and zero numbers pass straight through.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * 功能描述: 直播分享响应实体类
 */
public class LiveShareInfoResponse implements Serializable {


    /**
     * groupId : live_de2f0cd64e6a48ef985274ad
     * landscapeFlag : 0
     * liveRecordId : 10yd
     * startTime : 1590059237000
     * status : 1
     * streamName : 66_15900592363d6f
     * userId : 66
     * viewCount : 87
     */

    private String groupId;
    /**
     * landscapeFlag and status are plain ints; the class defines no constants for their values and
     * does not range-check them.
     */
    private int landscapeFlag;
    /**
     * liveRecordId is a String, which the sample's mixed letter-and-digit value needs, whereas
     * PlayRoomInfo keeps its liveRecordId as an int.
     */
    private String liveRecordId;
    /**
     * The play and push addresses are set independently; nothing here derives either from the
     * other or from streamName.
     */
    private String playStreamAddr;
    private String pushStreamAddr;
    private String roomImage;
    private String roomName;
    /**
     * startTime is a long; 13-digit values like the sample's would overflow an int.
     */
    private long startTime;
    private int status;
    private String streamName;
    private int userId;
    private String userName;
    /**
     * viewCount holds the value last passed to setViewCount; nothing here refreshes it.
     */
    private int viewCount;

    public String getGroupId() {
        return groupId;
    }

    public int getLandscapeFlag() {
        return landscapeFlag;
    }

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public String getPlayStreamAddr() {
        return playStreamAddr;
    }

    public String getPushStreamAddr() {
        return pushStreamAddr;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStreamName() {
        return streamName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLandscapeFlag(int landscapeFlag) {
        this.landscapeFlag = landscapeFlag;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setPlayStreamAddr(String playStreamAddr) {
        this.playStreamAddr = playStreamAddr;
    }

    public void setPushStreamAddr(String pushStreamAddr) {
        this.pushStreamAddr = pushStreamAddr;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

}

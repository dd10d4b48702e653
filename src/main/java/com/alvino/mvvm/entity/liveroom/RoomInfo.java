/*
 * Describes one room as a mutable Serializable bean: anchor head image and name, room name and
 * image, stream names and addresses, a video URL, counters, status codes and two boolean flags.
 * Every field has a plain getter and setter pair that stores the given value as is. Nothing is
 * derived or validated, so numbers left unset read as 0, strings as null and booleans as false.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class RoomInfo implements Serializable {
    /**
     * Kept separate from viewCount; this class never adds them, so any sum is the caller's to
     * compute.
     */
    private int baseCount;
    /**
     * currentStatus and status are two independent int fields with their own accessors; setting
     * one leaves the other unchanged.
     */
    private int currentStatus;
    private int viewCount;
    private String anchorHead;
    private String anchorName;
    private long startTime;//直播开始时间
    private String groupId;
    private String roomImage;
    private String roomName;
    private String playStreamAddr;
    private String pushStreamAddr;
    private String streamName;
    private int landscapeFlag;//横屏
    /**
     * A String here, while UserInfoResponse holds liveRecordId as an int, so copying it between
     * the two needs a parse or a conversion to text.
     */
    private String liveRecordId;//直播id
    private int userId;
    private int status;
    private String videoUrl;
    /**
     * Exposed through isType and setType, the boolean getter convention, so a bean-based mapper
     * sees a property named type.
     */
    private boolean type;
    /**
     * The field is named isImRoom, but the accessors isImRoom and setImRoom give the bean property
     * imRoom, so a field-based mapper and an accessor-based one use different keys; the false
     * initializer only restates the boolean default.
     */
    private boolean isImRoom = false;

    public String getAnchorHead() {
        return anchorHead;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isImRoom() {
        return isImRoom;
    }

    public boolean isType() {
        return type;
    }

    public void setAnchorHead(String anchorHead) {
        this.anchorHead = anchorHead;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImRoom(boolean imRoom) {
        isImRoom = imRoom;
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

    public void setType(boolean type) {
        this.type = type;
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

}

/*
 * Holds one room's details as flat fields: ids, names, images, stream addresses, start time and
 * viewer count. Each field has a matching getter and setter with no checks. The class is
 * Serializable, and nothing links the fields to each other; the play and push addresses, for
 * example, are stored independently.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveAnchorRoomInfoResponse implements Serializable {
    private String groupId;
    /**
     * landscapeFlag is an int rather than a boolean, so callers compare it against whatever
     * numeric codes the data carries.
     */
    private int landscapeFlag;
    /**
     * liveRecordId and userId are ints while groupId and streamName are Strings.
     * LiveLinkMicingUserBean keeps userId as a String, so comparing user ids across the two
     * classes needs a conversion.
     */
    private int liveRecordId;
    private String nickName;
    /**
     * 播放流地址
     */
    private String playStreamAddr;
    /**
     * 推流地址
     */
    private String pushStreamAddr;
    private String roomImage;
    private String roomName;
    /**
     * 开播时间
     */
    private long startTime;
    private String streamName;
    private int userId;
    /**
     * 观看人数
     */
    private int viewCount;

    public String getGroupId() {
        return groupId;
    }

    public int getLandscapeFlag() {
        return landscapeFlag;
    }

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public String getNickName() {
        return nickName;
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

    public String getStreamName() {
        return streamName;
    }

    public int getUserId() {
        return userId;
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

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

/*
 * Holds a broadcast session's anchor profile, group and stream identifiers, push address, room
 * details, start time, fan counts, signature string and view count as a Serializable bean whose
 * accessors only read and write fields.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the JVM computes one from the class shape; changing
 * fields or non-private methods changes that value, and copies serialized under the old value then
 * fail to deserialize.
 */
public class ReconnectionResponse implements Serializable {

    /**
     * anchorId : null
     * anchorImage : null
     * anchorName : null
     * endFansCount : null
     * groupId : live_b994b7c0a27342218bd5c0d5
     * startFansCount : null
     * startTime : 1590386324000
     * streamName : 66_15903863245yel
     * userId : 66
     * viewCount : 0
     */

    private int anchorId;                //主播id
    private String anchorImage;          //主播图像
    private String anchorName;           //主播名称
    /**
     * anchorId, endFansCount and startFansCount are ints though the sample shows null; a primitive
     * cannot hold null, so an absent value reads as 0 and cannot be told from a real zero.
     */
    private int endFansCount;            //结束粉丝数
    private String groupId;              //群聊id
    /**
     * id, userId and anchorId are three separate ints; nothing here checks any relation between
     * them.
     */
    private int id;                      //id
    /**
     * Only a push address is carried, unlike LiveShareInfoResponse, which has both push and play
     * addresses.
     */
    private String pushStreamAddr;       //推流地址
    private String roomImage;            //房间图像
    private String roomName;             //房间名称
    private int startFansCount;          //开始粉丝数
    /**
     * startTime is a long; 13-digit values like the sample's would overflow an int.
     */
    private long startTime;              //开始时间
    private String streamName;           //流名称
    private int userId;                  //用户id
    /**
     * An ordinary non-transient field, so it is written out with every other field when the bean
     * is serialized.
     */
    private String userSig;              //签名
    /**
     * viewCount holds whatever was last set; nothing here updates it.
     */
    private int viewCount;               //查看数量

    public int getAnchorId() {
        return anchorId;
    }

    public String getAnchorImage() {
        return anchorImage;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getEndFansCount() {
        return endFansCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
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

    public int getStartFansCount() {
        return startFansCount;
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

    public String getUserSig() {
        return userSig;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setEndFansCount(int endFansCount) {
        this.endFansCount = endFansCount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setStartFansCount(int startFansCount) {
        this.startFansCount = startFansCount;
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

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

/*
 * Describes one video or live entry in a list: creator profile, counts, flags, times, size, room
 * details and attached VideoTopicInfo topics. It is the element type of PageVideoResponse and
 * UserHomeListResponse. Every accessor reads or writes its field directly, with no derived values
 * and no checks. Unset strings and the topic list read as null, numbers as 0 and vip as false, so
 * a missing value looks the same as a real zero.
 */
package com.alvino.mvvm.entity.video;

import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoRecordsBean implements Serializable {

    /**
     commentNumber (integer, optional): 评论量 ,
     concernFlag (integer, optional): 是否关注 ,
     cover (string, optional): 封面图 ,
     endTime (integer, optional): 结束时间 ,
     headImage (string, optional): 用户头像 ,
     height (integer, optional): 视频高度 ,
     id (integer, optional): ID ,
     liveRecordId (integer, optional): 直播间ID ,
     liveStatus (integer, optional): 直播状态 ,
     living (integer, optional): 是否直播中 ,
     nickname (string, optional): 用户昵称 ,
     playNumber (integer, optional): 播放量 ,
     praiseFlag (integer, optional): 是否点赞 ,
     praiseNumber (integer, optional): 点赞量 ,
     status (integer, optional): 视频状态 ,
     title (string, optional): 标题 ,
     uploadTime (integer, optional): 上传、直播时间 ,
     url (string, optional): 视频地址 ,
     userId (integer, optional): 用户ID ,
     viewCount (integer, optional): 浏览次数 ,
     width (integer, optional): 视频宽度
     */
    private int commentNumber;
    /**
     * concernFlag, living and praiseFlag are flags held as ints rather than booleans; this class
     * does not set which numbers mean yes, so that meaning must come from whatever fills them.
     */
    private int concernFlag;
    private String cover;
    /**
     * endTime and uploadTime are longs though the notes call them integer, so they hold values
     * past the int range; their unit is not fixed here.
     */
    private long endTime;
    private String headImage;
    /**
     * height and width default to 0 when unset, so any ratio taken from them needs a zero check
     * first.
     */
    private int height;
    private int id;
    private int liveRecordId;
    private int liveStatus;
    private int living;
    private String nickname;
    /**
     * playNumber, praiseNumber and viewCount are ints, so their setters cannot take counts above
     * 2147483647.
     */
    private int playNumber;
    private int praiseFlag;
    private int praiseNumber;
    private int status;
    private String title;
    private long uploadTime;
    private String url;
    private int userId;
    private int viewCount;
    private int width;

    /**
     * roomImage, roomName, vip and subjectList have no entry in the field notes above, and their
     * accessors sit after the rest.
     */
    private String roomImage;
    private String roomName;
    private boolean vip;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances;
     * serializing this bean also writes each VideoTopicInfo in it.
     */
    private ArrayList<VideoTopicInfo> subjectList;

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getConcernFlag() {
        return concernFlag;
    }

    public String getCover() {
        return cover;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLiving() {
        return living;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public int getPraiseFlag() {
        return praiseFlag;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getWidth() {
        return width;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setConcernFlag(int concernFlag) {
        this.concernFlag = concernFlag;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiving(int living) {
        this.living = living;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public void setPraiseFlag(int praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Named isVip, not getVip, so JavaBeans tools see a boolean property called vip.
     */
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public ArrayList<VideoTopicInfo> getSubjectList() {
        return subjectList;
    }

    /**
     * No copy is made, so callers that later change the passed ArrayList change this bean's topics
     * too.
     */
    public void setSubjectList(ArrayList<VideoTopicInfo> subjectList) {
        this.subjectList = subjectList;
    }
}

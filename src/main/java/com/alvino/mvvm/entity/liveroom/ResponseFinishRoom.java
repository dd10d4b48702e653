/*
 * Carries the figures of one finished room as a mutable Serializable bean: anchor and room names
 * and images, start and end times, fan counts at start and end, view, order and payer counts,
 * incomeCloud and a vip flag. Each private field has one getter and one setter that read or store
 * it unchanged, with no checks. Numbers left unset read as 0, strings as null and vip as false.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field makes earlier serialized instances fail to deserialize.
 */
public class ResponseFinishRoom implements Serializable {

    private int anchorId;
    private String anchorImage;
    private String anchorName;
    /**
     * Only the raw start and end counts are stored; a change such as 150 minus 120 giving 30 has
     * to be computed by the caller from this and startFansCount.
     */
    private int endFansCount;
    /**
     * Held as long, like startTime, so the two can be subtracted in long arithmetic without int
     * overflow.
     */
    private long endTime;
    private int id;
    private int incomeCloud;
    private int orderCount;
    private int payersCount;
    private String roomImage;
    private String roomName;
    private int startFansCount;
    private long startTime;
    private int viewCount;
    private boolean vip;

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

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIncomeCloud() {
        return incomeCloud;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPayersCount() {
        return payersCount;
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

    public int getViewCount() {
        return viewCount;
    }

    public boolean isVip() {
        return vip;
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

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncomeCloud(int incomeCloud) {
        this.incomeCloud = incomeCloud;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPayersCount(int payersCount) {
        this.payersCount = payersCount;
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

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

/*
 * Describes one coupon: an int amount and minPoint, a window from startTime to endTime, a goodsId
 * and a list of category ids. It also holds int codes for couponType, receiveFlag and useType.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class OfficerCouponBean implements Serializable {

    private int amount;
    /**
     * categoryIdList holds boxed Long values and has no setter, so it stays null unless filled
     * reflectively.
     */
    private List<Long> categoryIdList;
    private int couponType;
    private long endTime;
    private long goodsId;
    /**
     * id is a String while goodsId is a long, so the two ids are not interchangeable.
     */
    private String id;
    private int minPoint;
    /**
     * receiveFlag is a plain int with a setter, so any value can be stored. Nothing here limits it
     * to a set of codes.
     */
    private int receiveFlag;
    private long startTime;
    private int useType;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<Long> getCategoryIdList() {
        return categoryIdList;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMinPoint() {
        return minPoint;
    }

    public int getReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getUseType() {
        return useType;
    }
}

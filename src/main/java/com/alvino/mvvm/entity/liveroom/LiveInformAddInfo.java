/*
 * Collects five values through setters. reason and targetId can be written but have no getter, so
 * they are seen again only through reflection-based or Java serialization.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveInformAddInfo implements Serializable {

    /**
     * Int fields start at 0, so an id or type that was never set reads as 0.
     */
    private int liveRecordId;
    private String reason;
    private String remark;
    private int targetId;
    private int type;

    public int getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

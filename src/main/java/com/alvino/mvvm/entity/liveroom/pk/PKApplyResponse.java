/*
 * Carries the single pkId value that comes back after a PK application, read and written through
 * one plain getter and setter.
 */
package com.alvino.mvvm.entity.liveroom.pk;

import java.io.Serializable;

/**
 * 类描述：PK申请返回
 */
public class PKApplyResponse implements Serializable {

    /**
     * pkId
     */
    private String pkId;

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}

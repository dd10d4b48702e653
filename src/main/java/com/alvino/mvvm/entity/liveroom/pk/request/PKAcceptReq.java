/*
 * Request payload with a single pkId string, set before sending and read back through its getter.
 */
package com.alvino.mvvm.entity.liveroom.pk.request;

import java.io.Serializable;

/**
 * 类描述：PK接收或者拒绝邀请
 */
public class PKAcceptReq implements Serializable {
    /**
     * pkId  PK id
     */
    private String pkId;

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}

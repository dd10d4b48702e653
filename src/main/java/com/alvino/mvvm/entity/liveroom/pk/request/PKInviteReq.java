/*
 * Request payload that names the invited user by id. The id is stored as a String, and nothing
 * checks it for null or empty.
 */
package com.alvino.mvvm.entity.liveroom.pk.request;

import java.io.Serializable;

/**
 * 类描述：PK邀请
 */
public class PKInviteReq implements Serializable {
    /**
     * recipientUserId PK接受方
     */
    private String recipientUserId;

    public String getRecipientUserId() {
        return recipientUserId;
    }

    public void setRecipientUserId(String recipientUserId) {
        this.recipientUserId = recipientUserId;
    }
}

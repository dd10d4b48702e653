/*
 * Wraps one userId string, kept as text, set without checks and null until set.
 */
package com.alvino.mvvm.entity.packet;

import java.io.Serializable;

public class PacketSignReq implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Carries a mix-stream address and a session id as two independent Strings in a Serializable
 * holder. Both stay null until their setters run, and nothing checks them.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveLinkMicAcceptResponse implements Serializable {

    private String mixStreamAddr;
    private String mixStreamSessionId;

    public String getMixStreamAddr() {
        return mixStreamAddr;
    }

    public String getMixStreamSessionId() {
        return mixStreamSessionId;
    }

    public void setMixStreamAddr(String mixStreamAddr) {
        this.mixStreamAddr = mixStreamAddr;
    }

    public void setMixStreamSessionId(String mixStreamSessionId) {
        this.mixStreamSessionId = mixStreamSessionId;
    }
}

/*
 * Wraps one read-only text value, filled only by reflection or deserialization.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveGetShareCodeResponse implements Serializable {

    private String shareCode;

    public String getShareCode() {
        return shareCode;
    }
}

/*
 * Holds a single int status, 0 until set; this class gives its values no meaning.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveSubscribeResponse implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

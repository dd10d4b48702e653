/*
 * Holds a single int type, 0 until set; this class does not interpret its values.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveMissionResponse implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

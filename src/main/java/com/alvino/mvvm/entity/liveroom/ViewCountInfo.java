/*
 * Holds one int view count that can be read and written freely and reads 0 until set.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class ViewCountInfo implements Serializable {

    private int viewCount;

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

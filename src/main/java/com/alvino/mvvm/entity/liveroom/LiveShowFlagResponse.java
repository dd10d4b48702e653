/*
 * Pairs a name string with an integer showFlag in a Serializable bean; the flag is not limited to
 * 0 or 1, reads 0 until set, and name may stay null.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * 功能描述: 是否显示实体类
 */
public class LiveShowFlagResponse implements Serializable {

    /**
     * name : null
     * showFlag : 0
     */

    private String name;
    private int showFlag;

    public String getName() {
        return name;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

}

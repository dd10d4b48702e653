/*
 * Holds an icon string and int id and type values. id and type are settable, while icon reads null
 * unless filled reflectively.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveActivityBean implements Serializable {

    private String icon;
    private int id;
    private int type;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

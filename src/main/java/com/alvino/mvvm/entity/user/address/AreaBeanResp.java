/*
 * Serializable area record with a numeric code, a level, a name and the code of its parent.
 */
package com.alvino.mvvm.entity.user.address;

import java.io.Serializable;

public class AreaBeanResp implements Serializable {

    private int code;
    private int level;
    private String name;
    /**
     * parentCode has a getter but no setter, so it keeps 0 unless something other than this
     * class's setters fills it.
     */
    private int parentCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentCode() {
        return parentCode;
    }
}

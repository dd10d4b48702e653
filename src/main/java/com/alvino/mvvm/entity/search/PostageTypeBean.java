/*
 * Pairs a name with an int type, both freely settable; type reads 0 until set and carries no
 * meaning here.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class PostageTypeBean implements Serializable {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

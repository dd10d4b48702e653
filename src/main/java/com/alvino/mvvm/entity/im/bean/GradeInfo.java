/*
 * Wraps one int level with a getter and setter. It starts at 0.
 */
package com.alvino.mvvm.entity.im.bean;

import java.io.Serializable;

public class GradeInfo implements Serializable {

    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

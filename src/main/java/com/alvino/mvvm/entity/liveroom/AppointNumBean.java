/*
 * Wraps a single int count behind a getter and setter; it reads 0 until set.
 */
package com.alvino.mvvm.entity.liveroom;

public class AppointNumBean {
    private int appointNum;

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }
}

/*
 * Pairs a status with a time, both kept as strings, so neither is parsed or checked here.
 */
package com.alvino.mvvm.entity.shopping.postage;

import java.io.Serializable;

public class PostageBean implements Serializable {

    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

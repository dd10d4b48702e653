/*
 * Serializable holder for one welfare entry's logo, type code and id, with plain accessors. It has
 * no JSON method, and the meaning of type is not defined here.
 */
package com.alvino.mvvm.entity.im.bean;

import java.io.Serializable;

public class Welfare implements Serializable {

    private String logo;
    private int type;
    private String welfareId;

    public String getLogo() {
        return logo;
    }

    public int getType() {
        return type;
    }

    public String getWelfareId() {
        return welfareId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWelfareId(String welfareId) {
        this.welfareId = welfareId;
    }
}

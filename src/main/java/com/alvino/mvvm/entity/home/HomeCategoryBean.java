/*
 * Keeps a logo string, a name and an int type. Each has a plain getter and setter with no checks
 * on the values given.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class HomeCategoryBean implements Serializable {

    private String logo;
    private String name;
    private int type;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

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

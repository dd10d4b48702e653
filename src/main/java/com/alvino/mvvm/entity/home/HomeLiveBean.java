/*
 * Holds two image strings and a name, and only name has a setter. imageOne and imageTwo stay null
 * unless filled reflectively.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class HomeLiveBean implements Serializable {

    private String imageOne;
    private String imageTwo;
    private String name;

    public String getImageOne() {
        return imageOne;
    }

    public String getImageTwo() {
        return imageTwo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

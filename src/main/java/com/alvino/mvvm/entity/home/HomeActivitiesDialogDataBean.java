/*
 * Holds a single image string with a getter and setter. It is null until assigned.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class HomeActivitiesDialogDataBean implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

/*
 * Holds an int contribute value with an image string and a nickname, all changeable through
 * setters without checks. contribute reads 0 and the strings read null when never set.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveRanktPKListResponse implements Serializable {

    private int contribute;
    private String image;
    private String nickname;

    public int getContribute() {
        return contribute;
    }

    public void setContribute(int contribute) {
        this.contribute = contribute;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

/*
 * Holds three editable String fields for a user edit request: headImage, introduce and nickname.
 * Each getter returns its stored value, and any field left unset stays null.
 */
package com.alvino.mvvm.entity.user.request;

import java.io.Serializable;

public class UserEditInfo implements Serializable {
    private String headImage;
    private String introduce;
    private String nickname;

    public String getHeadImage() {
        return headImage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

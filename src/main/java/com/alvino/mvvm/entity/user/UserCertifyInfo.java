/*
 * Holds three independent boolean flags, video, anchor and recharge, each false until its setter
 * is called. Being Serializable, whole instances can go through Java serialization.
 */
package com.alvino.mvvm.entity.user;

import java.io.Serializable;

public class UserCertifyInfo implements Serializable {

    private boolean video;
    private boolean anchor;
    private boolean recharge;

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public boolean isVideo() {
        return video;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}

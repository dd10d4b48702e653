/*
 * Holds six text fields in a mutable, serializable object and turns them into JSON with Gson; the
 * setters take any value, including null, without checks.
 */
package com.alvino.mvvm.entity.liveroom;

import com.google.gson.Gson;
import java.io.Serializable;

public class LiveAnchorApplyInfo implements Serializable {

    private String backImage;
    private String frontImage;
    private String identity;
    private String inviteCode;
    private String name;
    private String personImage;

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonImage() {
        return personImage;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    /**
     * A new Gson is built on each call and every field is written under its own name, so renaming
     * a field changes its JSON key. With Gson's defaults, null fields are left out: setting only
     * name to "A" gives {"name":"A"}.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}

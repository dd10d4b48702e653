/*
 * Describes one entry of the advertisements list in HomeEducationEntity: an image string, a long
 * liveRecordId and two int codes, status and type.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class Advertisements implements Serializable {

    private String image;
    private long liveRecordId;
    /**
     * status and type are plain ints with no range checks, so their setters accept any int value.
     */
    private int status;
    private int type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(long liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

/**
 * Body of the room-info update: the room's cover picture and name.
 */
public class RequestAnchorInfo implements Serializable {
    private String roomImage;
    private String roomName;

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}

/*
 * Holds one RoomInfo reference that can be replaced after construction; neither the constructor
 * nor the setter checks for null.
 */
package unnamed;

import com.alvino.mvvm.entity.liveroom.RoomInfo;

/**
 * 直播间信息的holder。
 */
public class RoomInfoHolder {
    private RoomInfo roomInfo;

    public RoomInfoHolder(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}

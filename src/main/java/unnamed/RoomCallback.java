/*
 * Callbacks for room events: initialization, opening user info and leaving the room.
 */
package unnamed;

public interface RoomCallback {
    void onInit();

    void openUserInfo();

    void onExitRoom();
}

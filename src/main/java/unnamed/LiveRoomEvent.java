package unnamed;

/**
 * Bus event about the live room's panels; type 1 is posted when the gift panel opens.
 */
public class LiveRoomEvent {

    private int type;

    public LiveRoomEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

package unnamed;

/**
 * Bus event for the videos of the search results: type 0 stops playback, any other type starts
 * it.
 */
public class PlayStateEvent {

    private final int type;

    public PlayStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

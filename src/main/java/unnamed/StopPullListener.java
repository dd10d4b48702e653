package unnamed;

/**
 * Hears how stopping the room's stream ended.
 */
public interface StopPullListener {
    void stopPullEr();

    void stopPullSuc();
}

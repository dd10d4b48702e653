package unnamed;

public interface PlaybackCallback {

    /**
     * Progress arrives with its total, so a caller working out a fraction must handle a total of
     * zero.
     */
    void progress(int progress, int total);

    void startPlay();

    void playFail();

    void pause();

    void resume();
}

package unnamed;

/**
 * Actions offered on a video: copy link, save, delete, copy, and report.
 */
public interface VideoActionListener {
    void copyLink();

    void savePhoto();

    void deleteVideo();

    void copyPsd();

    void report();
}

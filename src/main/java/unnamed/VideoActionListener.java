/*
 * Video share dialog listener extended with copy, save, delete and report actions.
 */
package unnamed;

public interface VideoActionListener extends com.alvino.mvvm.widget.dialog.video.DialogVideoShareListener {
    void copyLink();

    void savePhoto();

    void deleteVideo();

    void copyPsd();

    void report();
}

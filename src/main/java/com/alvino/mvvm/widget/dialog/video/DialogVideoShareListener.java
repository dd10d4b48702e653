/*
 * Receives the option chosen in DialogVideoShare; each method is called after the dialog has
 * dismissed itself.
 */
package com.alvino.mvvm.widget.dialog.video;

public interface DialogVideoShareListener {
    void copyLink();

    void deleteVideo();

    void report();

    void savePhoto();
}

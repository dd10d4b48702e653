/*
 * Callback for LiveVideoPopup's two choices, live or video.
 */
package com.alvino.home.widget;

public interface LiveVideoSelectListener {
    void goLive();
    void goVideo();
}

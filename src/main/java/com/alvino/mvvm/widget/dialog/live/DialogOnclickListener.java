/*
 * Declares three no-argument callbacks, startLive, startVideo and close, for an implementer to
 * receive.
 */
package com.alvino.mvvm.widget.dialog.live;

public interface DialogOnclickListener {


    void startLive();
    void startVideo();
    void close();
}

package com.alvino.liveroom.widget.danmu;

/**
 * Sizes of the bullet screen; sizes are given in pixels already scaled to the screen.
 */
public class ScreenAdapter {

    private ScreenAdapter() {
    }

    public static int autoSize(int size) {
        return size;
    }
}

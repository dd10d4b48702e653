/*
 * Returns the device's screen width and height in pixels from the system display metrics, so no
 * Context is needed.
 */
package com.alvino.mvvm.widget.recyclerview.scrollpickerview;

import android.content.res.Resources;

/**
 * Screen size.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

package com.alvino.mvvm.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversions with the display metrics of the application context, rounded to the
 * nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        Resources resources = AppContextHolder.getContext().getResources();
        return resources.getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }
}

package com.alvino.mvvm.utils;

/**
 * The same dp to px conversion as {@link DensityUtils}.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }
}

package com.alvino.mvvm.utils;

/**
 * The same dp to px conversion as {@link DensityUtils}.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return DensityUtils.dp2px(dpValue);
    }
}

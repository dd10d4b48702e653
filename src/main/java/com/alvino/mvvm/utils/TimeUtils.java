package com.alvino.mvvm.utils;

/**
 * The same date and duration text as {@link DateUtils}.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getMillon2(long time) {
        return DateUtils.getMillon2(time);
    }

    public static String getMillon7(long duration) {
        return DateUtils.getMillon7(duration);
    }

    public static String formatTime2(long duration) {
        return DateUtils.formatTime2(duration);
    }
}

package com.alvino.mvvm.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration text. Time stamps and durations are in milliseconds.
 */
public final class DateUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getMillon(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getMillon2(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy.MM.dd */
    public static String getMillon3(long time) {
        return format("yyyy.MM.dd", time);
    }

    /** A duration as HH:mm:ss; hours may pass 24. */
    public static String getMillon4(long duration) {
        long d = Math.max(0, duration);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", d / HOUR, d % HOUR / MINUTE, d % MINUTE / SECOND);
    }

    /** yyyy-MM-dd */
    public static String getMillon5(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** A remaining time as mm:ss; minutes may pass 60. */
    public static String getMillon7(long duration) {
        long d = Math.max(0, duration);
        return String.format(Locale.getDefault(), "%02d:%02d", d / MINUTE, d % MINUTE / SECOND);
    }

    /** yyyy.MM.dd HH:mm */
    public static String getMillon8(long time) {
        return format("yyyy.MM.dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String stampToDate(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy-MM-dd */
    public static String getDay(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** MM-dd HH:mm */
    public static String getDateTime(long time) {
        return format("MM-dd HH:mm", time);
    }

    /** A remaining time as HH:mm:ss. */
    public static String formatTime(long duration) {
        return getMillon4(duration);
    }

    /** A remaining time as mm:ss. */
    public static String formatTime2(long duration) {
        return getMillon7(duration);
    }

    /**
     * A duration in days, hours, minutes and seconds, leading zero units left out: 93784000
     * gives "1天2小时3分4秒", 184000 gives "3分4秒".
     */
    public static String toDhmsStyle(long duration) {
        long d = Math.max(0, duration);
        long days = d / DAY;
        long hours = d % DAY / HOUR;
        long minutes = d % HOUR / MINUTE;
        long seconds = d % MINUTE / SECOND;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(seconds).append("秒");
        return sb.toString();
    }

    /**
     * How long ago a time stamp was: "刚刚" under a minute, then minutes, hours and days ago;
     * from 30 days on, the date (yyyy-MM-dd).
     */
    public static String converTime(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return getMillon5(time);
    }
}

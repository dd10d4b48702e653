package com.alvino.mvvm.utils;

import android.util.Log;

/**
 * Logging under one tag. Several arguments are joined with spaces; a Throwable among them adds
 * its stack trace. {@code a} logs at the assert level.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    public static void a(Object... contents) {
        log(Log.ASSERT, contents);
    }

    private static void log(int priority, Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (Object content : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                if (content instanceof Throwable) {
                    sb.append(Log.getStackTraceString((Throwable) content));
                } else {
                    sb.append(content);
                }
            }
        }
        Log.println(priority, TAG, sb.toString());
    }
}

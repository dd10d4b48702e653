package com.alvino.mvvm.utils;

/**
 * The same logging as {@link LogUtils}.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    public static void e(Object... contents) {
        LogUtils.e(contents);
    }
}

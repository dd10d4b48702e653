package com.alvino.mvvm.utils;

/**
 * The same storage as {@link SharedPrefsUtils}.
 */
public final class SpUtils {

    private SpUtils() {
    }

    public static SharedPrefsUtils getInstance() {
        return SharedPrefsUtils.getInstance();
    }
}

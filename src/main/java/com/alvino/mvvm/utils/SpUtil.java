package com.alvino.mvvm.utils;

/**
 * The same storage as {@link SharedPrefsUtils}.
 */
public final class SpUtil {

    private SpUtil() {
    }

    public static SharedPrefsUtils getInstance() {
        return SharedPrefsUtils.getInstance();
    }
}

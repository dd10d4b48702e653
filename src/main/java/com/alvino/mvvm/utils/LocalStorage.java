package com.alvino.mvvm.utils;

/**
 * The same storage as {@link SharedPrefsUtils}.
 */
public final class LocalStorage {

    private LocalStorage() {
    }

    public static SharedPrefsUtils getInstance() {
        return SharedPrefsUtils.getInstance();
    }
}

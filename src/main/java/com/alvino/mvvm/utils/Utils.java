package com.alvino.mvvm.utils;

import android.content.Context;

/**
 * Gives the application context held by {@link AppContextHolder}.
 */
public final class Utils {

    private Utils() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}

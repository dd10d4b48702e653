package com.alvino.mvvm.utils;

import android.content.Context;

/**
 * App-wide helpers; the context is the one that {@link AppContextHolder} holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}

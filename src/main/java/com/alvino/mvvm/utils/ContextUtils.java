package com.alvino.mvvm.utils;

import android.content.Context;

/**
 * The application context, under the name the http layer and some screens use; it is the one
 * that {@link AppContextHolder} holds.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}

package com.alvino.mvvm.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Static Context Holder that provide global application context
 */
public final class AppContextHolder {


    private AppContextHolder() {
        // This is a static-only holder, so construction always throws, even when reached through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Suppress IDE warning regarding static field. We use application context so this is not leaked.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static Context getContext() {
        if (appContext == null) {
            // Fails fast when init was not called from the Application first.
            throw new NullPointerException("should be initialized in application");
        }
        return appContext;
    }

    public static void init(@NonNull Context context) {
        // Keeps the application context rather than the one passed in, so the static field does
        // not hold an Activity alive.
        appContext = context.getApplicationContext();
    }
}

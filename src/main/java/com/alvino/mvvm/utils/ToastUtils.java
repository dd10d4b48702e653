/*
 * Both public durations, and toastLongMessage, funnel into show(), which drops null or empty text.
 * It then builds the toast with the held application context, either at once when already on the
 * main thread or through a Handler on the main looper.
 */
package com.alvino.mvvm.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts with the application context. Calls from a background thread are posted to the main
 * thread. Empty messages are not shown.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void toastLongMessage(CharSequence text) {
        showLong(text);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Looper.myLooper() is null on a thread that has no looper, so such threads also take the
        // posted path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContextHolder.getContext(), text, duration).show();
        } else {
            // The text and duration are final so the Runnable can capture them; the context is
            // fetched when the Runnable runs, not when it is posted.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppContextHolder.getContext(), text, duration).show();
                }
            });
        }
    }
}

/*
 * Forwards both durations unchanged to ToastUtils, so empty text is dropped and background calls
 * are posted the same way.
 */
package com.alvino.mvvm.utils;

/**
 * The same toasts as {@link ToastUtils}.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showShort(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        ToastUtils.showLong(text);
    }
}

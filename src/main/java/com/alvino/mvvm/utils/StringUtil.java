package com.alvino.mvvm.utils;

/**
 * The same checks as {@link StringUtils}.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence str) {
        return StringUtils.isEmpty(str);
    }
}

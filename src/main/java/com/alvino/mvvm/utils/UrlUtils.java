package com.alvino.mvvm.utils;

/**
 * The same URL parsing as {@link UrlParser}.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static UrlParser parse(String url) {
        return UrlParser.parse(url);
    }
}

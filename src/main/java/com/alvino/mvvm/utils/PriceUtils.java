package com.alvino.mvvm.utils;

/**
 * Price text, the same as {@link NumberUtils#formatPrice(long)}: cents to yuan with two
 * decimals.
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    public static String formatPrice(long cents) {
        return NumberUtils.formatPrice(cents);
    }
}

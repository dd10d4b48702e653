package com.alvino.mvvm.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number and price formatting. Whole-number amounts (int, long) are in cents (fen) and come
 * out in yuan with two decimals: 1250 gives "12.50". Amounts that are already in yuan (double,
 * or text such as "12.5") are only brought to two decimals: "12.50".
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Cents to yuan with two decimals: 1250 gives "12.50", -5 gives "-0.05".
     */
    public static String formatPrice(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Yuan to two decimals, rounded half-up: 28.999 gives "29.00".
     */
    public static String formatPrice(double yuan) {
        return new BigDecimal(Double.toString(yuan)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Yuan text to two decimals: "12.5" gives "12.50". Null or empty gives ""; text that is not a
     * number comes back unchanged.
     */
    public static String formatPrice(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return "";
        }
        try {
            return new BigDecimal(yuan.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return yuan;
        }
    }

    /**
     * Rounds half-up to two decimals and keeps it a number: 28.994 gives 28.99.
     */
    public static double formatDoubleDec(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimals as text: 10.5 gives "10.50".
     */
    public static String formatDoubleDec2(double value) {
        return formatPrice(value);
    }

    /**
     * Two decimals as text: "10.5" gives "10.50"; null or empty gives "0.00".
     */
    public static String formatDoubleDec2(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        return formatPrice(value);
    }

    /**
     * At most two decimals, without trailing zeros: 12.5 gives "12.5", 12.0 gives "12".
     */
    public static String formatDoubleDec3(double value) {
        return new DecimalFormat("0.##").format(new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Counts for display: 0 and below give "0", up to 9999 as is, from 10000 in units of ten
     * thousand with one decimal and a "w": 12345 gives "1.2w".
     */
    public static String intChange2Str(long number) {
        if (number <= 0) {
            return "0";
        } else if (number < 10000) {
            return String.valueOf(number);
        }
        return new BigDecimal(number / 10000d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
    }

    /**
     * Thousands separators, at most two decimals: 1234567 gives "1,234,567".
     */
    public static String getCommaFormat(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return new DecimalFormat(",##0.##").format(value);
    }

    /**
     * Groups a card or serial number in fours: "6222021234567890" gives "6222 0212 3456 7890".
     */
    public static String bankCard(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * A formatted price with the decimal part drawn smaller: in "12.50" the ".50" is at 75%.
     * Null gives an empty text.
     */
    public static SpannableString getSpannableString(String price) {
        String text = price == null ? "" : price;
        SpannableString spannable = new SpannableString(text);
        int dot = text.indexOf('.');
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(0.75f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

package com.alvino.mvvm.utils;

/**
 * String checks and masking.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Masks the middle four digits of an 11-digit mobile number: 13812345678 becomes
     * 138****5678. Other lengths come back unchanged; null gives "".
     */
    public static String phoneEncrypt(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        if (p.length() != 11) {
            return phone;
        }
        return p.substring(0, 3) + "****" + p.substring(7);
    }
}

package com.alvino.mvvm.utils;

/**
 * Phone number display.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * 13812345678 becomes 138****5678, see {@link StringUtils#phoneEncrypt(String)}.
     */
    public static String phoneEncrypt(String phone) {
        return StringUtils.phoneEncrypt(phone);
    }
}

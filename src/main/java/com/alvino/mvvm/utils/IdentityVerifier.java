/*
 * Validates an ID number once, in the constructor, and keeps one result code that isCorrect
 * returns and getErrMsg turns into text. The checks run in a fixed order (empty, length, digit
 * format, birth date, then the weighted check character for 18-character numbers), so the first
 * step that fails decides the code. Names are checked separately by a static method, by length and
 * pattern.
 */
package com.alvino.mvvm.utils;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Checks a mainland resident ID number (18 characters: 17 digits and a check character, or the
 * older 15 digits) and a real name. {@link #isCorrect()} gives 0 for a valid number, else an
 * error code with the text in {@link #getErrMsg()}.
 */
public class IdentityVerifier {

    public static final int OK = 0;
    public static final int ERR_EMPTY = 1;
    public static final int ERR_LENGTH = 2;
    public static final int ERR_FORMAT = 3;
    public static final int ERR_BIRTHDAY = 4;
    public static final int ERR_CHECK = 5;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");

    private final int result;

    public IdentityVerifier(String idNumber) {
        // Trimming and upper-casing let a lowercase x check character match.
        this.result = check(idNumber == null ? null : idNumber.trim().toUpperCase());
    }

    /**
     * A name of 2 to 20 Chinese characters; parts may be joined by a middle dot.
     */
    public static boolean verifyName(String name) {
        if (name == null) {
            return false;
        }
        String n = name.trim();
        return n.length() >= 2 && n.length() <= 20 && NAME.matcher(n).matches();
    }

    public int isCorrect() {
        return result;
    }

    public String getErrMsg() {
        switch (result) {
            case OK:
                return "";
            case ERR_EMPTY:
                return "请输入身份证号码";
            case ERR_LENGTH:
                return "身份证号码长度应为15位或18位";
            case ERR_FORMAT:
                return "身份证号码格式不正确";
            case ERR_BIRTHDAY:
                return "身份证号码中的出生日期无效";
            default:
                return "身份证号码校验位不正确";
        }
    }

    private static int check(String id) {
        if (id == null || id.length() == 0) {
            return ERR_EMPTY;
        }
        if (id.length() != 15 && id.length() != 18) {
            return ERR_LENGTH;
        }
        String birth;
        if (id.length() == 15) {
            if (!id.matches("\\d{15}")) {
                return ERR_FORMAT;
            }
            // A 15-digit number holds a two-digit year at positions 6 to 11, which is read as
            // 19xx.
            birth = "19" + id.substring(6, 12);
        } else {
            if (!id.matches("\\d{17}[0-9X]")) {
                return ERR_FORMAT;
            }
            birth = id.substring(6, 14);
        }
        if (!validBirthday(birth)) {
            return ERR_BIRTHDAY;
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // The weighted sum of the first 17 digits, mod 11, picks the expected last
                // character; for example, a remainder of 2 expects 'X'.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return ERR_CHECK;
            }
        }
        return OK;
    }

    private static boolean validBirthday(String yyyymmdd) {
        int year = Integer.parseInt(yyyymmdd.substring(0, 4));
        int month = Integer.parseInt(yyyymmdd.substring(4, 6));
        int day = Integer.parseInt(yyyymmdd.substring(6, 8));
        Calendar now = Calendar.getInstance();
        // Years before 1900 and months outside 1 to 12 are rejected before the Calendar is used,
        // since a lenient Calendar would roll them into other dates.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum bounds the day by the month's real length, so a day of 29 in February
        // passes only in a leap year.
        if (day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        c.set(Calendar.DAY_OF_MONTH, day);
        // A birth date later than now is rejected; today's date passes because midnight is not
        // after the current moment.
        return !c.after(now);
    }
}

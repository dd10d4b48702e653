/*
 * Limits a text field to non-negative decimal numbers with at most two places after the point.
 * Each edit is checked against the whole current text. A rejected edit returns an empty string or
 * the span it would replace. An accepted edit returns that span followed by the new input.
 */
package com.alvino.mvvm.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * 输入过滤器
 *    输入数字范围：  0 <= 数字 <= Integer最大值
 *    小数精确到2位
 */
public class DecimalInputFilter implements InputFilter {


    private static final int MAX_VALUE = Integer.MAX_VALUE; //不超过21亿 最大值
    private static final int MAX_DECIMAL_PLACES = 2; //最大小数位数
    private static final String ZERO = "0"; //零

    private static final String DOT = "."; //点
    Pattern pattern;

    public DecimalInputFilter() {
        // Accepts any run of digits and dots, including the empty string. Letters, signs and
        // spaces make the edit fail.
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        CharSequence destSubSequence = dest.subSequence(dstart, dend);

        //为了方便处理.可以删除
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means text is being deleted, and returning an empty replacement lets
            // the deletion go through.
            return "";
        }

        Matcher matcher = pattern.matcher(source);

        //文字控件 中  已经存在小数点
        if (destText.contains(DOT)) {
            //对输入的数字进行截断
            if (!matcher.matches()) {
                return "";
            } else {
                //如果输入的小数点，不予理睬，无法多次输入
                if (DOT.equals(source.toString())) {
                    return "";
                }
                //控制小数点的位数
                int  dotCount = dend - destText.indexOf(DOT);
                if (dotCount > MAX_DECIMAL_PLACES) {
                    //超出了小数的最大精确度
                    return destSubSequence;
                }
            }
        } else {
            //对输入的数字进行截断
            if (!matcher.matches()) {
                return "";
            } else {
                //首位不能输入小数点
                if (DOT.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }

                //头位置是零的话，只能输入小数点
                if (!DOT.equals(source.toString()) && ZERO.equals(destText)) {
                    // A field holding just "0" accepts only a dot, so "05" cannot be formed.
                    return "";
                }
            }
        }

        //控制输入总数
        try {
            // The check treats the input as if appended at the end, whatever the cursor position.
            // "2147483647" plus "1" exceeds the limit. Pasting ".5." after "12" gives "12.5." and
            // a NumberFormatException, so the edit is refused either way.
            if (Double.parseDouble(destText + sourceText) > MAX_VALUE) {
                return destSubSequence;
            }
        } catch (NumberFormatException e) {
            return destSubSequence;
        }

        //关键,空字符会把之前的字符覆盖，所以要加上之前的字
        return destSubSequence + sourceText;
    }

}

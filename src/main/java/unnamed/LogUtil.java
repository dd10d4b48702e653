/*
 * Wraps android.util.Log with one global threshold, sLogLevel, compared against the constants
 * VERBOSE (0) through WTF (5). Each method returns without logging when the threshold is above its
 * own level, so with the default of 0 every message is written. Three overload sets share this
 * check: plain messages, messages passed through String.format, and messages with a Throwable.
 */
package unnamed;

import android.util.Log;

public class LogUtil {
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int WTF = 5;

    /**
     * Static and shared by every caller. It starts at 0, the VERBOSE level, until setLogLevel
     * changes it.
     */
    private static int sLogLevel;

    /**
     * 打印严重错误（一直显示出来）
     */
    public static void f(String tag, String msg) {
        // The test is strictly greater-than, so a message at level L is written while sLogLevel <=
        // L. Only a threshold above 5 silences this method.
        if (sLogLevel > WTF) return;
        Log.wtf(tag, msg);
    }

    /**
     * 打印错误
     */
    public static void e(String tag, String msg) {
        if (sLogLevel > ERROR) return;
        Log.e(tag, msg);
    }

    /**
     * 打印警告
     */
    public static void w(String tag, String msg) {
        if (sLogLevel > WARN) return;
        Log.w(tag, msg);
    }

    /**
     * 打印普通信息
     */
    public static void i(String tag, String msg) {
        if (sLogLevel > INFO) return;
        Log.i(tag, msg);
    }

    /**
     * 打印调试信息
     */
    public static void d(String tag, String msg) {
        if (sLogLevel > DEBUG) return;
        Log.d(tag, msg);
    }

    /**
     * 打印详细的调试信息，如全局变量
     */
    public static void v(String tag, String msg) {
        if (sLogLevel > VERBOSE) return;
        Log.v(tag, msg);
    }

    /*-----------------------------------------------格式化输出-------------------------------------------------*/

    /**
     * 打印严重错误（一直显示出来）
     */
    public static void f(String tag, String msg, Object... args) {
        if (sLogLevel > WTF) return;
        // String.format runs only when at least one argument is given, so an empty argument array
        // logs msg unchanged. A format string that does not match its arguments throws from
        // String.format.
        Log.wtf(tag, args.length > 0 ? String.format(msg, args) : msg);
    }

    /**
     * 打印错误
     */
    public static void e(String tag, String msg, Object... args) {
        if (sLogLevel > ERROR) return;
        Log.e(tag, args.length > 0 ? String.format(msg, args) : msg);
    }

    /**
     * 打印警告
     */
    public static void w(String tag, String msg, Object... args) {
        if (sLogLevel > WARN) return;
        Log.w(tag, args.length > 0 ? String.format(msg, args) : msg);
    }

    /**
     * 打印普通信息
     */
    public static void i(String tag, String msg, Object... args) {
        if (sLogLevel > INFO) return;
        Log.i(tag, args.length > 0 ? String.format(msg, args) : msg);
    }

    /**
     * 打印调试信息
     */
    public static void d(String tag, String msg, Object... args) {
        if (sLogLevel > DEBUG) return;
        Log.d(tag, args.length > 0 ? String.format(msg, args) : msg);
    }

    /**
     * 打印详细的调试信息，如全局变量
     */
    public static void v(String tag, String msg, Object... args) {
        if (sLogLevel > VERBOSE) return;
        Log.v(tag, args.length > 0 ? String.format(msg, args) : msg);
    }

    /*-----------------------------------------------可传递exception---------------------------------------------*/

    /**
     * 打印严重错误（一直显示出来）
     */
    public static void f(String tag, String msg, Throwable throwable) {
        // A Throwable passed as the third argument selects this overload over the varargs one,
        // because Java prefers a fixed-arity match. The stack trace is therefore logged rather
        // than formatted into msg.
        if (sLogLevel > WTF) return;
        Log.wtf(tag, msg, throwable);
    }

    /**
     * 打印错误
     */
    public static void e(String tag, String msg, Throwable throwable) {
        if (sLogLevel > ERROR) return;
        Log.e(tag, msg, throwable);
    }

    /**
     * 打印警告
     */
    public static void w(String tag, String msg, Throwable throwable) {
        if (sLogLevel > WARN) return;
        Log.w(tag, msg, throwable);
    }

    /**
     * 打印普通信息
     */
    public static void i(String tag, String msg, Throwable throwable) {
        if (sLogLevel > INFO) return;
        Log.i(tag, msg, throwable);
    }

    /**
     * 打印调试信息
     */
    public static void d(String tag, String msg, Throwable throwable) {
        if (sLogLevel > DEBUG) return;
        Log.d(tag, msg, throwable);
    }

    /**
     * 打印详细的调试信息，如全局变量
     */
    public static void v(String tag, String msg, Throwable throwable) {
        if (sLogLevel > VERBOSE) return;
        Log.v(tag, msg, throwable);
    }

    /**
     * Example: setLogLevel(WARN) keeps e and w logging (3 > 4 and 3 > 3 are false), while i, d and
     * v return early. Any int is accepted without a range check.
     */
    public static void setLogLevel(int logLevel) {
        LogUtil.sLogLevel = logLevel;
    }
}

/*
 * Wraps android.util.Log behind one static on/off switch and a shared default tag, so every log
 * and stack-trace call is silenced when the switch is off. The one-argument helpers use the stored
 * tag, while the two-argument forms take a tag on each call.
 */
package unnamed;

import android.util.Log;

public class OkLogger {
    private static boolean enabled = true;          //输出日志是否总开关
    private static String tag = "OkGo";             //OkGo的日志标签

    /** 输出调试信息 */
    public static void d(String content) {
        d(tag, content);
    }

    /**
     * 打开或者关闭OkGo的调试信息
     *
     * @param enabled true:打开,false:关闭,默认打开
     */
    public static void debug(boolean enabled) {
        // Keeps the current tag and changes only the switch.
        debug(tag, enabled);
    }

    /** 输出错误信息 */
    public static void e(String content) {
        e(tag, content);
    }

    /** 输出一般信息 */
    public static void i(String content) {
        i(tag, content);
    }

    /** 输出异常信息 */
    public static void printStackTrace(Throwable throwable) {
        // A null throwable is skipped instead of raising an exception.
        if (enabled && throwable != null) throwable.printStackTrace();
    }

    /** 输出详细信息 */
    public static void v(String content) {
        v(tag, content);
    }

    /** 输出警告信息 */
    public static void w(String content) {
        w(tag, content);
    }

    /** 输出调试信息 */
    public static void d(String tag, String content) {
        if (enabled) Log.d(tag, content);
    }

    /** 打开或者关闭OkGo的调试信息 */
    public static void debug(String tag, boolean enabled) {
        // Replaces the shared tag for all later one-argument calls, as well as setting the switch.
        OkLogger.tag = tag;
        OkLogger.enabled = enabled;
    }

    /** 输出错误信息 */
    public static void e(String tag, String content) {
        if (enabled) Log.e(tag, content);
    }

    /** 输出一般信息 */
    public static void i(String tag, String content) {
        if (enabled) Log.i(tag, content);
    }

    /** 输出详细信息 */
    public static void v(String tag, String content) {
        if (enabled) Log.v(tag, content);
    }

    /** 输出警告信息 */
    public static void w(String tag, String content) {
        if (enabled) Log.w(tag, content);
    }
}

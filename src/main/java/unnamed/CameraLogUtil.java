/*
 * Static logging helpers in which each one-argument call forwards to its two-argument form with
 * the default tag.
 */
package unnamed;

import android.util.Log;

/**
 * 自定义log日志，只有i()会输出，d()、e()、v()不输出
 */

public class CameraLogUtil {

    /**
     * Tag used by every one-argument overload.
     */
    private final static String TAG = "CJT";

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String key, String msg) {

    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String key, String msg) {

    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String key, String msg) {
        Log.i(key, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String key, String msg) {

    }
}

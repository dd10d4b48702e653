// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "liveness";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

/*
 * Starts a forced log upload through LogWriter, limited to one every ten minutes by a static
 * timestamp shared by all callers, and passes a log-line callback on to e.a.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class LogReporter {
    /**
     * Seconds of elapsed realtime. Because it starts at 0, a call made within 600 seconds of boot
     * is refused.
     */
    private static long lastReportTime = 0;

    public static boolean forcedLogReport(Context context) {
        try {
            // Init runs before the throttle check, and any exception, including one from init, is
            // passed to e.a and yields false.
            LogConfig.getInstance().init(context);
            long realtime = SystemClock.elapsedRealtime() / 1000;
            // At most one forced report every ten minutes
            if (realtime - lastReportTime < 600) {
                return false;
            }
            lastReportTime = realtime;
            LogWriter.report(context);
            return true;
        } catch (Exception e) {
            com.alipay.sdk.util.e.a(e);
            return false;
        }
    }

    public static void setupLogCallback(LogCallback logCallback) {
        com.alipay.sdk.util.e.a(logCallback);
    }

    public interface LogCallback {
        void onLogLine(String str);
    }
}

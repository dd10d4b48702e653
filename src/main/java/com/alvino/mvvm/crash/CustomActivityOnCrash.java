/*
 * Replaces the default uncaught-exception handler: on a crash it logs the throwable, renders and
 * caps its stack trace, starts the configured error activity in a fresh task with the trace and
 * the CrashConfig, then kills the process. The error activity reads these back through the getters
 * below and ends with restartApplication or closeApplication. A crash that looks like a loop, one
 * thrown from the error activity or while the application is being set up, goes to the previous
 * handler instead, or just ends the process.
 */
package com.alvino.mvvm.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches an uncaught exception of the app and shows the crash screen with its details instead
 * of the system's crash dialog.
 */
public final class CustomActivityOnCrash {
    private static final String TAG = "CustomActivityOnCrash";
    private static final String EXTRA_CONFIG = "com.alvino.mvvm.crash.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "com.alvino.mvvm.crash.EXTRA_STACK_TRACE";
    /**
     * Cap on the trace length in chars; a longer trace is cut to its first 131051 chars plus a
     * marker, so the intent extra stays small.
     */
    private static final int MAX_STACK_TRACE_SIZE = 131071;

    private CustomActivityOnCrash() {
    }

    /**
     * Installs the handler: a crash in the app's main process opens the config's error activity.
     */
    public static void install(final Context context, final CrashConfig config) {
        // The application context outlives the crashing activity and is what the handler uses to
        // start the error screen.
        final Context appContext = context.getApplicationContext();
        // Resolved once here so restartApplication has a target when the caller set none; it stays
        // null if the package has no launch intent.
        if (config.getRestartActivityClass() == null) {
            config.setRestartActivityClass(launcherActivity(appContext));
        }
        // Kept so crashes the error screen can't take still reach the earlier handler.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "App has crashed, showing the error activity", throwable);
                StringWriter sw = new StringWriter();
                throwable.printStackTrace(new PrintWriter(sw));
                String stackTrace = sw.toString();
                // Example: a 200000-char trace becomes its first 131051 chars followed by the
                // marker.
                if (stackTrace.length() > MAX_STACK_TRACE_SIZE) {
                    stackTrace = stackTrace.substring(0, MAX_STACK_TRACE_SIZE - 20) + " [stack trace too large]";
                }
                // Checked before anything starts: opening the error activity when it, or
                // application set-up, is on the stack would just crash again.
                if (isCrashLoopLikely(throwable, config.getErrorActivityClass())) {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    } else {
                        killCurrentProcess();
                    }
                    return;
                }
                try {
                    Intent intent = new Intent(appContext, config.getErrorActivityClass());
                    intent.putExtra(EXTRA_STACK_TRACE, stackTrace);
                    // CrashConfig is Serializable, so the whole config travels in the intent.
                    intent.putExtra(EXTRA_CONFIG, config);
                    // NEW_TASK is required to start from the application context; CLEAR_TASK drops
                    // the crashed task's activities so the error screen stands alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    appContext.startActivity(intent);
                } catch (RuntimeException e) {
                    // If the start fails, the crash goes to the earlier handler and this handler
                    // does not kill the process.
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                // The start request is already with the system, which brings the error activity up
                // in a new process after this one dies.
                killCurrentProcess();
            }
        });
    }

    public static CrashConfig getConfigFromIntent(Intent intent) {
        // Null when the intent has no config extra.
        return (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /**
     * Build, app version, time and stack trace of the crash, as text.
     */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        // The time of this call, not the time of the crash.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringBuilder details = new StringBuilder();
        details.append("Build version: ").append(versionName(context)).append(" \n");
        details.append("Current date: ").append(date).append(" \n");
        details.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append(" \n");
        details.append("OS version: Android ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(") \n \n");
        details.append("Stack trace:  \n");
        // Appends the text null when the intent has no trace.
        details.append(getStackTraceFromIntent(intent));
        return details.toString();
    }

    /**
     * Closes the crash screen and opens the config's restart activity in a new task.
     */
    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.getRestartActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Finishing first and killing the process after the start leaves the restart activity in a
        // new process and a clean task.
        activity.finish();
        activity.startActivity(intent);
        killCurrentProcess();
    }

    /**
     * Closes the crash screen and ends the app.
     */
    public static void closeApplication(Activity activity, CrashConfig config) {
        activity.finish();
        killCurrentProcess();
    }

    private static Class<? extends Activity> launcherActivity(Context context) {
        // Null when no activity is the package's launcher, which leaves the restart target null.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null && intent.getComponent() != null) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "Launcher activity not found", e);
            }
        }
        return null;
    }

    private static String versionName(Context context) {
        try {
            // Any failure, a missing package included, yields Unknown rather than breaking the
            // details text.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Walks the throwable and each cause frame by frame; for example an exception thrown in
     * Application.onCreate has ActivityThread.handleBindApplication on its stack, so it returns
     * true.
     */
    private static boolean isCrashLoopLikely(Throwable throwable, Class<? extends Activity> errorActivityClass) {
        // With no error class the name is null and never matches, so only the set-up frame counts.
        String errorName = errorActivityClass == null ? null : errorActivityClass.getName();
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                if (element.getClassName().equals(errorName)
                        || (element.getClassName().equals("android.app.ActivityThread")
                        && element.getMethodName().equals("handleBindApplication"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void killCurrentProcess() {
        // Kills this process by its own pid; no code of it runs afterwards.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

/*
 * Keeps open activities in one static Stack, in the order they were added, behind a lazily created
 * singleton. addActivity and removeActivity maintain the stack, currentActivity reads its top, and
 * getActivity searches it by exact class. isBackground instead asks ActivityManager about the
 * app's process. The stack is created on the first add, and until then every reader treats it as
 * empty.
 */
package com.alvino.mvvm.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities, kept by BaseApplication from the activity lifecycle callbacks.
 */
public class AppManager {
    /**
     * Static, so every caller shares one stack; null until the first addActivity.
     */
    private static Stack<Activity> activityStack;
    /**
     * volatile, together with the second null check inside the lock, keeps two threads from each
     * creating an instance.
     */
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live stack itself, which is null before any activity has been added.
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Appends to the top; adding the same activity twice leaves two entries.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activityStack != null && activity != null) {
            // Stack.remove drops only the first equal entry; a null activity is ignored.
            activityStack.remove(activity);
        }
    }

    /**
     * The activity opened last, or null when none is open.
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * The open activity of the given class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // Matches the exact class only, so subclasses don't count. The search runs from
                // the bottom, so with two instances of one screen open, the one opened first is
                // returned.
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Whether the app's process is not in the foreground.
     */
    public boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    // Any importance other than foreground, for example visible or service, counts
                    // as background.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // Also reached when the process list is null or doesn't contain this package.
        return false;
    }
}

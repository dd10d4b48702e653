// Stand-in for the OkGo library (com.lzy.okgo), not the library itself.
package com.lzy.okgo.model;

import android.os.SystemClock;

import java.io.Serializable;

/**
 * How far an upload or download has got.
 */
public class Progress implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Least time in milliseconds between two reports while loading. */
    private static final long REFRESH_TIME = 300;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    /** -1 when the length is not known. */
    public long totalSize;
    public long currentSize;
    /** Bytes a second. */
    public transient long speed;
    public int status;
    public int priority;
    public long date;
    public Throwable exception;

    private transient long tempSize;
    private transient long lastRefreshTime;

    public Progress() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        totalSize = -1;
        priority = 0;
        date = System.currentTimeMillis();
    }

    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        return changeProgress(progress, writeSize, progress.totalSize, action);
    }

    /**
     * Adds writeSize bytes and reports to action at most every REFRESH_TIME, and at the end.
     */
    public static Progress changeProgress(Progress progress, long writeSize, long totalSize, Action action) {
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.tempSize += writeSize;
        long now = SystemClock.elapsedRealtime();
        boolean done = totalSize > 0 && progress.currentSize >= totalSize;
        if (now - progress.lastRefreshTime >= REFRESH_TIME || done) {
            long diff = Math.max(1, now - progress.lastRefreshTime);
            progress.fraction = totalSize > 0 ? progress.currentSize * 1.0f / totalSize : 0;
            // The speed here covers the last interval alone, while OkGo averages it over a buffer
            // of recent intervals.
            progress.speed = progress.tempSize * 1000 / diff;
            progress.lastRefreshTime = now;
            progress.tempSize = 0;
            if (action != null) {
                action.call(progress);
            }
        }
        return progress;
    }

    public interface Action {
        void call(Progress progress);
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", fileName=" + fileName + ", url=" + url + "}";
    }
}

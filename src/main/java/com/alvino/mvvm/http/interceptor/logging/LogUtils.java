/*
 * Static helper that writes a message to the java.util.logging Logger named by the tag.
 */
package com.alvino.mvvm.http.interceptor.logging;

import android.util.Log;

import java.util.logging.Logger;

/**
 * 使用 java.util.logging.Logger 进行日志记录的工具
 * <p>
 * A utility to do logging with java.util.logging.Logger.
 */
class LogUtils {

    protected LogUtils() {
        throw new UnsupportedOperationException();
    }

    static void log(int priority, String tag, String log) {
        Logger logger = Logger.getLogger(tag);
        // Only Log.INFO maps to INFO; every other priority, DEBUG and ERROR included, is logged as
        // WARNING.
        switch (priority) {
            case Log.INFO:
                logger.log(java.util.logging.Level.INFO, log);
                break;
            default:
                logger.log(java.util.logging.Level.WARNING, log);
                break;
        }
    }
}

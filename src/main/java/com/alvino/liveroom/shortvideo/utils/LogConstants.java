package com.alvino.liveroom.shortvideo.utils;

/**
 * Log tag of the live room's SDK logs.
 */
public class LogConstants {
    public static final String TAG = "LiveRoom";
}

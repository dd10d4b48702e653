package com.alvino.liveroom.shortvideo;

import android.content.Context;

import com.alvino.mvvm.utils.AppContextHolder;

/**
 * Application context for the short-video screens.
 */
public class ShortVideoApp {

    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }
}

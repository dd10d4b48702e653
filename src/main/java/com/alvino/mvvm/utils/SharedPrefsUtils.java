/*
 * A single shared instance reads and writes typed values in one private preferences file named
 * app_config. Every put and get calls prefs(), which fetches the file from the context that
 * AppContextHolder holds at that moment, so nothing is cached here and the holder must have a
 * context before the first call. Writes go through apply(), which updates the in-memory values at
 * once and returns before they reach disk.
 */
package com.alvino.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage in the app's SharedPreferences file. The file is looked up from the
 * application context on each call, so it follows the context that {@link AppContextHolder}
 * holds.
 */
public final class SharedPrefsUtils {

    private static final String FILE_NAME = "app_config";
    private static final SharedPrefsUtils INSTANCE = new SharedPrefsUtils();

    private SharedPrefsUtils() {
    }

    public static SharedPrefsUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each put opens its own editor for one key, so storing several keys this way makes one apply
     * per key rather than one batched write.
     */
    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException from
     * SharedPreferences rather than returning the default.
     */
    public int getInt(String key) {
        // A missing key reads as 0 here, and as false from the one-argument getBoolean.
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}

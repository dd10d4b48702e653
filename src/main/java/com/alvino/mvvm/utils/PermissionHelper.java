package com.alvino.mvvm.utils;

import android.app.Activity;

/**
 * The runtime permission helper under the name the login, register and live screens use; all
 * of its work is in {@link PermissionRequester}.
 */
public class PermissionHelper extends PermissionRequester {

    public PermissionHelper(Activity activity, String... requestPermissions) {
        super(activity, requestPermissions);
    }
}

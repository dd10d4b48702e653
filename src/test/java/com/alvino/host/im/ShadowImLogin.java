/*
 * Replaces the IM SDK's native login so login state lives in ImCloud's static fields. Login marks
 * the given identifier logged in, and logout clears the account and its joined groups. The status
 * getters read back the same fields that the send and join shadows check.
 */
package com.alvino.host.im;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.manager.BaseManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the IM SDK's native login: any account with a signature logs in at once.
 */
@Implements(BaseManager.class)
public class ShadowImLogin {

    @Implementation
    protected boolean init(Context context, TIMSdkConfig config) {
        // Init reports success without using the context or config.
        return true;
    }

    @Implementation
    protected void login(String identifier, String userSig, boolean autoLogin, TIMCallBack callback) {
        ImCloud.loginStatus = ImCloud.LOGGED_IN;
        ImCloud.loginUser = identifier;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Implementation
    protected void logout(TIMCallBack callback) {
        ImCloud.loginStatus = ImCloud.LOGGED_OUT;
        ImCloud.loginUser = "";
        // Clearing the groups here means that after a new login deliver drops every message until
        // groups are joined again.
        ImCloud.joinedGroups.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Implementation
    protected int getLoginStatus() {
        return ImCloud.loginStatus;
    }

    @Implementation
    protected String getLoginUser() {
        // Goes through ImCloud.loginUser(), which gives an empty string unless logged in.
        return ImCloud.loginUser();
    }

    @Implementation
    protected boolean isLogined() {
        return ImCloud.loginStatus == ImCloud.LOGGED_IN;
    }
}

/*
 * Turns connectivity-change broadcasts into a true/false network-available callback on the
 * listener set through setNetworkListener. The first such broadcast that arrives while a listener
 * is set is not passed on.
 */
package com.alvino.mvvm.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alvino.mvvm.http.NetworkUtils;

import unnamed.OnChangeListener;

/**
 * 网络连接状态变化广播监听类
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Cleared by the first connectivity broadcast that arrives while a listener is set. Broadcasts
     * that arrive with no listener leave it true, so they do not count as the skipped call.
     */
    private boolean firstCallPending = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored and do not touch firstCallPending.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    boolean isNetConnect = NetworkUtils.isNetworkAvailable(context);
                    // 注册后收到的第一次广播不回调
                    if (networkListener != null) {
                        if (!firstCallPending) {
                            networkListener.onChangeListener(isNetConnect);
                        }
                        firstCallPending = false;
                    }
        }
    }

    /**
     * Package-private and read on every broadcast. Setting it to null stops both the callbacks and
     * the clearing of firstCallPending.
     */
    OnChangeListener networkListener;

    public OnChangeListener getNetworkListener() {
        return networkListener;
    }

    public void setNetworkListener(OnChangeListener networkListener) {
        this.networkListener = networkListener;
    }
}

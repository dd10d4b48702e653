/*
 * Forwards lifecycle events to a CountDownManager: only ON_DESTROY reaches the manager, as a call
 * to destroy, and every other event, including the catch-all onAny pass, is ignored.
 */
package com.alvino.mvvm.utils;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * CountDownManager_LifecycleAdapter
 */
public class CountDownManager_LifecycleAdapter
        implements GeneratedAdapter {

    final CountDownManager manager;

    CountDownManager_LifecycleAdapter(CountDownManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger mockCallMethod) {
        // With a logger present, destroy runs only if the logger approves the call named "destroy"
        // with call type 1; without one it runs directly.
        boolean hasCalled = mockCallMethod != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasCalled || mockCallMethod.approveCall("destroy", 1)) {
                manager.destroy();
            }
        }
    }
}

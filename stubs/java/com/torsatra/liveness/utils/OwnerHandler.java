// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler that passes each message on with its owner, as long as the owner is alive.
 */
public abstract class OwnerHandler extends Handler {

    private final WeakReference<Object> owner;

    public OwnerHandler(Looper looper, Object owner) {
        super(looper);
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        Object target = owner.get();
        if (target != null) {
            handleOwnerMessage(target, msg);
        }
    }

    protected abstract void handleOwnerMessage(Object owner, Message msg);
}

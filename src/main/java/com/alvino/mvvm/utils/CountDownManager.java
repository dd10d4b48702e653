package com.alvino.mvvm.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * One shared countdown on the main thread. {@code startCountDown(1, SECONDS, 31)} calls
 * onNext with 30, 29, ... 0, one each second from the first second on, and onComplete right
 * after 0.
 * Starting again replaces the running countdown; {@link #destroy()} stops it and drops the
 * callback. As a lifecycle observer it is destroyed with its owner.
 */
public class CountDownManager implements LifecycleObserver {

    public interface Callback {
        void onNext(Long value);

        void onComplete();
    }

    /** The callback under the name most callers use. */
    public interface CountDownCallback extends Callback {
    }

    private static final CountDownManager INSTANCE = new CountDownManager();

    private Handler handler;
    private Callback callback;
    private Runnable tick;

    private CountDownManager() {
    }

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    public CountDownManager startCountDown(long period, TimeUnit unit, final long count) {
        cancel();
        handler = new Handler(Looper.getMainLooper());
        final long periodMillis = unit.toMillis(period);
        tick = new Runnable() {
            private long emitted;

            @Override
            public void run() {
                if (tick != this) {
                    return;
                }
                long value = count - 1 - emitted;
                emitted++;
                Callback current = callback;
                if (value >= 0 && current != null) {
                    current.onNext(value);
                }
                if (tick != this) {
                    return;
                }
                if (emitted >= count) {
                    tick = null;
                    if (current != null) {
                        current.onComplete();
                    }
                } else {
                    handler.postDelayed(this, periodMillis);
                }
            }
        };
        handler.postDelayed(tick, periodMillis);
        return this;
    }

    public CountDownManager setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    private void cancel() {
        if (tick != null && handler != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        cancel();
        callback = null;
    }
}

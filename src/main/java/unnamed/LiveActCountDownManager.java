/*
 * Runs one countdown timer shared across the process and forwards its ticks and finish to a single
 * callback. Each setter stores duration, interval and callback, then builds a fresh timer and
 * cancels any previous one. Counting only begins when startTimer is called, and startTimer does
 * nothing if no setter has run yet.
 */
package unnamed;

import android.os.CountDownTimer;

public class LiveActCountDownManager {
    private static CountDownTimer sTimer;
    private static LiveActCountDownManager sInstance;
    private CountDownCallback listener;
    /**
     * Ten minutes (600000 ms) with a one-second tick until a setter replaces them.
     */
    private long durationMillis = 10 * 60 * 1000;
    private long intervalMillis = 1000;

    private LiveActCountDownManager() {
    }

    /**
     * 设置倒计时总时长、间隔和回调
     */
    public void setEndTimeAndStartTime(int durationMillis, int intervalMillis, CountDownCallback callback) {
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
        listener = callback;
        builderTimer();
    }

    /**
     * 设置倒计时总时长、间隔和回调
     */
    public void setEndTimeAndStartTime(long durationMillis, long intervalMillis, CountDownCallback callback) {
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
        listener = callback;
        builderTimer();
    }

    /**
     * 开始倒计时
     */
    public void startTimer() {
        // Cancelling first makes a repeated call restart the countdown from the full duration.
        if (sTimer != null) {
            sTimer.cancel();
            sTimer.start();
        }
    }

    /**
     * 手动结束倒计时
     */
    public void finishTimer() {
        if (sTimer != null) {
            // Stops the countdown, then invokes the listener's onFinish.
            sTimer.cancel();
            sTimer.onFinish();
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelTimer() {
        if (sTimer != null) {
            sTimer.cancel();
        }
    }

    private void builderTimer() {
        // Stops the old timer before the field is replaced, so it does not keep ticking
        // unreferenced.
        if (sTimer != null) {
            sTimer.cancel();
        }
        sTimer = new CountDownTimer(durationMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each callback reads the listener at call time and skips it when it is null.
                if (listener != null)
                    listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null)
                    listener.onFinish();
            }
        };
    }

    public static LiveActCountDownManager getInstance() {
        // Lazily creates the single instance, checking again inside the class lock.
        if (sInstance == null) {
            synchronized (LiveActCountDownManager.class) {
                if (sInstance == null) {
                    sInstance = new LiveActCountDownManager();
                }
            }
        }
        return sInstance;
    }
}

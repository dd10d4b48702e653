/*
 * Wraps one Android CountDownTimer behind a lazily created singleton, so every caller shares a
 * single timer and a single callback. Callers first call setEndTimeAndStartTime to store the
 * duration, tick interval and listener and to build the timer, then call startTimer to run it.
 * cancelTimer stops the timer without notice, while finishTimer stops it and fires onFinish at
 * once. The timer's callbacks read the listener field each time they fire, so setting a new
 * listener redirects a timer that is already running.
 */
package unnamed;

import android.os.CountDownTimer;

public class CountdownTimerManager {

    /**
     * Built by builderTimer; the cancel, finish and start methods do nothing while it is still
     * null.
     */
    private static CountDownTimer countDownTimer;

    // 创建单例
    private static CountdownTimerManager instance;
    // 倒计时结束时间
    private long totalTime = 3000;
    // 倒计时的时间间隔
    private long intervalTime = 1000;
    // 回调接口
    private CountDownCallback listener;

    private CountdownTimerManager() {
    }

    /**
     * 创建计时器对象并定义相应回调方法
     *
     * @param changeTime 是否重新构建计时器
     */
    private void builderTimer(boolean changeTime) {
        // The timer is rebuilt only when the total changed or no timer exists yet. If the total
        // stays at 3000 and the interval goes from 1000 to 500, the old timer is kept and still
        // ticks every 1000.
        if (changeTime || countDownTimer == null) {
            // The old timer is cancelled before it is replaced, so it does not keep ticking after
            // it loses its reference.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(totalTime, intervalTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (listener != null) {
                        listener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            };
        }
    }

    /**
     * 取消计时器
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 结束计时器，回调onFinish方法
     */
    public void finishTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // onFinish is called directly because cancel stops the scheduled callbacks, and the
            // listener should still hear that the timer ended.
            countDownTimer.onFinish();
        }
    }

    /**
     * 获取实例
     */
    public static CountdownTimerManager getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (instance == null) {
            synchronized (CountdownTimerManager.class) {
                if (instance == null) {
                    instance = new CountdownTimerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置结束时间以及设置时间间隔
     *
     * @param totalTime    结束时间
     * @param intervalTime 时间间隔
     * @param listener     回调接口
     */
    public void setEndTimeAndStartTime(long totalTime, int intervalTime, CountDownCallback listener) {
        // The old total is compared before it is overwritten; only a change in total time forces a
        // rebuild.
        boolean changeTime = this.totalTime != totalTime;
        this.totalTime = totalTime;
        this.intervalTime = intervalTime;
        this.listener = listener;
        builderTimer(changeTime);
    }

    /**
     * 开启计时器
     * <p>
     * 每次调用开启计时器的时候，先取消计时器，然后重新开启
     */
    public void startTimer() {
        if (countDownTimer != null) {
            // Cancelling first makes a running timer start again from the full total.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

}

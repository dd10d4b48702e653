/*
 * Keeps one shared Android CountDownTimer behind a lazily created singleton and forwards its ticks
 * and finish to a single CountDownCallback. A caller first calls setEndTimeAndStartTime to store
 * the duration, interval and listener and build the timer, then startTimer to run it; cancelTimer
 * stops it quietly and finishTimer stops it and fires onFinish. Until a setter has been called
 * there is no timer, so start, cancel and finish do nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class CloudRankCountDownTimerManager {
    /**
     * Both setters overwrite these defaults before any timer is built from them.
     */
    private long durationMillis = TimeUnit.SECONDS.toMillis(3); // 结束时间3s
    private long intervalMillis = TimeUnit.SECONDS.toMillis(1); // 回调时间间隔 1s

    private static CloudRankCountDownTimerManager instance;
    private CountDownCallback listener;
    private static CountDownTimer timer;

    private CloudRankCountDownTimerManager() {
    }

    private void builderTimer(){
        // Cancelling before replacing keeps the old countdown from ticking into the listener after
        // its reference is lost.
        if (timer != null)
            timer.cancel();
        timer = new CountDownTimer(durationMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read at each tick, so a null listener lets the countdown run
                // silently.
                if(listener!=null){
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if(listener!=null){
                    listener.onFinish();
                }
            }
        };
    }


    public static CloudRankCountDownTimerManager getInstance() {
        if (instance == null) {
            synchronized (CloudRankCountDownTimerManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new CloudRankCountDownTimerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 取消
     */
    public void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * 结束
     *
     */
    public void finishTimer() {
        // Stops the countdown, then calls onFinish directly, so the listener hears the end once.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * 结束时间和开始时间
     *  @param durationMillis // 结束时间
     * @param intervalMillis // 回调时间间隔
     * @param listener
     */
    public void  setEndTimeAndStartTime(int durationMillis, int intervalMillis, CountDownCallback listener) {
        // The int values widen to long; both overloads store the same fields and rebuild the timer
        // without starting it.
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;

        this.listener = listener;
        builderTimer();
    }

    public void  startTimer() {

        if(timer!=null){
            // Cancelling first drops any countdown already running, so startTimer restarts from
            // the full duration.
            timer.cancel();
            timer.start();
        }
    }

    /**
     * 结束时间和开始时间
     *  @param durationMillis // 结束时间
     * @param intervalMillis // 回调时间间隔
     * @param listener
     */
    public void setEndTimeAndStartTime(long durationMillis, long intervalMillis, CountDownCallback listener) {
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
        builderTimer();
    }
}

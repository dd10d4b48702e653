package unnamed;

/**
 * Ticks and the end of a countdown run by CountdownTimerManager or CloudRankCountDownTimerManager.
 */
public interface CountDownCallback {

    void onTick(long millisUntilFinished);

    void onFinish();
}

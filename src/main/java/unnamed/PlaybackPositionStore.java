/*
 * Holds one process-wide playback position in a lazily created single instance; callers store a
 * position, read it back, and reset it to 0.
 */
package unnamed;

/**
 * Video 播放位置存储类(单例模式)
 */

public class PlaybackPositionStore {

    private static PlaybackPositionStore instance;

    //播放位置
    private int currentPosition = 0;

    /**
     * 获取单例类
     */
    public static PlaybackPositionStore getInstance() {

        if (instance == null) {

            // 可能在多线程中因为获取公共资源引发安全性异常
            synchronized (PlaybackPositionStore.class) {

                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {

                    instance = new PlaybackPositionStore();
                }
            }
        }
        return instance;
    }

    /**
     * 清除保存记录
     */
    public void clearCurrentPosition() {
        // 0 is also the starting value, so a cleared store reads the same as a stored position of
        // 0.
        this.currentPosition = 0;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}

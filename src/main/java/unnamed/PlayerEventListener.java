package unnamed;

/**
 * Playback callbacks; each one carries no data beyond the event itself.
 */
public interface PlayerEventListener {
    void onFirstFrame();//首帧渲染回调
    void onPlayBegin();//视频播放开始
    void onPlayLoading();//视频播放loading开始
}

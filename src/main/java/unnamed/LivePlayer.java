/*
 * Abstract player API for playback into a TXCloudVideoView. It starts, pauses, resumes, stops and
 * seeks, and also controls rotation, render mode, mute and listeners. Callers obtain an
 * implementation through getInstance.
 */
package unnamed;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 播放器对外暴露的方法
 */
public abstract class LivePlayer {

    /**
     * 初始化
     */
    public static LivePlayer getInstance(Context context) {
        // Returns whatever VodPlayerManager.getInstance gives for this context, so that class must
        // extend LivePlayer and supply every abstract method below.
        return VodPlayerManager.getInstance(context);
    }

    /**
     * 设置监听
     */
    public abstract void setRoomListener(PlaybackCallback playbackCallback);

    /**
     * 设置横竖屏
     *
     * @param rotation true=竖屏，false=横屏
     */
    public abstract void setRotation(boolean rotation);

    /**
     * 开始播放
     */
    public abstract void onStartPlay(TXCloudVideoView livePlayerView, String contentId);

    /**
     * 暂停
     */
    public abstract void onPause();

    /**
     * 重新获取焦点
     */
    public abstract void onResume();

    /**
     * 退出房间
     *
     * @param isManual 是否手动退出
     */
    public abstract void onStop(boolean isManual);

    /**
     * 清楚监听
     */
    public abstract void clearListener();

    /**
     * 切换画面
     *
     * @param fillMode true=填充模式，false=适应模式
     */
    public abstract void setRenderType(boolean fillMode);

    /**
     * 开关声音
     *
     * @param mute true=静音，false=非静音
     */
    public abstract void setMute(boolean mute);

    /**
     * 关闭播放器资源
     */
    public abstract void destroy();

    /**
     * 拖动播放到指定位置
     */
    public abstract void setPlayProgress(int seek);

}

/*
 * Drives video playback through a TXVodPlayer, configured with a cache folder and an event
 * listener when constructed. The listener forwards play start, progress, network failure and
 * first-frame events to the PlaybackCallback set through setRoomListener. The other methods pass
 * straight to the player after a null check. getInstance keeps one shared instance, which destroy
 * clears so the next call builds a new player.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.alvino.mvvm.utils.LogUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.security.InvalidParameterException;

/**
 * 回放播放器相关管理
 */
public class VodPlayerManager extends LivePlayer {

    private static final String LOG_TAG = "回放log ";

    /**
     * Created lazily by getInstance and reset to null by destroy.
     */
    protected static VodPlayerManager instance;

    private TXVodPlayer vodPlayer;
    private TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
    private PlaybackCallback roomListener;

    /**
     * Locks on the class so concurrent first calls create only one player. The context is used
     * only on the first creation, and later calls ignore it.
     */
    public static LivePlayer getInstance(Context context) {
        synchronized (VodPlayerManager.class) {
            if (instance == null) {
                instance = new VodPlayerManager(context);
            }
            return instance;
        }
    }

    public VodPlayerManager(Context context) {
        // A null context is rejected before any player setup.
        if (context == null) {
            throw new InvalidParameterException("回放初始化错误：context不能为空！");
        }
        // Playback cache goes to a folder under external storage, limited to 5 cached items.
        vodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/woyouxi");
        vodPlayConfig.setMaxCacheItems(5);
        vodPlayer = new TXVodPlayer(context);
        // Attached once here; the listener reads roomListener each time an event arrives, so a
        // callback set later still receives events.
        vodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                if (i == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    LogUtils.i(LOG_TAG + ",视频播放开始 event = " + i);
                } else if (i == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    // Progress and duration come from the event bundle and go to the callback
                    // unchanged.
                    int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    if (roomListener != null) {
                        roomListener.progress(progress, duration);
                    }
                } else if (i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    // A network disconnect is reported to the callback as playFail.
                    LogUtils.i(LOG_TAG + ",多次重连亦不能恢复 需要重新开启了" + " event = " + i);
                    if (roomListener != null) {
                        roomListener.playFail();
                    }
                }else if (i == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME){
                    // The first renderable frame, not PLAY_EVT_PLAY_BEGIN, is what triggers
                    // startPlay on the callback.
                    LogUtils.i(LOG_TAG + ",收到首个可渲染的视频数据包" + " event = " + i);
                    if (roomListener != null) {
                        roomListener.startPlay();
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                bundle.getInt("VIDEO_WIDTH");
                bundle.getInt("VIDEO_HEIGHT");
            }
        });
    }

    @Override
    public void onStartPlay(TXCloudVideoView videoView, String videoUrl) {
        if (vodPlayer != null) {
            // Each start resets the render mode to adjust-resolution, undoing any earlier
            // setRenderType fill, and attaches the view before playback begins.
            vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            vodPlayer.setPlayerView(videoView);
            vodPlayer.startPlay(videoUrl);
        }
    }

    @Override
    public void setRoomListener(PlaybackCallback roomListener) {
        // May be null, in which case events are only logged.
        this.roomListener = roomListener;
    }


    @Override
    public void onStop(boolean isNeedClearLastImg) {
        if (vodPlayer != null)
            vodPlayer.stopPlay(isNeedClearLastImg);
    }

    @Override
    public void onResume() {
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
    }

    @Override
    public void setRotation(boolean isLandscape) {
        if (vodPlayer != null) {
            // Landscape rotates the picture 270 degrees; otherwise it stays in portrait.
            vodPlayer.setRenderRotation(isLandscape ? TXLiveConstants.RENDER_ROTATION_270 : TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        if (vodPlayer != null)
            vodPlayer.setMute(isMute);
    }

    @Override
    public void setPlayProgress(int progress) {
        if (vodPlayer != null)
            vodPlayer.seek(progress);
    }

    @Override
    public void onPause() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    @Override
    public void setRenderType(boolean isFillScreen) {
        if (vodPlayer != null)
            vodPlayer.setRenderMode(isFillScreen ? TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN : TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
    }

    @Override
    public void destroy() {
        if (vodPlayer != null) {
            // Stops playback and clears the last image, detaches the listener and drops the shared
            // instance; the player object stays referenced by this instance.
            vodPlayer.stopPlay(true);
            vodPlayer.setVodListener(null);
            instance = null;
        }
    }

    @Override
    public void clearListener() {
        // Only the player's listener is removed, and roomListener is kept. Nothing in this class
        // attaches a listener again, so no further events reach the callback.
        if (vodPlayer != null)
            vodPlayer.setVodListener(null);
    }
}

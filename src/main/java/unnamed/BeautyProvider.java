package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alvino.mvvm.entity.im.bean.LinkMicInfo;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.http.ApiClient;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * The live room's audio and video, one per context: the camera preview, beauty and push of the
 * own stream (TXLivePusher), and the play of the room's stream and of the linked guests' streams
 * (TXLivePlayer, one per user).
 */
public class BeautyProvider {

    private static final Map<Context, BeautyProvider> INSTANCES = new HashMap<>();

    private final Context context;
    private final TXLivePusher pusher;
    private final TXLivePushConfig pushConfig = new TXLivePushConfig();
    /** The room's own stream (audience side). */
    private TXLivePlayer player;
    /** Linked guests' streams by user id. */
    private final Map<String, TXLivePlayer> remotePlayers = new HashMap<>();
    private RoomEventListener roomListener;
    private boolean frontCamera = true;

    private BeautyProvider(Context context) {
        this.context = context;
        pusher = new TXLivePusher(context);
        pusher.setConfig(pushConfig);
    }

    public static synchronized BeautyProvider getInstance(Context context) {
        BeautyProvider provider = INSTANCES.get(context);
        if (provider == null) {
            provider = new BeautyProvider(context);
            INSTANCES.put(context, provider);
        }
        return provider;
    }

    public static synchronized void clearInstance(Context context) {
        BeautyProvider provider = INSTANCES.remove(context);
        if (provider != null) {
            provider.clearPlayer();
            provider.stopLocalPreview();
        }
    }

    public void setRoomListener(RoomEventListener listener) {
        roomListener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return pusher.getBeautyManager();
    }

    // ---- own camera and push

    public void startLocalPreview(boolean front, TXCloudVideoView view) {
        if (front != frontCamera) {
            pusher.switchCamera();
            frontCamera = front;
        }
        pusher.startCameraPreview(view);
    }

    public void stopLocalPreview() {
        pusher.stopPusher();
        pusher.stopCameraPreview(true);
    }

    /**
     * Pushes the anchor's stream to its push address; the callback hears whether the push began.
     */
    public void startPushStream(AnchorInfo anchorInfo, int quality, RequestCallback callback) {
        pusher.setVideoQuality(quality, false, false);
        int result = pusher.startPusher(anchorInfo.pushStreamAddr);
        if (callback != null) {
            if (result == 0) {
                callback.onSuccess();
            } else {
                callback.onError(result, "push failed");
            }
        }
    }

    public void pushPause() {
        pusher.pausePusher();
    }

    public void pushResume() {
        pusher.resumePusher();
    }

    public void switchCamera() {
        pusher.switchCamera();
        frontCamera = !frontCamera;
    }

    public void setMirror(boolean mirror) {
        pusher.setMirror(mirror);
    }

    /**
     * 1 mirrors the local preview (front camera), 2 does not.
     */
    public void setLocalMirror(int type) {
        pushConfig.setLocalVideoMirrorType(type == 1 ? TXLiveConstants.LOCAL_VIDEO_MIRROR_TYPE_ENABLE : TXLiveConstants.LOCAL_VIDEO_MIRROR_TYPE_DISABLE);
        pusher.setConfig(pushConfig);
    }

    public void muteLocalAudio(boolean mute) {
        pusher.setMute(mute);
    }

    public void setCameraMuteImage(Bitmap bitmap) {
        pushConfig.setPauseImg(bitmap);
        pusher.setConfig(pushConfig);
    }

    /**
     * The beauty style (smooth, nature, pitu) with the beauty, whitening and ruddy levels (0-9).
     */
    public void setBeautyStyle(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        TXBeautyManager beautyManager = pusher.getBeautyManager();
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whiteningLevel);
        beautyManager.setRuddyLevel(ruddyLevel);
    }

    public void onEarmonitoringChange(boolean on) {
        pushConfig.enableAudioEarMonitoring(on);
        pusher.setConfig(pushConfig);
    }

    public void pauseBGM() {
        pusher.pauseBGM();
    }

    public void resumeBGM() {
        pusher.resumeBGM();
    }

    /** Volume in percent. */
    public void setBGMVolume(int volume) {
        pusher.setBGMVolume(volume / 100f);
    }

    /** Volume in percent. */
    public void setMicVolumeOnMixing(int volume) {
        pusher.setMicVolume(volume / 100f);
    }

    // ---- the room's stream

    /**
     * Plays the room's stream in view; the callback hears when the play began or failed.
     */
    public void enterRoom(RoomInfo roomInfo, TXCloudVideoView view, final RoomEventListener.SimpleCallback callback) {
        resetPlayer();
        player = new TXLivePlayer(context);
        player.setPlayerView(view);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN && roomListener != null) {
                    roomListener.onStartPlay();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        int result = player.startPlay(roomInfo.getPlayStreamAddr(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        if (callback != null) {
            if (result == 0) {
                callback.onSuccess();
            } else {
                callback.onError(result, "play failed");
            }
        }
    }

    /**
     * The anchor ends the live: the server closes the room of streamName, then every stream stops
     * and the callback gets the server's answer. A refused close leaves the streams running.
     */
    public void finishAnchorRoom(String streamName, final RoomEventListener.ObjectCallback callback) {
        LiveRoomApiSingleton api = LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class)));
        LiveRoomApiHelper.getInstance().sowing(api, streamName, new RoomEventListener.ObjectCallback() {
            @Override
            public void onSuccess(Object data) {
                exitRoom(callback, data);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Stops every stream of the room; the callback always hears success, with data.
     */
    public void exitRoom(RoomEventListener.ObjectCallback callback, Object data) {
        resetPlayer();
        for (TXLivePlayer remote : remotePlayers.values()) {
            remote.stopPlay(true);
        }
        remotePlayers.clear();
        pusher.stopPusher();
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public void resetPlayer() {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
    }

    /**
     * Stops the room's stream and every guest's.
     */
    public void clearPlayer() {
        resetPlayer();
        stopRemoteView(null);
    }

    public void pullPause() {
        if (player != null) {
            player.pause();
        }
    }

    public void pullResume() {
        if (player != null) {
            player.resume();
        }
    }

    public void setPlayerOnPause(boolean pause) {
        if (pause) {
            pullPause();
        } else {
            pullResume();
        }
    }

    /** Portrait turns the picture upright; landscape turns it a quarter. */
    public void setRotationScreen(boolean portrait) {
        if (player != null) {
            player.setRenderRotation(portrait ? TXLiveConstants.RENDER_ROTATION_PORTRAIT : TXLiveConstants.RENDER_ROTATION_LANDSCAPE);
        }
    }

    // ---- link mic

    /**
     * The audience side of link mic: pushes the own stream to the link's address.
     */
    public void joinAnchor(LinkMicInfo linkMicInfo, LinkMicCodeCallback callback) {
        int result = pusher.startPusher(linkMicInfo.getStreamUrl());
        if (callback != null) {
            if (result == 0) {
                callback.suc(result, 0);
            } else {
                callback.fail(result, 0);
            }
        }
    }

    public void quitJoinAnchor(RoomEventListener.QuitJoinCallback callback) {
        pusher.stopPusher();
        pusher.stopCameraPreview(true);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Plays a linked guest's (or PK anchor's) stream in view.
     */
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, final RoomEventListener.EventCallback callback) {
        stopRemoteView(anchorInfo);
        TXLivePlayer remote = new TXLivePlayer(context);
        remote.setPlayerView(view);
        remote.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                if (callback == null) {
                    return;
                }
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    callback.onBegin();
                } else if (event < 0) {
                    callback.onError(event, "play failed");
                } else {
                    callback.onEvent(event, bundle);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
        remotePlayers.put(anchorInfo.userId, remote);
        remote.startPlay(anchorInfo.pushStreamAddr, TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC);
    }

    /**
     * Stops a guest's stream; null stops every guest's.
     */
    public void stopRemoteView(AnchorInfo anchorInfo) {
        if (anchorInfo == null) {
            for (TXLivePlayer remote : remotePlayers.values()) {
                remote.stopPlay(true);
            }
            remotePlayers.clear();
            return;
        }
        TXLivePlayer remote = remotePlayers.remove(anchorInfo.userId);
        if (remote != null) {
            remote.stopPlay(true);
        }
    }

    public void kickoutJoinAnchor(String userId) {
        TXLivePlayer remote = remotePlayers.remove(userId);
        if (remote != null) {
            remote.stopPlay(true);
        }
    }

    public void setPlayerMute(String userId, boolean mute) {
        TXLivePlayer remote = remotePlayers.get(userId);
        if (remote != null) {
            remote.setMute(mute);
        }
    }
}

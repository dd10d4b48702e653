/*
 * Process-wide singleton that drives live-room streaming through a caller-supplied BeautyProvider:
 * starting a push or pull stream, ending a broadcast and tearing down the video views. Apart from
 * the lazily created instance it keeps no state. Ending a broadcast is a chain:
 * liveRoomCallback.sowing, then provider.exitRoom with the data sowing returned, then leaving the
 * IM group and opening the end page. Success is relayed to the caller's callbacks, while failures
 * are at most logged or toasted and never passed to them.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveStreamHelper {
    private static final String TAG = "LiveRoomHelper";
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread never sees a
     * reference to a partly built instance.
     */
    private static volatile LiveStreamHelper mInstance;

    /**
     * Private so getInstance is the only way to obtain the shared instance.
     */
    private LiveStreamHelper() {
    }

    public static LiveStreamHelper getInstance() {
        // The unlocked null check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (LiveStreamHelper.class) {
                if (mInstance == null) {
                    mInstance = new LiveStreamHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stops the preview and resets the player before clearing the room listener and destroying the
     * views. Both views may be null, but beautyProvider is not null-checked and must be supplied.
     */
    public void onLiveRoomDestroy(BeautyProvider beautyProvider,
                                  TXCloudVideoView mLocalPreview,
                                  TXCloudVideoView mRemoteView) {
        beautyProvider.stopLocalPreview();
        beautyProvider.resetPlayer();
        LogUtils.e("tag", "onLiveRoomDestroy");
        beautyProvider.setRoomListener(null);
        if (null != mLocalPreview) {
            mLocalPreview.onDestroy();
        }
        if (null != mRemoteView) {
            mRemoteView.onDestroy();
        }
    }

    /**
     * Does nothing at all when liveRoomCallback is null. The steps are strictly chained: sowing
     * must succeed before exitRoom runs, and the data sowing returns is passed on to exitRoom.
     * A sowing failure is logged and shown to the user, an exitRoom failure is swallowed, and
     * stopCallback never fires on error.
     */
    public void sowingStopStream(BeautyProvider beautyProvider,
                                 String groupId,
                                 String liveRoomId,
                                 LiveRoomCallback liveRoomCallback,
                                 LiveCallbacks.StopCallback stopCallback) {
        if (liveRoomCallback != null)
            liveRoomCallback.sowing(liveRoomId, new RoomEventListener.ObjectCallback() {
                @Override
                public void onSuccess(Object data) {
                    // A null beautyProvider makes a successful sowing end silently: no room exit,
                    // no group exit and no callback.
                    if (beautyProvider != null) {
                        // The second argument is the data object sowing delivered, passed on
                        // without inspection.
                        beautyProvider.exitRoom(new RoomEventListener.ObjectCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                //结束播放或者推流后退出IM群聊
                                ImChatManager.getInstance().outChatGroup(groupId, true);
                                // Any other result type means no navigation and no stopCallback.
                                if (data instanceof ResponseFinishRoom) {
                                    ResponseFinishRoom info = (ResponseFinishRoom) data;
                                    // The finish info travels to the end page as a Serializable
                                    // extra under the key responseFinishRoom.
                                    ARouter.getInstance().build("/live/live/end")
                                            .withSerializable("responseFinishRoom", info).navigation();

                                    if (stopCallback != null) {
                                        stopCallback.onSuccess();
                                    }
                                }
                            }

                            @Override
                            public void onError(int errCode, String errInfo) {

                            }
                        }, data);
                    }
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    LogUtils.i("LiveRoomHelper sowing 异常了 ：：" + errInfo + " code==" + errCode);
                    ToastUtils.showShort("结束直播失败，请重试：" + errInfo);
                }
            });

    }

    /**
     * beautyProvider is not null-checked here, unlike the push and stop paths. pullCallback fires
     * only when playback begins, and errors and events are ignored.
     */
    public void startPullStream(BeautyProvider beautyProvider,
                                AnchorInfo anchorInfo,
                                TXCloudVideoView mRemoteView,
                                LiveCallbacks.PullCallback pullCallback) {
        beautyProvider.startRemoteView(anchorInfo, mRemoteView, new RoomEventListener.EventCallback() {
            @Override
            public void onBegin() {
                if (pullCallback != null) {
                    pullCallback.onSuccess();
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onEvent(int event, Bundle param) {

            }
        });
    }

    /**
     * Silently does nothing when beautyProvider is null; success reaches pushCallback with a null
     * argument, while failures are only logged and possibly toasted, never reported to
     * pushCallback.
     */
    public void startPushStream(BeautyProvider beautyProvider,
                                AnchorInfo anchorInfo,
                                LiveCallbacks.PushCallback pushCallback) {
        if (beautyProvider != null) {
            beautyProvider.startPushStream(anchorInfo, 3,
                    new RequestCallback() {
                        @Override
                        public void onSuccess() {
                            if (pushCallback != null) {
                                pushCallback.onSuccess(null);
                            }
                        }

                        @Override
                        public void onError(int errCode, String errInfo) {
                            LogUtils.i("LiveRoomHelper开始推流了 异常了 ：：" + errInfo + " code==" + errCode);
                            // Codes -1313 and -1307 show a toast and route back to /main/Main;
                            // 1102 only shows a toast; any other code is just logged above.
                            if (errCode == -1313 || errCode == -1307) {
                                ToastUtils.showShort("真的连接不上啊，退到列表重新开播吧");
                                ARouter.getInstance().build("/main/Main")
                                        .navigation();
                            } else if (errCode == 1102) {
                                ToastUtils.showShort("网络连接异常，正在帮您尝试连接...");
                            }
                        }
                    });
        }
    }

}

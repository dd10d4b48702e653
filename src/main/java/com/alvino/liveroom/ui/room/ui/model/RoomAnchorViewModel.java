/*
 * Backs the anchor's live-room screen by holding the room cover and open-room info and passing
 * room actions to the live-room API classes. These actions cover cover upload, PK, mic link, mute,
 * rank, share, tipping and screen messages. Its model is built once in the constructor from
 * singleton instances, and every action hands that model along. Most actions pass their results
 * straight to a caller-supplied callback. The cover and open-room requests instead store results
 * in observable fields and emit through events. The cover flow must run in order: getRoomCoverInfo
 * fills roomCover, and only then can onUpLoadCover and onUpdateAnchor read and change it.
 */
package com.alvino.liveroom.ui.room.ui.model;

import unnamed.LiveRoomApiService;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.tencent.imsdk.TIMMessage;

import java.util.HashMap;
import java.util.List;

import unnamed.LiveCallbacks;
import unnamed.LiveEventObservers;
import unnamed.LiveRoomApi;
import unnamed.LiveRoomApiHelper;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import org.jetbrains.annotations.NotNull;
import unnamed.OpenInfoCallback;
import unnamed.RoomEventListener;
import unnamed.SingleLiveEvent;

public class RoomAnchorViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * Filled only by getRoomCoverInfo; onUpLoadCover and onUpdateAnchor dereference it, so it must
     * hold a value before either is called.
     */
    public ObservableField<LiveMyAnchorResponse> roomCover = new ObservableField<>();
    /**
     * Set by getOpenInfo only when the server returns info; a null response leaves it unchanged.
     */
    public ObservableField<AnchorInfo> openInfo = new ObservableField<>();

    public AnchorEvents events = new AnchorEvents();

    public RoomAnchorViewModel(@NonNull @NotNull Application application) {
        // The model is obtained through getInstance calls on the repository and API wrapper, given
        // the service interface created by ApiClient.
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));

        //切换Fragment
        addSubscribe(LiveEventObservers.getInstance().switchFragmentFragmentObs(events));
        //返回Fragment
        addSubscribe(LiveEventObservers.getInstance().backFragmentFragmentObs(events));
        //上优屏
        addSubscribe(LiveEventObservers.getInstance().anchorUpScreenObs(events));

    }

    /**
     * One-shot events the view observes; of these, this class itself fires only coverInfoEvent,
     * coverUrlEvent and noOpenInfoEvent.
     */
    public static class AnchorEvents {
        public SingleLiveEvent<LiveMyAnchorResponse> coverInfoEvent = new SingleLiveEvent();
        public SingleLiveEvent<String> coverUrlEvent = new SingleLiveEvent();
        public SingleLiveEvent<Fragment> switchFragmentEvent = new SingleLiveEvent();
        public SingleLiveEvent<Fragment> backFragmentEvent = new SingleLiveEvent();
        public SingleLiveEvent<TIMMessage> messageEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> noOpenInfoEvent = new SingleLiveEvent();
    }

    /**
     * 更新主播信息
     */
    @SuppressLint("CheckResult")
    public void onUpdateAnchor() {
        // Sends the image and name currently held in roomCover; on success coverUrlEvent emits the
        // image read again from roomCover, which is the uploaded URL when this runs from
        // onUpLoadCover.
        LiveRoomApiHelper.getInstance().onUpdateAnchor(model, this, roomCover.get().getRoomImage(),
                roomCover.get().getRoomName(), new LiveCallbacks.SuccessCallback() {
                    @Override
                    public void onSuc() {
                        events.coverUrlEvent.setValue(roomCover.get().getRoomImage());
                    }
                });

    }

    /**
     * 上传图片流
     */
    @SuppressLint("CheckResult")
    public void onUpLoadCover(List<String> imageList) {
        // Upload, store and update form one chain: the uploaded URL goes into roomCover, then
        // onUpdateAnchor pushes it to the server and finally emits it.
        LiveRoomApiHelper.getInstance().onUpLoadCover(model, this, imageList, new LiveCallbacks.StringCallback() {
            @Override
            public void onSuccess(String url) {
                // The URL is written into the existing cover object, so roomCover already holds
                // the new image when onUpdateAnchor reads it.
                roomCover.get().setRoomImage(url);
                onUpdateAnchor();
            }
        });
    }


    public void refCloudInfo(final LiveCallbacks.CloudInfoCallback callback) {
        // The result reaches only the callback; no field of this view model changes.
        LiveRoomApi.getInstance().updateCloudInfo(model, callback);
    }

    /**
     * 拒绝PK
     */
    public void refAgainPk(String record, LiveCallbacks.LiveActivityCallback callback) {
        // Refusal needs only the record id; unlike applyAgainPK, this view model is not passed to
        // the helper.
        LiveRoomApiHelper.getInstance().refusePk(model, record, callback);
    }

    /**
     * 刷新PK状态
     */
    public void updatePkStatus(String record, LiveCallbacks.PKStatusCallback callback) {
        LiveRoomApi.getInstance().getPKStatusInfo(model, record, callback);
    }


    /**
     * 再次PK
     */
    public void applyAgainPK(String liveRecordId, LiveCallbacks.LiveActivityCallback callback) {
        LiveRoomApiHelper.getInstance().applyAgainPK(model, this, liveRecordId, callback);
    }

    /**
     * 再次pk接受（成功）
     */
    public void acceptAgainPK(String liveRecordId, LiveCallbacks.LiveActivityCallback callback) {
        LiveRoomApiHelper.getInstance().acceptAgainPK(model, liveRecordId, callback);
    }

    /**
     * PK退出
     */
    public void anchorPKLogout(String state, LiveCallbacks.LiveActivityCallback callback) {
        // The state string is forwarded unchanged and the outcome goes only to the callback.
        LiveRoomApi.getInstance().anchorPKLoginOut(model, state, callback);
    }

    /**
     * 开播封面
     */
    @SuppressLint("CheckResult")
    public void getRoomCoverInfo() {
        LiveRoomApiHelper.getInstance().getRoomCoverInfo(model, this, new LiveCallbacks.AnchorResponseCallback() {
            @Override
            public void onSuccess(LiveMyAnchorResponse anchorInfo) {
                // A null response is ignored, so roomCover keeps its previous value and no event
                // fires.
                if (anchorInfo != null) {
                    roomCover.set(anchorInfo);
                    events.coverInfoEvent.setValue(anchorInfo);
                }
            }
        });
    }


    /**
     * 查询是否显示每日弹窗
     */
    public void getTodayShowFlag(LiveCallbacks.VisibilityCallback callback) {
        LiveRoomApiHelper.getInstance().getShowTodayFlag(model, callback);
    }


    /**
     * 开通直播间
     */
    @SuppressLint("CheckResult")
    public void getOpenInfo(final OpenInfoCallback callback) {
        LiveRoomApiHelper.getInstance().getOpenInfo(model, this, new LiveCallbacks.AnchorCallback() {
            @Override
            public void onSuc(AnchorInfo anchorInfo) {
                // There are two outcomes. With info, the field is set and the caller's callback
                // runs. With null, only noOpenInfoEvent fires and the callback is never called.
                if (anchorInfo != null) {
                    openInfo.set(anchorInfo);
                    callback.getOpenInfoCall(anchorInfo);
                } else {
                    events.noOpenInfoEvent.setValue(true);
                }
            }
        });
    }


    /**
     * 连麦踢人
     */
    public void kickOutAnchor(String roomId) {
        // No callback is passed, so callers get no result for the kick.
        LiveRoomApi.getInstance().kickOutJoinAnchor(model, roomId);
    }

    /**
     * 查询连麦状态
     */
    public void updateLinkMicStatus(String state, LiveCallbacks.PlayerCallback callback) {
        LiveRoomApi.getInstance().getLinkMicStatus(model, state, callback);
    }

    //分享内容
    public void getShareContent(String nick, long userId, LiveCallbacks.ShareCallback callback) {
        LiveRoomApi.getInstance().getShareContent(model, this, nick, userId, callback);
    }


    /**
     * PK分数
     */
    public void onPlayerScore(String playScore, String recordId, int winlose, LiveCallbacks.LiveActivityCallback callback) {
        LiveRoomApi.getInstance().onPlayerScore(model, this, playScore, recordId, winlose, callback);
    }

    /**
     * 更新在线人数
     */
    public void updateMemberNum(String liveRecordId, LiveCallbacks.OnlineMemberCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveRecordId", liveRecordId);

        // Only liveRecordId and the callback reach the request.
        LiveRoomApi.getInstance().updateMemberNum(model, this, liveRecordId, callback);
    }

    /**
     * 用户麦克风断开
     */
    public void anchorMicLogout(LiveCallbacks.SimpleCallback callback) {
        LiveRoomApi.getInstance().anchorMicLoginOut(model, this, callback);
    }

    /**
     * 查询排行
     */
    public void refLiveRank(long liveRecordId, LiveCallbacks.RankCallback callback) {
        LiveRoomApi.getInstance().refRankData(model, liveRecordId, callback);
    }

    /**
     * 公屏消息
     */
    public void sendPublicScreenMsg(LiveCallbacks.PublicScreenCallback callback, String roomId, String msg) {
        LiveRoomApi.getInstance().sendPublicScreenMsg(model, roomId, msg, callback);
    }

    /**
     * 打赏主播
     */
    @SuppressLint("CheckResult")
    public void sowing(String roomId, RoomEventListener.ObjectCallback callback) {
        // The room id goes to the helper and the result comes back only through the callback.
        LiveRoomApiHelper.getInstance().sowing(model, roomId, callback);
    }


    /**
     * 设置禁言
     */
    public void muteSetting(String liveRecordId, String appUserId, int status, LiveCallbacks.MuteCallback callback) {
        // The status value is passed as given, with no range check here.
        LiveRoomApi.getInstance().onSettingMute(model, liveRecordId, appUserId, status, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("RoomAnchorViewModel ::: onResume");
        // The cover is reloaded on resume only while this flag is true. It is cleared here, so
        // only the first resume after it is set reloads it.
        boolean isLiveGoods = SharedPrefsUtils.getInstance().getBoolean("live_toLiveGoods", false);
        if (isLiveGoods) {
            SharedPrefsUtils.getInstance().put("live_toLiveGoods", false);
            getRoomCoverInfo();
        }
    }


}

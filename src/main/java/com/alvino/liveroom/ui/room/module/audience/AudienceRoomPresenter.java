/*
 * Bridges a room's views and the network: it owns an AudienceRoomContainer, registers itself as
 * that container's AudienceCallback, and answers each view request by calling a helper with
 * apiSingleton and the caller's callback, some also with the view model. RoomContainer methods and
 * lifecycle calls pass straight through to the container. Two results are handled here and fed
 * back into the container: on-screen goods and banner entries. Call setModel before requests that
 * pass viewModel, since it is null until then; floating-view requests are dropped when no host was
 * given.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.Welfare;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.http.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FragmentHost;
import unnamed.LiveCallbacks.VisibilityCallback;
import unnamed.LiveRoomApi;
import unnamed.LiveRoomApiHelper;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomHelper;
import unnamed.LiveRoomRepository;
import unnamed.LiveRoomApiService;
import unnamed.LiveCallbacks;
import unnamed.LiveCallbacks.CouponCallback;
import unnamed.LiveCallbacks.LiveActivityCallback;
import unnamed.LiveCallbacks.OnlineMemberCallback;
import unnamed.LiveCallbacks.PKStatusCallback;
import unnamed.LiveCallbacks.PlayerCallback;
import unnamed.LiveCallbacks.PublicScreenCallback;
import unnamed.LiveCallbacks.RankCallback;
import unnamed.LiveCallbacks.ShareCallback;
import unnamed.LiveCallbacks.SimpleCallback;
import unnamed.WelfareRepository;

//观众端UI管理类
public class AudienceRoomPresenter implements RoomContainer, AudienceCallback {

    private AudienceRoomContainer audienceRoom;
    /**
     * Built once per presenter from the shared API client; every network request below passes it
     * to a helper.
     */
    private LiveRoomApiSingleton apiSingleton = LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class)));
    private FragmentHost floatViewHost;
    /**
     * Null until setModel; requests made before that pass null.
     */
    private BaseViewModel viewModel;

    public AudienceRoomPresenter(Activity activity, FragmentHost fragmentHost) {
        audienceRoom = new AudienceRoomContainer(activity);
        // Registering this presenter means the views' requests come back to the methods below.
        audienceRoom.setLiveAudienceListener(this);
        this.floatViewHost = fragmentHost;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        audienceRoom.setFragmentManager(fragmentManager);
    }

    public boolean isClear() {
        return audienceRoom.isClear();
    }

    @Override
    public void switchFragment(FragmentManager fragmentManager, Fragment fragment) {
        audienceRoom.switchFragment(fragmentManager, fragment);
    }

    @Override
    public void backFragment(Fragment fragment) {
        audienceRoom.backFragment(fragment);
    }

    @Override
    public void clearScreen(boolean clear) {
        audienceRoom.clearScreen(clear);
    }

    @Override
    public void onAdd(RoomInfo roomInfo) {
        audienceRoom.onAdd(roomInfo);
    }

    public void onLiveRoom(boolean isLive) {
        audienceRoom.onLiveRoom(isLive);
    }

    @Override
    public void onRemove() {
        audienceRoom.onRemove();
    }

    public void outRoom() {
        audienceRoom.outRoom();
    }

    @Override
    public ViewGroup getRootView(int mode) {
        return audienceRoom.getRootView(mode);
    }

    public void destroyRel() {
        audienceRoom.destroyRel();
    }

    @Override
    public void setFloatViewData(Object o) {
        audienceRoom.setFloatViewData(o);
    }

    @Override
    public void getUserInfo(String roomId, LiveActivityCallback liveActivityCallback) {
        LiveRoomHelper.getInstance().onUserInfo(apiSingleton, viewModel, roomId, liveActivityCallback);
    }

    @Override
    public void updateRoomMember(String roomId, OnlineMemberCallback liveActivityCallback) {
        Map<String, String> param = new HashMap<>();
        param.put("liveRecordId", roomId);
        LiveRoomApi.getInstance().updateMemberNum(apiSingleton, viewModel, roomId, liveActivityCallback);
    }

    @Override
    public void getRoomInfo(String roomId, LiveActivityCallback liveActivityCallback) {
        LiveRoomHelper.getInstance().onGetRoomInfo(apiSingleton, viewModel, roomId, liveActivityCallback);
    }

    @Override
    public void commandAttention(int status, LiveActivityCallback liveActivityCallback) {
        // The interface's int is sent as a status to the follow request, with no view model.
        LiveRoomHelper.getInstance().onLiveSubscribe(apiSingleton, status, liveActivityCallback);
    }

    @Override
    public void getLiveActivity(String familyId, LiveActivityCallback liveActivityCallback) {
        WelfareRepository.getInstance().getLiveActivity(apiSingleton, viewModel, familyId, liveActivityCallback);
    }

    @Override
    public void onNotificationAnchor() {
        LiveRoomHelper.getInstance().onNotificationAnchor(apiSingleton);
    }

    @Override
    public void wantLook(String roomId, LiveActivityCallback liveActivityCallback) {
        LiveRoomHelper.getInstance().onAppoint(apiSingleton, roomId, liveActivityCallback);
    }

    @Override
    public void getUpScreenInfo(String roomId) {
        // Nothing goes back to the caller; on success the bag count and goods go straight to the
        // container.
        LiveRoomApi.getInstance().getLiveRecordGoodsList(apiSingleton, viewModel, roomId, (new LiveCallbacks.GoodsCallback() {
            @Override
            public void onSuc(int bagsNum, GoodsInfo goodsInfo) {
                audienceRoom.initOnScreenInfo(bagsNum, goodsInfo);
            }
        }));
    }

    @Override
    public void onScreen(long goodsId, LiveActivityCallback liveActivityCallback) {
        LiveRoomApi.getInstance().getOnScreenInfo(apiSingleton, goodsId, liveActivityCallback);
    }

    @Override
    public void showFloatView(View view) {
        // floatViewHost may be null, in which case the request is silently dropped; the same holds
        // for the two methods below.
        if (floatViewHost != null) floatViewHost.showFloatView(view);
    }

    @Override
    public void hintFloatView(View view) {
        if (floatViewHost != null) floatViewHost.repeatFloatView(view);
    }

    @Override
    public void drawerEnable(boolean isEnable) {
        if (floatViewHost != null) floatViewHost.drawerEnable(isEnable);
    }

    @Override
    public void getPKStatus(String roomId, PKStatusCallback liveActivityCallback) {
        LiveRoomApi.getInstance().getPKStatusInfo(apiSingleton, roomId, liveActivityCallback);
    }

    public void setModel(BaseViewModel model) {
        viewModel = model;
    }

    /**
     * 初始化房间
     */
    public void initRoomInit() {
        audienceRoom.initRoomInit();
    }

    /**
     * 跑马灯数据更新
     */
    public void updateBannerData() {
        // The result arrives untyped and is cast to a list; if it is not a list or the update
        // throws, an empty list is sent instead, which hides a banner already shown. A null result
        // is ignored and leaves the banner as it was.
        LiveRoomApi.getInstance().getCouldInfo(apiSingleton, viewModel, new LiveCallbacks.LiveActivityCallback() {
            @Override
            public void onSuc(Object data) {
                if (data != null) {
                    try {
                        List<ContestLogResponse> infos = (List<ContestLogResponse>) data;
                        audienceRoom.updateBannerData(infos);
                    } catch (Exception e) {
                        audienceRoom.updateBannerData(new ArrayList<>());
                    }

                }
            }
        });
    }

    @Override
    public void getTodayShowFlag(VisibilityCallback visibilityCallback) {
        LiveRoomApiHelper.getInstance().getShowTodayFlag(apiSingleton, visibilityCallback);
        // Every request for today's flag also reloads the banner.
        updateBannerData();
    }

    @Override
    public void getLinkMicStatus(String recordId, PlayerCallback liveActivityCallback) {
        LiveRoomApi.getInstance().getLinkMicStatus(apiSingleton, recordId, liveActivityCallback);
    }

    @Override
    public void audienceMicLogout(SimpleCallback liveActivityCallback) {
        LiveRoomApi.getInstance().audienceOutMic(apiSingleton, liveActivityCallback);
    }

    @Override
    public void updateLiveRank(long roomId, RankCallback liveActivityCallback) {
        LiveRoomApi.getInstance().refRankData(apiSingleton, roomId, liveActivityCallback);
    }

    public void showBags(boolean isShow) {
        audienceRoom.showBags(isShow);
    }

    @Override
    public void getWelfare(Welfare welfare, CouponCallback couponCallback) {
        // welfare must be non-null, since its id is read here; only that id is sent.
        WelfareRepository.getInstance().getWelfareInfo(apiSingleton, viewModel, welfare.getWelfareId(), couponCallback);
    }

    @Override
    public void openShare(String id, long userId, ShareCallback shareCallback) {
        LiveRoomApi.getInstance().getShareContent(apiSingleton, viewModel, id, userId, shareCallback);
    }

    @Override
    public void getPieces(LiveActivityCallback liveActivityCallback) {
        LiveRoomApi.getInstance().getPieces(apiSingleton, liveActivityCallback);
    }

    @Override
    public void sendPublicScreenMsg(PublicScreenCallback callback, String msgType, String msgContent) {
        LiveRoomApi.getInstance().sendPublicScreenMsg(apiSingleton, msgType, msgContent, callback);
    }
}

/*
 * Declares the requests a room's views make of their host while someone watches: loading room,
 * user and rank data, following, goods on screen, linking the mic, sharing, and showing or hiding
 * a floating view. Most methods take a callback from LiveCallbacks and all return void, so results
 * arrive later through that callback. AudienceRoomPresenter implements it, and
 * AudienceRoomContainer hands the same instance to both the live and the playback view.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.view.View;

import com.alvino.mvvm.entity.im.bean.Welfare;

import unnamed.LiveCallbacks.VisibilityCallback;
import unnamed.LiveCallbacks.CouponCallback;
import unnamed.LiveCallbacks.LiveActivityCallback;
import unnamed.LiveCallbacks.OnlineMemberCallback;
import unnamed.LiveCallbacks.PKStatusCallback;
import unnamed.LiveCallbacks.PlayerCallback;
import unnamed.LiveCallbacks.PublicScreenCallback;
import unnamed.LiveCallbacks.RankCallback;
import unnamed.LiveCallbacks.ShareCallback;
import unnamed.LiveCallbacks.SimpleCallback;

public interface AudienceCallback {
    /**
     * 获取用户信息
     */
    void getUserInfo(String roomId, LiveActivityCallback liveActivityCallback);

    void updateRoomMember(String roomId, OnlineMemberCallback memberCallback);

    void getRoomInfo(String roomId, LiveActivityCallback liveActivityCallback);

    /**
     * The presenter forwards this int as a status to its follow request, not as a user id.
     */
    void commandAttention(int userId, LiveActivityCallback liveActivityCallback);

    void getLiveActivity(String familyId, LiveActivityCallback liveActivityCallback);

    void onNotificationAnchor();

    void wantLook(String roomId, LiveActivityCallback liveActivityCallback);

    /**
     * Takes no callback; the implementation pushes the result straight into the container's live
     * view.
     */
    void getUpScreenInfo(String roomId);

    void onScreen(long id, LiveActivityCallback liveActivityCallback);

    void showFloatView(View view);

    void hintFloatView(View view);

    void drawerEnable(boolean isEnable);

    /**
     * Only the callback is typed for PK status, whatever its parameter name says.
     */
    void getPKStatus(String roomId, PKStatusCallback liveActivityCallback);

    void getTodayShowFlag(VisibilityCallback visibilityCallback);

    void getLinkMicStatus(String recordId, PlayerCallback liveActivityCallback);

    void audienceMicLogout(SimpleCallback liveActivityCallback);

    void updateLiveRank(long roomId, RankCallback rankCallback);

    void getWelfare(Welfare welfare, CouponCallback couponCallback);

    void openShare(String roomId, long useId, ShareCallback shareCallback);

    void getPieces(LiveActivityCallback liveActivityCallback);

    void sendPublicScreenMsg(PublicScreenCallback callback, String msgType, String msgContent);
}

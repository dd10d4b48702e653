/*
 * Holds two room views, one for a live stream and one for playback, both inflated in the
 * constructor, and routes calls to whichever is current. The current one is set by roomMode, which
 * only getRootView changes: mode 1 selects the live view and any other value the playback view.
 * Most routing methods check roomMode, but onAdd picks by the room's own type.
 * setLiveAudienceListener, setFragmentManager, onRemove and destroyRel act on both views. Until
 * getRootView is called the mode stays 1.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.backplay.BackPlayRoomUI;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.utils.LogUtils;

import java.util.List;

/***
 * 观看直播UI管理
 */
public class AudienceRoomContainer implements RoomContainer {

    private LiveAudienceRoomUI audienceRoomUI;
    private BackPlayRoomUI playBackRoomUI;
    private Activity activity;
    /**
     * 1 means live, any other value playback; starting at 1 sends calls made before getRootView to
     * the live view.
     */
    private int roomMode = 1;

    public AudienceRoomContainer(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so neither view is attached here; the caller attaches the one
        // getRootView returns.
        audienceRoomUI = (LiveAudienceRoomUI) LayoutInflater.from(activity).inflate(R.layout.activity_audience_room, null);
        playBackRoomUI = (BackPlayRoomUI) LayoutInflater.from(activity).inflate(R.layout.activity_play_room, null);
    }

    /**
     * Both views get the same callback, so requests from either reach the same implementer.
     */
    public void setLiveAudienceListener(AudienceCallback liveAudienceListener) {
        audienceRoomUI.setLiveAudienceListener(liveAudienceListener);
        playBackRoomUI.setPlayListener(liveAudienceListener);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        audienceRoomUI.setFragmentManager(fragmentManager);
        playBackRoomUI.setFragmentManager(fragmentManager);
    }

    @Override
    public void switchFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (roomMode == 1) {
            audienceRoomUI.switchFragment(fragmentManager, fragment);
        } else playBackRoomUI.switchFragment(fragmentManager, fragment);
    }

    @Override
    public void backFragment(Fragment fragment) {
        if (roomMode == 1) {
            audienceRoomUI.backFragment(fragment);
        } else playBackRoomUI.backFragment(fragment);
    }

    @Override
    public void clearScreen(boolean clear) {
        if (roomMode == 1) {
            audienceRoomUI.clearScreenAnimation(clear);
        } else playBackRoomUI.clearScreenAnimation(clear);
    }

    /**
     * Writes to the live view whatever the mode; the bag count is set every time, the goods card
     * and its listener only when goodsInfo is non-null.
     */
    public void initOnScreenInfo(int bagNum, GoodsInfo goodsInfo) {
        audienceRoomUI.getAudienceOverLayout().getLiveBottomLayout().setBagsNum(bagNum);
        if (goodsInfo != null) {
            audienceRoomUI.getAudienceOverLayout().getLiveRoomBanner().setGoodsInfo(goodsInfo);
            audienceRoomUI.setBannerListener();
        }
    }

    /**
     * 初始化房间
     */
    public void initRoomInit() {
        // Playback has no init step, so in other modes this does nothing.
        if (roomMode == 1) audienceRoomUI.roomInit();
    }


    public boolean isClear() {
        if (roomMode == 1) return audienceRoomUI.isClear();
        else return playBackRoomUI.isClear();
    }


    @Override
    public void onAdd(RoomInfo roomInfo) {
        LogUtils.i("房间操作  LiveManager onAdd");
        // Chosen by isType rather than roomMode: true goes to playback, otherwise the anchor loads
        // into the live view, so the data and the current mode can disagree.
        if (roomInfo.isType()) {
            playBackRoomUI.setPlayInfo(roomInfo);
        } else {
            audienceRoomUI.getAnchor(roomInfo);
        }
    }

    public void onLiveRoom(boolean isLive) {
        if (roomMode == 1) {
            audienceRoomUI.onLiveRoom(isLive);
        } else {
            // In playback, isLive maps to resuming or pausing the player.
            if (isLive) {
                playBackRoomUI.resume();
            } else {
                playBackRoomUI.pause();
            }
        }
    }

    @Override
    public void onRemove() {
        // Tears down both views whatever the mode: the live banner, the pull stream and the
        // playback player.
        LogUtils.i("房间操作  LiveManager onRemove");
        audienceRoomUI.getAudienceOverLayout().getLiveRoomBanner().destroy();
        audienceRoomUI.stopPullStream(null);
        playBackRoomUI.stopPlay();
    }

    public void outRoom() {
        if (roomMode == 1) {
            audienceRoomUI.outRoom();
        }
    }

    @Override
    public ViewGroup getRootView(int mode) {
        // The only place roomMode changes; for example getRootView(2) returns the playback view
        // and sends later routed calls there.
        roomMode = mode;
        if (mode == 1) {
            return audienceRoomUI;
        }
        return playBackRoomUI;
    }

    public void showBags(boolean isShow) {
        // Acts on the live view only, regardless of mode.
        if (audienceRoomUI != null) {
            audienceRoomUI.showBags(isShow);
        }
    }

    public void updateUserGrade(int grade) {
        if (roomMode == 1) {
            audienceRoomUI.updateGrade(grade);
        } else {
            playBackRoomUI.updateGrade(grade);
        }
    }

    public void destroyRel() {
        audienceRoomUI.destroy();
        playBackRoomUI.destroy();
    }


    public void updateBannerData(List<ContestLogResponse> infos) {
        // Appends to the current view's list, then refreshes the banner even when infos is null;
        // updateBanner treats null as empty, hiding a banner that was already shown.
        if (infos != null) {
            if (roomMode == 1) {
                audienceRoomUI.pendingItems.addAll(infos);
            } else {
                playBackRoomUI.dataList.addAll(infos);
            }
        }
        if (roomMode == 1) {
            audienceRoomUI.getAudienceOverLayout().getLiveRoomBanner().updateBanner(infos);
            audienceRoomUI.setBannerListener();
        } else {
            playBackRoomUI.getPlayOverLayout().getLiveRoomBanner().updateBanner(infos);
            playBackRoomUI.setBannerListener();
        }
    }

    @Override
    public void setFloatViewData(Object o) {
        if (roomMode == 1) {
            audienceRoomUI.setFloatViewInfo(o);
        } else playBackRoomUI.setFloatViewInfo(o);
    }
}

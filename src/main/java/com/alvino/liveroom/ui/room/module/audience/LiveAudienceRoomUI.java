/*
 * Audience-side live room view: it loads room info, enters the room, pulls the anchor stream,
 * joins and leaves link-mic seats, polls link-mic and PK status, and routes IM group messages.
 * Before getAnchor and enterRoomInfo run, the presenter (setLiveAudienceListener), the fragment
 * manager and the main anchor info must be set, and liveRoom must be created by onInit or
 * roomInit. A successful enter calls initOverLayout, which wires the overlay and starts the status
 * polls. playRoomInfo, mainAnchorInfo, pullAnchorInfo and the exiting flag are shared by all these
 * paths. outRoomInfo ends the session: it finishes the activity when exiting is set and otherwise
 * shows the sowing layout.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.component.dialog.RoomLoadingDialog;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.liveroom.ui.room.ui.RoomAnchorFragment;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.LinkMicInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.bean.Welfare;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.im.entity.MsgWelfareEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveActivityBean;
import com.alvino.mvvm.entity.liveroom.LiveActivityResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.GlideUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimListener;
import unnamed.AudienceRoomManager;
import unnamed.BackPlayActionListener;
import unnamed.BeautyProvider;
import unnamed.BottomLayoutListener;
import unnamed.CommonDialog;
import unnamed.ImChatListener;
import unnamed.ImChatManager;
import unnamed.ItemTouchListener;
import unnamed.LinkMicPkManager;
import unnamed.LinkMicSeatView;
import unnamed.LiveCallbacks;
import unnamed.LiveFragmentFactory;
import unnamed.LiveImManager;
import unnamed.LiveRoomActionListener;
import unnamed.LiveStreamHelper;
import unnamed.LinkMicCodeCallback;
import unnamed.RoomEventListener;
import unnamed.SharedMediaPlayer;
import unnamed.ShareDialogManager;
import unnamed.UserManager;
import unnamed.ViewAnimations;

/**
 * Acts as its own listener for the room, IM chat, bottom bar, item touch and live-room actions, so
 * every callback below runs on this view and reads its shared fields.
 */
public class LiveAudienceRoomUI extends AbsAudienceRoomUI
        implements BackPlayActionListener, ImChatListener, BottomLayoutListener, RoomEventListener, ItemTouchListener, LiveRoomActionListener {

    /**
     * The hosting context cast to Activity in initView; it is used for dialogs and is finished
     * when an exit completes.
     */
    private Activity activity;
    /**
     * Room engine; null until onInit or roomInit runs, and most room operations return early while
     * it is null.
     */
    private BeautyProvider liveRoom;
    /**
     * Set once getActFlag receives a profile answer; after that, getActFlag returns without asking
     * again.
     */
    private boolean actFlagLoaded;
    /**
     * Orientation reported through screenStatus; it adds a 30dp landscape offset in
     * updateAnchorLocation and is reset when getAnchor loads a new room.
     */
    private boolean screenLandscape;
    /**
     * True when the room info has a course id above 0; onMore then hides sharing.
     */
    private boolean courseRoom;
    /**
     * Set by showBags; the overlay setup in initOverLayout opens the goods list when it is true.
     */
    private boolean bagsPending;
    /**
     * Set when the room's fragment flag is 1; the overlay setup then starts the activity
     * countdown.
     */
    private boolean actDownPending;
    /**
     * Guards against repeated exits and tells outRoomInfo's success whether to finish the activity
     * or stay on the sowing layout; an exit error clears it.
     */
    private boolean exiting;
    /**
     * Current rotation state, flipped by every onRation call.
     */
    private boolean landscape;
    /**
     * True only for the duration of openUserInfo(); showPersonalDialog reads it to build the
     * dialog for the pulled anchor.
     */
    private boolean userInfoFromPull;

    /**
     * Current PK id, taken from the pulled anchor or from each PK status answer, and passed to
     * both PK rank pages.
     */
    private String pkId;
    /**
     * Package-private so LinkMicQuitCallback can reach it; nearly every call site checks it for
     * null first.
     */
    AudienceCallback audiencePresenter;
    private FragmentManager fragmentManager;
    /**
     * Created in initView; destroy dismisses it and sets it to null.
     */
    private RoomLoadingDialog loadingDialog;

    /**
     * Room details from the last getRoomInfo answer. Many handlers return early while it is null,
     * and it is cleared only when an exit finishes the activity.
     */
    private PlayRoomInfo playRoomInfo;
    /**
     * The room's own anchor, supplied through setMainAnchorInfo; its userId drives both status
     * polls, following and sharing.
     */
    private AnchorInfo mainAnchorInfo;
    private FocusFansDialog personalDialog;
    /**
     * The anchor whose stream is pulled into the full-screen view; its PK countdown and user id
     * feed the PK views.
     */
    private AnchorInfo pullAnchorInfo;

    /**
     * Together with rankRefreshDelay, this lets refLiveRank send at most one request per 1500ms
     * window.
     */
    private boolean rankRefreshAllowed = true;
    private int rankRefreshDelay = 1500;
    /**
     * Both intervals start at 6000ms. initOverLayout or a pull success lowers them to 1000ms for
     * the first poll, and each poll run raises them to 15000ms.
     */
    private int linkMicRefreshInterval = 6 * 1000;
    private int pkRefreshInterval = 6 * 1000;

    /**
     * A non-empty list lifts the link-mic column from a 56dp to a 156dp bottom margin.
     */
    public List<Object> pendingItems = new ArrayList<>();
    /**
     * Set when the mic button is pressed in status 0 or a hang-up is confirmed; getAnchor clears
     * it for a new room.
     */
    public boolean inviteMicPending;

    /**
     * Every constructor runs initView, so this view must be inflated with an Activity context.
     */
    public LiveAudienceRoomUI(Context context) {
        super(context);
        initView();
    }

    public LiveAudienceRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveAudienceRoomUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The cast throws ClassCastException for a context that is not an Activity, such as the
        // application context.
        activity = (Activity) getContext();
        loadingDialog = new RoomLoadingDialog(activity);
    }

    /**
     * Tears down only when the engine exists. It clears the login runnable and the overlay,
     * cancels both self-rescheduling status polls so they cannot fire after teardown, and hands
     * the engine and both video views to LiveStreamHelper.
     */
    public void destroy() {
        if (liveRoom != null) {
            clearLoginRunnable();

            getAudienceOverLayout().clear();
            removeCallbacks(pkStatusTask);
            removeCallbacks(linkMicStatusTask);

            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }

            loadingDialog = null;

            SharedMediaPlayer.getInstance().recyclerAsset();
            LiveStreamHelper.getInstance().onLiveRoomDestroy(liveRoom, pushVideoView, fullScreenVideoView);
        }
    }

    /**
     * Puts the left layout back at the bottom with a 58dp margin; dismissChange calls this to undo
     * a moveChange lift.
     */
    private void initLeftLayout() {
        RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsLeft.bottomMargin = DensityUtils.dp2px(58);
        getAudienceOverLayout().getLiveLeftLayout().setLayoutParams(paramsLeft);
    }

    @Override
    public void onInit() {
        // Creates and configures the engine only on the first call; later calls keep the existing
        // engine and only re-register the layout listener.
        if (liveRoom == null) {
            LogUtils.e("tag", "null == mLiveRoom注册");
            liveRoom = BeautyProvider.getInstance(getContext());
            liveRoom.setRoomListener(this);
            liveRoom.setPlayerOnPause(false);
            liveRoom.onEarmonitoringChange(false);
        }
        setLayoutChangeListener(this);
    }

    /**
     * Builds the room overlay after a successful enter. The overlay setup runs inside the
     * today-show callback, while the interval reset and the first poll below run at once. The
     * callback reads mainAnchorInfo and playRoomInfo directly, so both must be set by then. The
     * argument picks the poll: 5 starts link-mic status, 6 starts PK status, and any other value
     * starts neither.
     */
    private void initOverLayout(int i) {
        if (null != audiencePresenter) {
            audiencePresenter.getTodayShowFlag(new LiveCallbacks.VisibilityCallback() {
                @Override
                public void onVisibility(boolean visibility, String title) {

                    getAudienceOverLayout().getLiveTopLayout().updateTodayRank(title, visibility);

                    Log.e("TAG", "初始化覆盖层");
                    // Clears earlier content so entering another room does not stack stale items.
                    getAudienceOverLayout().clear();

                    // Throttled, so a second setup within 1500ms of the last rank refresh skips
                    // this request.
                    refLiveRank();

                    setLayoutChangeListener(LiveAudienceRoomUI.this);

                    getAudienceOverLayout().getLiveTopLayout().initViewByRole(mainAnchorInfo.matchRole, 3);

                    getAudienceOverLayout().setLiveTopLayoutListener(LiveAudienceRoomUI.this);
                    getAudienceOverLayout().setLayoutChangeListener(LiveAudienceRoomUI.this);
                    getAudienceOverLayout().setLiveBottomLayoutListener(LiveAudienceRoomUI.this);
                    getAudienceOverLayout().setLiveLeftCommonListener(LiveAudienceRoomUI.this);
                    getAudienceOverLayout().getLiveTopLayout().setAnchorInfo(AudienceRoomManager.getInstance().getRoomAnchor());
                    getAudienceOverLayout().getLiveTopLayout().updateAttention(AudienceRoomManager.getInstance().getRoomAnchor().attention != 0);
                    getAudienceOverLayout().setVisibility(View.VISIBLE);

                    // Goods count and grade come from the room info held when the callback runs.
                    getAudienceOverLayout().getLiveBottomLayout().setBagsNum(playRoomInfo.getGoodsCount());
                    getAudienceOverLayout().getLiveBottomLayout().updateGrade(playRoomInfo.getGrade());

                    // Routes IM callbacks to this view before it joins the room's group.
                    ImChatManager.getInstance().setImServiceListener(LiveAudienceRoomUI.this);
                    initGroup(playRoomInfo.getGroupId());

                    audiencePresenter.getUpScreenInfo(playRoomInfo.getLiveRecordId() + "");

                    initLeftLayout();

                    // Both run on every overlay setup; getActFlag itself stops asking after its
                    // first profile answer.
                    getActFlag();
                    getActivityInfo();

                    // Consumes the flag that getAnchor sets when the room's fragment flag is 1;
                    // the expression evaluates to 600000.
                    if (actDownPending) {
                        getAudienceOverLayout().startActDown((int) Long.parseLong(10 * 60 * 1000 + ""));
                    }

                    // Opens the goods list if showBags asked for it before the overlay existed.
                    if (bagsPending) {
                        onBags();
                    }
                }
            });
        }

        // A 1000ms delay makes the first poll come quickly; each poll then stretches its interval
        // to 15000ms. Example: i == 5 polls link-mic status at 1s, 16s, 31s and so on.
        linkMicRefreshInterval = 1000;
        pkRefreshInterval = 1000;

        if (i == 5) {
            refLinkMicStatus();
        } else if (i == 6) {
            refPKStatus();
        }
    }

    /**
     * Starts loading a room: it shows the cover and the manager dialog, then fetches room info. In
     * the answer, an empty stream address leaves the room, and status 0 shows the sowing layout
     * with the anchor's details. Any other status hands the room to AudienceRoomManager and sets
     * up the rotate button and the countdown flag.
     */
    public void getAnchor(RoomInfo roomInfo) {
        if (audiencePresenter != null) {
            if (null != coverImage) {
                coverImage.setVisibility(View.VISIBLE);
                // A new room drops the pending invite and the landscape offset of the previous
                // one.
                inviteMicPending = false;
                screenLandscape = false;

                AudienceRoomManager.getInstance().showDialog(activity);
            }

            if (null != getLiveSowingLayout()) {
                getLiveSowingLayout().setVisibility(View.GONE);
            }

            audiencePresenter.getRoomInfo(roomInfo.getLiveRecordId() + "", new LiveCallbacks.LiveActivityCallback() {
                @Override
                public void onSuc(Object o) {
                    LogUtils.i("房间操作  进入房间  获取房间主播信息");

                    if (null != loadingDialog
                            && GlideUtils.isValidContextForGlide(activity)) {
                        loadingDialog.showDialog("");
                    }

                    // Replaces the shared room info that most other handlers read.
                    playRoomInfo = (PlayRoomInfo) o;

                    if (playRoomInfo.getCourseId() > 0) {
                        // 课程直播
                        courseRoom = true;
                    } else {
                        courseRoom = false;
                    }

                    // The room's grade is saved into the user profile, and later IM messages take
                    // their level from that profile.
                    com.alvino.mvvm.entity.user.UserInfoResponse userInfo = UserManager.getUserInfo();
                    if (null != userInfo) {
                        userInfo.setGrade(playRoomInfo.getGrade());
                        UserManager.saveUserInfo(userInfo);
                    }

                    // Without a play stream address there is nothing to pull, so the room is left
                    // through outRoomInfo.
                    if (TextUtils.isEmpty(playRoomInfo.getPlayStreamAddr())) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                            AudienceRoomManager.getInstance().hintDialog(activity);
                        }

                        outRoomInfo();
                        return;
                    }

                    // Status 0 keeps the user on the sowing layout without entering, but
                    // playRoomInfo stays set.
                    if (playRoomInfo.getStatus() == 0) {

                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        AudienceRoomManager.getInstance().hintDialog(activity);

                        getLiveSowingLayout().updateSowingInfo(playRoomInfo.getHeadImage(),
                                                               playRoomInfo.getNickname(),
                                                               playRoomInfo.isVip());
                        return;
                    }

                    AudienceRoomManager.getInstance().setPlayRoomInfo(LiveAudienceRoomUI.this, roomInfo,
                                                                      playRoomInfo,
                                                                      3);

                    AudienceRoomManager.getInstance().hintDialog(activity);

                    // A landscape flag of 1 shows the rotate button with the enlarge icon;
                    // onRation swaps the icon afterwards.
                    if (playRoomInfo.getLandscapeFlag() == 1) {
                        rationImage.setVisibility(View.VISIBLE);
                        rationImage.setImageResource(R.mipmap.ic_to_large);
                    } else {
                        rationImage.setVisibility(View.GONE);
                    }

                    if (playRoomInfo.getFragmentFlag() == 1) {
                        actDownPending = true;
                    }
                }
            });
        }
    }

    /**
     * Unlike onInit, this always discards the current engine instance and builds a new one, then
     * hides the cover and both dialogs.
     */
    public void roomInit() {
        BeautyProvider.clearInstance(getContext());
        LogUtils.e("tag", "null == mLiveRoom注册");
        liveRoom = BeautyProvider.getInstance(getContext());
        liveRoom.setRoomListener(this);
        liveRoom.setPlayerOnPause(false);
        liveRoom.onEarmonitoringChange(false);
        setLayoutChangeListener(this);

        coverImage.setVisibility(View.GONE);
        loadingDialog.dismissDialog();
        AudienceRoomManager.getInstance().hintDialog(activity);
    }

    /**
     * Enters the room on the engine and does nothing for a null room or before the engine exists.
     * On success, initOverLayout receives i to choose which status poll to start; on error, the
     * sowing layout shows mainAnchorInfo's details.
     */
    public void enterRoomInfo(RoomInfo roomInfo, int i) {
        if (null == roomInfo) {
            return;
        }

        if (null == liveRoom) {
            return;
        }

        liveRoom.enterRoom(roomInfo, pushVideoView, new RoomEventListener.SimpleCallback() {
            @Override
            public void onError(int i, String s) {
                LogUtils.i("房间操作  进入房间  onError code =" + i + ",errorInfo =" + s);

                getLiveSowingLayout().updateSowingInfo(mainAnchorInfo.anchorImage,
                                                       mainAnchorInfo.anchorName,
                                                       mainAnchorInfo.vip);
            }

            @Override
            public void onSuccess() {
                LogUtils.i("房间操作  进入房间 onSuccess");

                initOverLayout(i);
            }
        });
    }

    @Override
    public void onReport() {
        // Opens the report page for the main anchor's record id; it returns early without an
        // anchor or with an empty id.
        if (null == mainAnchorInfo) {
            return;
        }

        if (StringUtils.isEmpty(mainAnchorInfo.liveRecordId)) {
            return;
        }

        switchFragment(fragmentManager,
                       LiveFragmentFactory.showReportFragment(Integer.parseInt(mainAnchorInfo.liveRecordId), 1));
    }

    public void hintFloatView() {
        if (null != audiencePresenter) {
            audiencePresenter.hintFloatView(pushFrameLayout);
        }
    }

    @Override
    public void onPk() {

    }

    @Override
    public void openTodayRank() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTodayRankFragment());
    }

    @Override
    public void openRewardByRecord() {
        // Reopens the throttle so the rank is refreshed just before the full rank list opens, even
        // within 1500ms of the last refresh.
        rankRefreshAllowed = true;
        refLiveRank();
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTheRankListFragment(playRoomInfo.getLiveRecordId(),
                                                                                         "" + playRoomInfo.getUserId(),
                                                                                         true));
    }

    /**
     * Throttles rank requests to one per rankRefreshDelay: the flag closes on entry and a delayed
     * runnable reopens it. Example: gifts at 0ms, 500ms and 1600ms send requests at 0ms and
     * 1600ms, and the 500ms one is dropped. The reopen is scheduled even when no presenter exists.
     */
    private void refLiveRank() {
        if (!rankRefreshAllowed) {
            return;
        }

        rankRefreshAllowed = false;

        if (null != audiencePresenter) {
            audiencePresenter.updateLiveRank(playRoomInfo.getLiveRecordId(), new LiveCallbacks.RankCallback() {
                @Override
                public void onSuc(List<LiveRankListResponse.GiftRankingListsBean> list) {
                    getAudienceOverLayout().getLiveTopLayout().updateRewardRankData(list);
                }
            });
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                rankRefreshAllowed = true;
            }
        }, rankRefreshDelay);
    }

    @Override
    public void getGroupMembers() {
        // Fetches the online count for the current record and shows it in the top bar; this is
        // skipped until room info is known.
        if (null == playRoomInfo) {
            return;
        }

        if (null != audiencePresenter)
            audiencePresenter.updateRoomMember(playRoomInfo.getLiveRecordId() + "", new LiveCallbacks.OnlineMemberCallback() {
                @Override
                public void onlineMember(String onlineNum) {
                    getAudienceOverLayout().getLiveTopLayout().updateRoomNum(onlineNum);
                }
            });
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

        LogUtils.i("观众逻辑 有观众进入直播间了");

        // audienceList feeds the full teardown in stopPullStream and every link-mic status
        // refresh.
        audienceList.add(anchorInfo);
    }

    @Override
    public void onAAudiencePullDisconnected(String tips) {
        ToastUtils.showShort(tips);
    }

    /**
     * Re-reads room info; any status other than 1 runs the full stop, which leaves the room.
     * parserSystemTips calls this after its delay.
     */
    private void refreshRoomInfo() {

        if (null != audiencePresenter)
            audiencePresenter.getRoomInfo(playRoomInfo.getLiveRecordId() + "", new LiveCallbacks.LiveActivityCallback() {
                @Override
                public void onSuc(Object o) {
                    playRoomInfo = (PlayRoomInfo) o;
                    if (playRoomInfo.getStatus() != 1) {
                        stopPullStream(null);
                    }
                }
            });

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onWantLook(final LiveCallbacks.LiveActivityCallback liveActivityCallback) {

    }

    @Override
    public void screenGoods(int type) {
        if (null != audiencePresenter)
            audiencePresenter.onScreen(type, new LiveCallbacks.LiveActivityCallback() {
                @Override
                public void onSuc(Object o) {

                    // Only a goods response is forwarded to AudienceRoomManager; other answers are
                    // ignored.
                    if (o instanceof LiveRecordGoodsResponse) {
                        AudienceRoomManager.getInstance().onScreenCommandEvent(activity,
                                                                               playRoomInfo.getLiveRecordId(),
                                                                               LiveAudienceRoomUI.this,
                                                                               (LiveRecordGoodsResponse) o,
                                                                               1);
                    }
                }
            });
    }

    /**
     * Stops pulled video and does nothing without room info or an engine. Mic role other than 3
     * with a full-screen view: that single player is torn down. Otherwise (role 3, or no
     * full-screen view): the linked seats are exited, all of audienceList for a null argument, or
     * just the given anchor. A null argument also means leaving: the mic status is reset, both
     * polls are cancelled and outRoomInfo runs. Example: a non-null anchor with role 3 removes one
     * seat and stays in the room.
     */
    public void stopPullStream(AnchorInfo anchorInfo) {

        if (playRoomInfo == null) {
            return;
        }

        if (null == liveRoom) {
            return;
        }

        // 根据连麦状态清空连麦View内容
        if (LinkMicPkManager.getInstance().getMicRole() != 3 && null != fullScreenVideoView) {
            LogUtils.i("是否有做退出操作=====stopPullStream");

            fullScreenVideoView.stop(true);
            fullScreenVideoView.onDestroy();

            liveRoom.stopRemoteView(null);

            LinkMicPkManager.getInstance().setMicStatus(0);

            updatePullAnchorExitView();
        } else {

            // anchorInfo为null时退出全部连麦View，否则只退出该主播的连麦View
            if (anchorInfo == null) {
                for (AnchorInfo info : audienceList) {
                    onPullExitOut(liveRoom, info);
                }
            } else {
                onPullExitOut(liveRoom, anchorInfo);
            }
        }

        // Re-reads whether this user is still on the mic after the seats changed.
        getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(isSelfLinkMic());

        if (anchorInfo == null) {
            LinkMicPkManager.getInstance().setMicStatus(0);
            removeCallbacks(linkMicStatusTask);
            removeCallbacks(pkStatusTask);
            outRoomInfo();
        }
    }

    /**
     * Places the link-mic column at the bottom right. The bottom margin is 56dp, or 156dp when
     * pendingItems is non-empty, plus 30dp in landscape; one pending item in landscape gives 156dp
     * + 30dp.
     */
    public void updateAnchorLocation() {

        int height = screenLandscape ? DensityUtils.dp2px(30) : 0;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DensityUtils.dp2px(pendingItems.size() > 0 ? 156 : 56) + height;
        layoutParams.rightMargin = DensityUtils.dp2px(8);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Any exception from applying the params is printed and swallowed, so the caller carries
        // on.
        try {
            if (null != connectingLayout)
                connectingLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pulls an anchor's stream. With mic role 3 the anchor joins as a link-mic seat instead.
     * Otherwise the pull is handed to LiveStreamHelper with the full-screen view, and its success
     * sets up the status display.
     */
    public void startPullStream(AnchorInfo anchorInfo) {

        // 看连麦的是主播那么其他连麦的都是观众了，那么直接用连麦直播拉流
        if (LinkMicPkManager.getInstance().getMicRole() == 3) {

            audienceLinkMic(anchorInfo);

            return;
        }

        // Stored before the pull so the success callback and later PK handlers read this anchor.
        pullAnchorInfo = anchorInfo;

        //移交到 LiveStreamHelper
        LiveStreamHelper.getInstance().startPullStream(liveRoom, pullAnchorInfo, fullScreenVideoView, new LiveCallbacks.PullStreamCallback() {
            @Override
            public void onSuccess() {

                setAnchorPullInfo(pullAnchorInfo);

                getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(false);

                // Mic status 6 sets up the PK countdown from the pulled anchor and restarts PK
                // polling; status 5 only shows the in-progress text.
                if (LinkMicPkManager.getInstance().getMicStatus() == 6) {

                    // Cancels the queued PK poll before refPKStatus posts a new one; otherwise two
                    // self-rescheduling chains would run side by side.
                    removeCallbacks(pkStatusTask);

                    setPkId(pullAnchorInfo.pkId);

                    // The old countdown stops before the new one starts, so only one ticks.
                    stopPkCountDown();

                    initMicStatus(6, DateUtils.formatTime2(pullAnchorInfo.pkCountdown));

                    startPkCountDown(pullAnchorInfo.pkCountdown);

                    // The next PK poll comes in 1000ms, and the poll itself then moves the
                    // interval back to 15000ms.
                    pkRefreshInterval = 1000;

                    refPKStatus();

                } else if (LinkMicPkManager.getInstance().getMicStatus() == 5) {
                    initMicStatus(5, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
                }
            }
        });
    }

    public void startLinkMic(final LinkMicInfo linkMicInfo) {
        // Puts this user on the mic: it takes a seat view for the user's id, marks it used,
        // previews the local camera into it and asks the engine to join the anchor. A failure
        // stops the loading and quits the link mic with a server logout. Success is acted on only
        // at stage 4: the seat finishes loading, the column is repositioned, the anchor is
        // notified and the mic button is updated.
        initMicVideoViews(liveRoom);  //初始化每个连麦View


        LogUtils.i("观众逻辑 开始连麦了 userId =" + linkMicInfo.getLinkMicUserId() +
                           ",pullStream =" + linkMicInfo.getStreamUrl());

        //添加空连麦view
        final LinkMicSeatView linkMicAnchor = acquireMicVideo(linkMicInfo.getLinkMicUserId());
        linkMicAnchor.setUsed(true);
        linkMicAnchor.userId = linkMicInfo.getLinkMicUserId();

        if (null != liveRoom) {

            liveRoom.startLocalPreview(true, linkMicAnchor.videoView);
            // The image the engine shows while the camera is muted.
            liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));

            liveRoom.joinAnchor(linkMicInfo, new LinkMicCodeCallback() {
                @Override
                public void fail(int code, int stage) {
                    linkMicAnchor.stopLoading(false);
                    stopLinkMic(null, false);
                }

                @Override
                public void suc(int code, int stage) {
                    if (stage == 4) {

                        linkMicAnchor.stopLoading(false);

                        updateAnchorLocation();

                        if (null != audiencePresenter) {
                            audiencePresenter.onNotificationAnchor();

                            getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(isSelfLinkMic());
                        }
                    }
                }
            });
        }
    }

    public void stopLinkMic(AnchorInfo anchorInfo, boolean releaseVideo) {
        // With releaseVideo false, the quit callback first logs off through the presenter; with
        // true, it frees the seat video of anchorInfo, or of this user when it is null, straight
        // away.
        if (null != liveRoom) {
            liveRoom.quitJoinAnchor(new LinkMicQuitCallback(this, releaseVideo, anchorInfo));
        }
    }

    /**
     * 进入
     *
     * @param anchorInfo 麦下的主播信息
     */
    public void audienceLinkMic(AnchorInfo anchorInfo) {

        // Prepares the seat views, passes the anchor to onPullAnchorEnter, then repositions the
        // seat column.
        initMicVideoViews(liveRoom);

        onPullAnchorEnter(liveRoom, anchorInfo);

        // 更新界面View
        updateAnchorLocation();
    }

    @Override
    public void onExit() {
        // Leaves the room only once, so a repeat while exiting does nothing. A user on the mic
        // must confirm first, and the confirmation both quits the mic and exits. Anyone else exits
        // at once through the full stop, and outRoomInfo then finishes the activity because
        // exiting is set.
        if (exiting) {
            return;
        }

        if (isSelfLinkMic()) {
            showStopMic(AppContextHolder.getContext().getString(R.string.live_dialog_content_9), true);
        } else {
            exiting = true;
            stopPullStream(null);
        }
    }

    @Override
    public void onGift() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveGiftFragment(playRoomInfo.getUserId() + "",
                                                                                  playRoomInfo.getLiveRecordId() + ""));
        // Lifts the left layout 135dp while the gift panel is open; dismissChange restores the
        // 58dp margin.
        moveChange(2, DensityUtils.dp2px(135));
    }

    /**
     * Confirm dialog for leaving the mic. On confirm, with a presenter present, it quits the mic
     * with a server logout. When exit is true it also marks the exit and leaves the room, so
     * outRoomInfo finishes the activity.
     */
    private void showStopMic(String content, final boolean exit) {
        ShareDialogManager.getInstance().showCommonDialog(activity, content,
                                                          new CommonDialog.ConfirmCallback() {
                                                              @Override
                                                              public void onConfirm() {
                                                                  if (audiencePresenter != null) {
                                                                      inviteMicPending = true;

                                                                      stopLinkMic(null, false);

                                                                      if (exit) {
                                                                          exiting = true;

                                                                          outRoomInfo();
                                                                      }
                                                                  }
                                                              }
                                                          });
    }

    @Override
    public void onBags() {
        // Reads mainAnchorInfo's group id, so the main anchor must be set before the goods list
        // opens.
        switchFragment(fragmentManager,
                       LiveFragmentFactory.showLiveGoodsListFragment(false,
                                                                     "" + playRoomInfo.getUserId(),
                                                                     playRoomInfo.getLiveRecordId(),
                                                                     mainAnchorInfo.groupId,
                                                                     1));
    }

    public void onLiveRoom(boolean resume) {
        // true resumes pulling and false pauses it; nothing happens before the engine exists.
        if (null != liveRoom)
            if (resume) {
                liveRoom.pullResume();
            } else {
                liveRoom.pullPause();
            }
    }

    @Override
    public void onExitRoom() {
        onExit();
    }

    @Override
    public void onRation() {
        // Toggles rotation. Going landscape hides the overlay when the animation starts and swaps
        // to the shrink icon when it ends. Going back resets the button's offset and icon and
        // shows the overlay at once. outRoomInfo calls this to leave landscape.
        if (null != liveRoom) {
            liveRoom.setRotationScreen(!landscape);

            landscape = !landscape;
            if (landscape) {
                ViewAnimations.onRationHorizontal(activity, rationImage,
                                                  new AnimListener() {
                                                      @Override
                                                      public void onAnimStart() {
                                                          getAudienceOverLayout().setVisibility(View.GONE);
                                                      }

                                                      @Override
                                                      public void onAnimEnd() {
                                                          rationImage.setImageResource(R.mipmap.ic_to_small);
                                                      }
                                                  });
            } else {
                rationImage.setTranslationY(0);
                rationImage.setImageResource(R.mipmap.ic_to_large);
                getAudienceOverLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    public void showBags(boolean isPull) {
        // Only records the request; the overlay setup opens the goods list once it runs.
        bagsPending = isPull;
    }

    @Override
    public void onAttention() {
        // Follows the main anchor; on success it marks the top bar as followed and sends a follow
        // message to the room group. The sender's level is the larger of the profile grade and the
        // room grade, so profile 2 and room 4 give 4. An empty user id returns before any request.
        if (null != audiencePresenter) {
            if (null != mainAnchorInfo) {

                if (StringUtils.isEmpty(mainAnchorInfo.userId)){
                    return;
                }

                audiencePresenter.commandAttention(Integer.parseInt(mainAnchorInfo.userId), new LiveCallbacks.LiveActivityCallback() {
                    @Override
                    public void onSuc(Object o) {
                        getAudienceOverLayout().getLiveTopLayout().updateAttention(true);

                        com.alvino.mvvm.entity.user.UserInfoResponse userInfo = UserManager.getUserInfo();
                        if (null != userInfo) {
                            MemberInfo memberInfo = new MemberInfo();
                            memberInfo.setUserAvatar(userInfo.getHeadImage());
                            memberInfo.setUserName(userInfo.getNickname());
                            memberInfo.setUid(userInfo.getId() + "");

                            GradeInfo gradeInfo = new GradeInfo();
                            gradeInfo.setLevel(Math.max(userInfo.getGrade(), playRoomInfo.getGrade()));
                            memberInfo.setGradeInfo(gradeInfo);

                            TIMMessage timMessage = MsgBuilderHelper.attentionMsgBuilder(memberInfo);
                            if (null != timMessage) {
                                ImChatManager.getInstance().sendMsg(timMessage, playRoomInfo.getGroupId());
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void openUserInfo() {
        if (null != pullAnchorInfo) {
            // The flag is true only during this synchronous call, which is when showPersonalDialog
            // reads it to build the dialog for the pulled anchor.
            userInfoFromPull = true;
            openUserInfo(pullAnchorInfo.userId);

            userInfoFromPull = false;
        }
    }

    @Override
    public void onMore() {
        getRoomMoreLayout().setLayoutChangeListener(this);
        getRoomMoreLayout().setLiveRoomBottomLayoutListener(this);
        // Shows the more panel with both role flags false; course rooms then hide sharing.
        getRoomMoreLayout().initViewByRole(false, false);
        getRoomMoreLayout().setLayoutChangeListener(this);
        getRoomMoreLayout().setLiveRoomBottomLayoutListener(this);
        getRoomMoreLayout().setVisibility(VISIBLE);

        if (courseRoom) {
            getRoomMoreLayout().hintShare();
        } else {
            getRoomMoreLayout().showShare();
        }
    }

    @Override
    public void openPullRank() {
        // Both rank pages use pkId from the latest PK answer or pull; this one ranks the pulled
        // anchor, and openPushRank ranks the main anchor.
        switchFragment(fragmentManager, LiveFragmentFactory.showPKRankFragment(pkId,
                                                                                "" + pullAnchorInfo.userId));
    }

    @Override
    public void openPushRank() {
        switchFragment(fragmentManager, LiveFragmentFactory.showPKRankFragment(pkId,
                                                                                "" + mainAnchorInfo.userId));
    }

    @Override
    public void openPlayerScore() {
        switchFragment(fragmentManager, LiveFragmentFactory.showRefereeLinkResultList());
    }

    @Override
    public void share() {

        // Sharing needs a presenter, a main anchor and a numeric user id; a non-numeric id makes
        // it return silently. The presenter supplies the share text, which is shown with the
        // room's group id and the anchor image.
        if (null == audiencePresenter) {
            return;
        }

        if (null == mainAnchorInfo) {
            return;
        }

        if (StringUtils.isEmpty(mainAnchorInfo.userId))
            return;

        long anchorUserId;
        try {
            anchorUserId = Long.parseLong(mainAnchorInfo.userId);
        } catch (NumberFormatException e) {
            return;
        }

        audiencePresenter.openShare(mainAnchorInfo.anchorName,
                                    anchorUserId,
                                    new LiveCallbacks.ShareCallback() {
                                        @Override
                                        public void shareContent(String content) {
                                            ShareDialogManager.getInstance().showShareDialog(getContext(),
                                                                                             playRoomInfo.getGroupId(),
                                                                                             mainAnchorInfo.anchorImage,
                                                                                             content);
                                        }
                                    });
    }

    @Override
    public void openTask() {

        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTaskFragment());
    }

    @Override
    public void onMic() {
        // Mic button. Status 0 marks an invite pending and opens the invite page. Otherwise,
        // status 6 only shows a toast, a user already on the mic is asked to hang up without
        // leaving the room, and anyone else opens the invite page.
        if (LinkMicPkManager.getInstance().getMicStatus() != 0) {
            //若连麦状态不为  正常状态
            if (LinkMicPkManager.getInstance().getMicStatus() == 6) {
                //若当前正在PK,返回提示

                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_dialog_content_18));
            } else if (isSelfLinkMic()) {
                //若在连麦则此连麦申请为挂断连麦操作
                showStopMic(AppContextHolder.getContext().getString(R.string.live_dialog_content_9), false);
            } else {
                //连麦申请
                inviteMic();
            }
        } else {
            inviteMicPending = true;
            inviteMic();
        }
    }

    private void inviteMic() {
        // Fetches the room owner's profile and copies name, vip, id and image into a fresh
        // AnchorInfo for the invite page; other answer types are ignored.
        if (null != audiencePresenter) {
            audiencePresenter.getUserInfo(playRoomInfo.getUserId() + "", new LiveCallbacks.LiveActivityCallback() {
                @Override
                public void onSuc(Object o) {
                    if (o instanceof UserInfoResponse) {
                        UserInfoResponse response = (UserInfoResponse) o;
                        AnchorInfo anchorInfo = new AnchorInfo();
                        anchorInfo.anchorName = response.getNickname();
                        anchorInfo.vip = response.isVip();
                        anchorInfo.userId = response.getUserId() + "";
                        anchorInfo.anchorImage = response.getHeadImage();

                        switchFragment(fragmentManager, LiveFragmentFactory.showAudienceInviteFragment(false,
                                                                                                        true,
                                                                                                        5,
                                                                                                        anchorInfo));
                    }
                }
            });
        }
    }

    public void showInviteFragment() {
        // Opens the same invite page without a request, using the room anchor held by
        // AudienceRoomManager.
        switchFragment(fragmentManager, LiveFragmentFactory.showAudienceInviteFragment(false,
                                                                                        true,
                                                                                        5,
                                                                                        AudienceRoomManager.getInstance().getRoomAnchor()));
    }

    @Override
    public void onSendMsg(String msg, int msgType) {

        // Sends a chat message to the room group with the user's name, avatar, id and the larger
        // of the two grades; type 1 also posts it to the public screen through the presenter.
        // Nothing is sent without a main anchor or a saved profile.
        if (null == mainAnchorInfo) {
            return;
        }

        com.alvino.mvvm.entity.user.UserInfoResponse userInfo = UserManager.getUserInfo();
        if (null != userInfo) {
            MemberInfo memberInfo = new MemberInfo();
            memberInfo.setUserName(userInfo.getNickname());
            memberInfo.setUserAvatar(userInfo.getHeadImage());
            memberInfo.setUid(userInfo.getId() + "");

            GradeInfo gradeInfo = new GradeInfo();
            gradeInfo.setLevel(Math.max(userInfo.getGrade(), playRoomInfo.getGrade()));
            memberInfo.setGradeInfo(gradeInfo);

            TIMMessage timMessage = MsgBuilderHelper.generalMessageBuilder(msg, memberInfo);
            ImChatManager.getInstance().sendMsg(timMessage, playRoomInfo.getGroupId());

            if (msgType == 1) {
                sendPublicScreenMsg(msg);
            }
        }
    }

    @Override
    public void moveChange(int type, int moveHeight) {
        // Moves the left layout to a bottom margin of moveHeight pixels.
        RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsLeft.bottomMargin = moveHeight;
        getAudienceOverLayout().getLiveLeftLayout().setLayoutParams(paramsLeft);
    }

    @Override
    public void dismissChange(int type, int height) {
        initLeftLayout();
    }

    public void showFloatView() {
        if (null != audiencePresenter)
            audiencePresenter.showFloatView(pushVideoView);
    }

    public void setFloatViewInfo(Object o) {
        // A goods answer shows the on-screen product; anything else hides the float view.
        if (o instanceof LiveRecordGoodsResponse) {
            AudienceRoomManager.getInstance().onScreenCommandEvent(activity, playRoomInfo.getLiveRecordId(),
                                                                   this, (LiveRecordGoodsResponse) o, 1);
        } else {
            hintFloatView();
        }
    }

    @Override
    public void getPieces(LiveCallbacks.LiveActivityCallback liveActivityCallback) {
        if (null != audiencePresenter) {
            audiencePresenter.getPieces(liveActivityCallback);
        }
    }

    @Override
    public void firstCharge() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTopUpFragment());
    }

    private void showPersonalDialog(String userId) {

        // Opens the profile dialog but returns while one is already showing, so repeated taps do
        // not stack dialogs.
        if (null != personalDialog && personalDialog.isShowing()) {
            // 防止重复弹出
            return;
        }

        if (null != personalDialog &&
                !TextUtils.isEmpty(userId) &&
                personalDialog.getUserId().equals(userId) &&
                personalDialog.isShowing()) {
            return;
        }

        // The second builder argument is true only when the call comes from openUserInfo() with a
        // pulled anchor.
        personalDialog = new FocusFansDialog.Builder(userId,
                                                     userInfoFromPull && (null != pullAnchorInfo), 0, false).build(getContext());
        if(!personalDialog.isShowing()){
            personalDialog.show();
        }

    }

    public void setLiveAudienceListener(AudienceCallback audiencePresenter) {

        this.audiencePresenter = audiencePresenter;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void onPunishment(long pkCountdown, int status) {
        // Shows the punishment phase through updateMicStatus with status 6 and role 4, restarts
        // the countdown from pkCountdown and plays the result animation for status.
        updateMicStatus(6, 4, DateUtils.formatTime2(pkCountdown));
        stopPkCountDown();
        startPkCountDown(pkCountdown);
        //播放惩罚动画
        startPKResultAnima(status);
    }

    public void setBannerListener() {

        getAudienceOverLayout().getLiveRoomBanner().setListener(this);
    }

    public AnchorInfo getPullAnchorInfo() {
        return pullAnchorInfo;
    }

    public void setPullAnchorInfo(AnchorInfo pullAnchorInfo) {
        this.pullAnchorInfo = pullAnchorInfo;

        // Also refreshes the pulled-anchor view through getAnchorPullView.
        getAnchorPullView();
    }

    public AnchorInfo getMainAnchorInfo() {
        return mainAnchorInfo;
    }

    public void setMainAnchorInfo(AnchorInfo mainAnchorInfo) {
        this.mainAnchorInfo = mainAnchorInfo;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void playResultAnima(int status) {
        // Plays the result animation for the main anchor's match role; nothing happens without a
        // main anchor.
        if (null != mainAnchorInfo)
            playerResultAnima(mainAnchorInfo.matchRole, status);
    }

    public void setVolume(int percentage) {
        if (null != liveRoom) {
            // The same percentage sets both the mic volume while mixing and the background music
            // volume.
            liveRoom.setMicVolumeOnMixing(percentage);
            liveRoom.setBGMVolume(percentage);
        }
    }

    public void refPKStatus() {

        // Schedules one PK poll after pkRefreshInterval; nothing is scheduled without a main
        // anchor.
        if (null == mainAnchorInfo) {
            return;
        }

        postDelayed(pkStatusTask, pkRefreshInterval);
    }

    /**
     * Self-rescheduling PK poll: each run queries the main anchor's PK status, sets the interval
     * to 15000ms and posts itself again. It keeps running until removeCallbacks in destroy, a full
     * stopPullStream or startPullStream's status-6 path, or until no presenter exists. An answer
     * updates pkId and is handed to LinkMicPkManager.
     */
    Runnable pkStatusTask = new Runnable() {
        @Override
        public void run() {

            if (!(audiencePresenter == null)) {
                audiencePresenter.getPKStatus(mainAnchorInfo.userId, new LiveCallbacks.PKStatusCallback() {
                    @Override
                    public void onSuc(PKStatusInfoRes pkStatusInfoRes) {
                        if (null != pkStatusInfoRes) {
                            setPkId(pkStatusInfoRes.getRightInfo().getPkId());
                            LinkMicPkManager.getInstance().refPKStatus(LiveAudienceRoomUI.this, pkStatusInfoRes);
                        }
                    }
                });

                // Set in run itself rather than in the answer, so the next poll is timed from this
                // run, not from the response.
                pkRefreshInterval = 15 * 1000;

                refPKStatus();
            }
        }
    };

    public void updatePkStatus(int micStatus, int matchRole) {

        // Applies the given status and role with the pulled anchor's countdown and restarts the
        // countdown; pullAnchorInfo must be set.
        updateMicStatus(micStatus, matchRole,
                        DateUtils.formatTime2(pullAnchorInfo.pkCountdown));
        stopPkCountDown();
        startPkCountDown(pullAnchorInfo.pkCountdown);
    }

    //========================================================================================
//                                       连麦状态更新逻辑
    //========================================================================================

    public void refLinkMicStatus() {

        // Schedules one link-mic poll after linkMicRefreshInterval; nothing is scheduled without a
        // main anchor.
        if (null == mainAnchorInfo) {
            return;
        }

        postDelayed(linkMicStatusTask, linkMicRefreshInterval);
    }

    /**
     * Self-rescheduling link-mic poll: each run queries the main anchor's seats and mute state,
     * hands them with audienceList to LinkMicPkManager, then posts itself again every 15000ms. A
     * null presenter ends the chain, and a full stopPullStream or destroy cancels it.
     */
    Runnable linkMicStatusTask = new Runnable() {
        @Override
        public void run() {

            if (audiencePresenter == null) {
                return;
            }

            audiencePresenter.getLinkMicStatus(mainAnchorInfo.userId, new LiveCallbacks.PlayerCallback() {
                @Override
                public void onSuc(List<AnchorInfo> playerListBeans, boolean muteState, boolean onLinkMic) {
                    LinkMicPkManager.getInstance().refLinkMicStatus(LiveAudienceRoomUI.this,
                                                                    playerListBeans, muteState, onLinkMic, audienceList);
                }
            });

            linkMicRefreshInterval = 15 * 1000;

            refLinkMicStatus();
        }
    };

    //========================================================================================
//                                       礼物更新逻辑
    //========================================================================================

    public void sendMaleMsg(final MsgMaleScreenEntity msgMaleScreenEntity) {
        getAudienceOverLayout().addMale(msgMaleScreenEntity);
    }

    public void receiveGift(MsgGiftEntity msgGiftEntity) {
        // Shows the gift and asks for a rank refresh, which the 1500ms throttle may drop.
        showGiftMessage(msgGiftEntity);
        refLiveRank();
    }

    public void updateGrade(int grade) {
        // Kept in room info so later messages take the new grade into their larger-of-two level.
        if (null != playRoomInfo) {
            playRoomInfo.setGrade(grade);
        }
    }

    public void sendPublicScreenMsg(String msg) {
        audiencePresenter.sendPublicScreenMsg(new LiveCallbacks.PublicScreenCallback() {
            @Override
            public void onSuc() {
            }
        }, playRoomInfo.getLiveRecordId() + "", msg);
    }

    @Override
    public void drawerEnable(boolean enable) {
        if (null != audiencePresenter) {
            audiencePresenter.drawerEnable(enable);
        }
    }

    private void getActivityInfo() {
        // Turns each activity entry into a welfare message entity (type, icon as logo, id as
        // string) and gives the whole list to the top bar; a null or empty list leaves the top bar
        // unchanged.
        if (null == audiencePresenter) {
            return;
        }

        audiencePresenter.getLiveActivity(playRoomInfo.getLiveRecordId() + "",
                                          new LiveCallbacks.LiveActivityCallback() {
                                              @Override
                                              public void onSuc(Object o) {
                                                  if (o instanceof LiveActivityResponse) {

                                                      List<LiveActivityBean> bean = ((LiveActivityResponse) o).getWelfareVOList();
                                                      if (null != bean && bean.size() > 0) {

                                                          LiveActivityBean liveActivityBean;

                                                          MsgWelfareEntity msgWelfareEntity;
                                                          Welfare welfare;
                                                          List<MsgWelfareEntity> welfareEntities = new ArrayList<>();


                                                          for (int i = 0; i < bean.size(); i++) {
                                                              liveActivityBean = bean.get(i);

                                                              msgWelfareEntity = new MsgWelfareEntity();
                                                              welfare = new Welfare();

                                                              welfare.setType(liveActivityBean.getType());
                                                              welfare.setLogo(liveActivityBean.getIcon());
                                                              welfare.setWelfareId(liveActivityBean.getId() + "");

                                                              msgWelfareEntity.setRedPackInfo(welfare);

                                                              welfareEntities.add(msgWelfareEntity);
                                                          }

                                                          getAudienceOverLayout().getLiveTopLayout().setMsgWelfareEntity(welfareEntities);
                                                      }
                                                  }
                                              }
                                          });
    }

    private void getActFlag() {
        // Asks for the user's own profile. After a profile answer sets actFlagLoaded, later calls
        // return at once, and without a saved profile nothing is requested. A fragment flag of 1
        // starts the same 600000 countdown as the actDownPending path.
        if (null == audiencePresenter) {
            return;
        }

        if (actFlagLoaded) {
            return;
        }

        if (UserManager.getUserInfo() == null){
            return;
        }

        audiencePresenter.getUserInfo(UserManager.getUserInfo().getId() + "",
                                      new LiveCallbacks.LiveActivityCallback() {
                                          @Override
                                          public void onSuc(Object o) {
                                              if (o instanceof UserInfoResponse) {

                                                  actFlagLoaded = true;

                                                  int flag = ((UserInfoResponse) o).getFragmentFlag();
                                                  if (flag == 1) {
                                                      getAudienceOverLayout().startActDown((int) Long.parseLong(10 * 60 * 1000 + ""));
                                                  }
                                              }
                                          }
                                      });
    }

    @Override
    public void openUserInfo(String userId) {
        // An empty or null id falls back to the main anchor's profile; if that is also missing,
        // nothing opens.
        if (StringUtils.isEmpty(userId) || userId == null) {
            if (mainAnchorInfo != null && mainAnchorInfo.userId != null) {
                showPersonalDialog(mainAnchorInfo.userId);
            }
        } else {
            showPersonalDialog(userId);
        }
    }

    @Override
    public void screenStatus(boolean landscapeScreen) {
        // Stores the orientation so updateAnchorLocation can add its 30dp landscape offset, and
        // applies it at once.
        screenLandscape = landscapeScreen;
        updateAnchorLocation();
    }

    @Override
    public void onStartPlay() {
        // Runs when playback starts: hides the cover, the loading dialog and the manager dialog.
        LogUtils.i("是观众哈： 隐藏封面");
        coverImage.setVisibility(View.GONE);
        loadingDialog.dismissDialog();
        AudienceRoomManager.getInstance().hintDialog(activity);
    }

    //========================================================================================
//                     IM消息监听器相关实现
    //========================================================================================

    @Override
    public void addIMAnnouncement() {
        // IM callbacks that arrive before room info exists are ignored, here and in most handlers
        // below.
        if (null == playRoomInfo) {
            return;
        }

        getAudienceOverLayout().getLiveLeftLayout().addIMAnnouncement();
    }

    @Override
    public void addGroupSuccess() {
        if (null == playRoomInfo) {
            return;
        }

        // After joining the group, announces this member with the larger grade; a saved profile
        // must exist here.
        com.alvino.mvvm.entity.user.UserInfoResponse userInfo = UserManager.getUserInfo();

        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUserName(userInfo.getNickname());
        memberInfo.setUserAvatar(userInfo.getHeadImage());
        memberInfo.setUid(userInfo.getId() + "");

        GradeInfo gradeInfo = new GradeInfo();
        gradeInfo.setLevel(Math.max(userInfo.getGrade(), playRoomInfo.getGrade()));
        memberInfo.setGradeInfo(gradeInfo);

        TIMMessage timMessage = MsgBuilderHelper.memberGroupMsgBuilder(memberInfo, 1);

        ImChatManager.getInstance().sendMsg(timMessage, playRoomInfo.getGroupId());

    }

    @Override
    public void addGroupError() {
        ToastUtils.showShort("群组加入失败,关闭群聊功能！");
    }

    @Override
    public void addGroupNetWorkError() {

        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.network_poor));
    }

    @Override
    public void loginSuccess() {
        // 登录IM，用户登录到直播间加入群聊;
        if (null != playRoomInfo && !StringUtils.isEmpty(playRoomInfo.getGroupId())) {
            // Joins the room's group only when room info with a non-empty group id is known.
            onLoginSuccess(playRoomInfo.getGroupId());
        }
    }

    @Override
    public void loginError() {
        if (null == playRoomInfo) {
            return;
        }

        // Leaves the room once on IM login failure; setting exiting blocks repeats and makes
        // outRoomInfo finish the activity.
        if (!exiting) {

            ToastUtils.showShort("网络开小差！");
            exiting = true;
            outRoomInfo();
        }
    }

    @Override
    public void sendMsgSuccess(TIMMessage timMessage) {

    }

    @Override
    public void sendMsgError(TIMMessage timMessage) {
        if (null == playRoomInfo) {
            return;
        }

        // A failed send triggers a new IM login.
        LiveImManager.getInstance().imLoginIn();
    }

    @Override
    public void parserSystemTips(String type) {
        if (null == playRoomInfo) {
            return;
        }

        if (!exiting) {

            LogUtils.e("TAG", "系统消息，直播结束BUG,不要删除，逻辑未对接");

            LogUtils.e("TAG", "主播下播，观众端停止");
            // While not exiting, waits 1000ms and then re-reads room info; only a status other
            // than 1 stops the stream and leaves.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshRoomInfo();
                }
            }, 1000);
        }
    }

    @Override
    public void parserCustomMsg(MsgBaseBody msgBaseBody, TIMMessage timMessage, String groupId) {
        // Passes a custom IM message to LiveImManager when it is not from a group or is from this
        // room's group. Example: a group message whose peer differs from the room's group id is
        // dropped.
        if (null == playRoomInfo) {
            // 当前界面不是属于直播间界面;
            return;
        }

        TIMConversation conversation = timMessage.getConversation();

        String rec_groupId;
        String anchorGroupId = "";

        if (playRoomInfo != null) {
            anchorGroupId = playRoomInfo.getGroupId();
        }

        if (null != conversation && conversation.getType() == TIMConversationType.Group) {
            // 群聊;
            rec_groupId = conversation.getPeer();
        } else {
            // 单聊;
            rec_groupId = "";
        }
        LogUtils.a("im消息逻辑：：：groupId == " + rec_groupId + ",anchorGroupId == " + anchorGroupId);

        if (StringUtils.isEmpty(rec_groupId) || rec_groupId.equals(anchorGroupId)) {
            LiveImManager.getInstance().imEvent(this, msgBaseBody, timMessage, groupId, playRoomInfo.getUserId());
        } else {
            // 如果不是当前群聊则不接受;
        }
    }

    @Override
    public void sendPublicScreenMsg() {
    }

    @Override
    public void outLoginError() {
        LogUtils.i("im 登录群聊失败");
    }

    @Override
    public void outLoginSuccess(boolean forbidden) {
        LogUtils.i("im 登录群聊成功");

    }

    @Override
    public void outGroupError(boolean isExit) {
        LogUtils.i("im 退出群聊失败");
    }

    @Override
    public void outGroupSuccess(boolean isExit) {
        LogUtils.i("im 退出群聊成功");
    }

    @Override
    public void getWelfare(Welfare welfare, LiveCallbacks.CouponCallback couponCallback) {
        if (null != audiencePresenter) {
            audiencePresenter.getWelfare(welfare, couponCallback);
        }
    }

    /**
     * Leaves the room: resets the player, clears overlay and IM data, then exits through the
     * engine. An error clears exiting so a later exit can run again. Success returns to
     * RoomAnchorFragment, leaves the IM group and undoes landscape. It then finishes the activity
     * when exiting is set, or stays and shows the sowing layout with the anchor's details.
     */
    public void outRoomInfo() {

        if (null == liveRoom) {
            return;
        }

        //下线主播操作;
        liveRoom.resetPlayer();
        getAudienceOverLayout().clear();
        getAudienceOverLayout().getLiveLeftLayout().clearImData();
        liveRoom.exitRoom(new RoomEventListener.ObjectCallback() {
            @Override
            public void onError(int i, String s) {
                LogUtils.i("房间操作  退出房间 onError code =" + i + ",errorInfo =" + s);
                exiting = false;
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.i("是否有做退出操作=====outRoomInfo");

                // 将直播间用户退出
                LogUtils.i("im 退出房间成功 ，即将退出群聊 groupId = " + playRoomInfo.getGroupId());

                backFragment(new RoomAnchorFragment());

                getAudienceOverLayout().getLiveTopLayout().clear();

                ImChatManager.getInstance().outChatGroup(playRoomInfo.getGroupId(), true);

                // onRation flips landscape back to false and rotates the engine to portrait before
                // the button is hidden.
                if (landscape) {
                    onRation();
                    rationImage.setVisibility(View.GONE);
                    rationImage.setTranslationY(0);
                }

                // Example: onExit sets exiting, so the activity finishes; a room that ends through
                // refreshRoomInfo leaves it false, so the user stays on the sowing layout.
                if (exiting) {
                    // Cleared so the IM handlers above return early while the activity finishes.
                    playRoomInfo = null;
                    exiting = false;

                    activity.finish();
                } else {
                    clearScreenAnimation(false);

                    // The sowing layout is created if it does not exist before it is shown.
                    if (getLiveSowingLayout() == null) {

                        showSowingView();
                    }

                    getAudienceOverLayout().getLiveLeftLayout().clear();

                    getAudienceOverLayout().setVisibility(INVISIBLE);
                    getLiveSowingLayout().setVisibility(VISIBLE);
                    getLiveSowingLayout().setBottomLayoutListener(LiveAudienceRoomUI.this);

                    if (null != mainAnchorInfo) {
                        getLiveSowingLayout().updateSowingInfo(mainAnchorInfo.anchorImage,
                                                               mainAnchorInfo.anchorName, mainAnchorInfo.vip);
                    } else {
                        // Without a main anchor, the room info's own head image, name and vip
                        // state are used.
                        getLiveSowingLayout().updateSowingInfo(playRoomInfo.getHeadImage(),
                                                               playRoomInfo.getNickname(), playRoomInfo.isVip());
                    }
                }
            }
        }, null);
    }

}

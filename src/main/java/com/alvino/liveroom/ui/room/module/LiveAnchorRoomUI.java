/*
 * Runs the anchor (broadcaster) side of a live room. It takes callbacks from the room's layouts,
 * the camera, the beauty pusher and IM chat, and passes each one to the presenter
 * (LiveRoomCallback), the BeautyProvider pusher or a fragment from LiveFragmentFactory. The main
 * path is onInit creating the pusher, then openLive getting an AnchorInfo from the presenter, then
 * startPushStream storing it, pushing, setting up the overlays, joining the IM group and doing the
 * first rank and task refresh. Link-mic and PK pulls go through startPullStream and
 * stopPullStream, which branch on the role and status held in PkLinkMicManager; two pollers then
 * re-post themselves every 30 s until they are removed. Exit goes through anchorExitLive, which
 * the exiting flag guards, and destroy cancels the scheduled runnables.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.bean.Welfare;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.List;
import java.util.Objects;

import unnamed.BackPlayActionListener;
import unnamed.BeautyProvider;
import unnamed.BottomLayoutListener;
import unnamed.CommonDialog;
import unnamed.ImChatListener;
import unnamed.ImChatManager;
import unnamed.ItemTouchListener;
import unnamed.LiveCallbacks;
import unnamed.LiveCameraListener;
import unnamed.LiveFragmentFactory;
import unnamed.LiveImMessageHandler;
import unnamed.LiveRoomCallback;
import unnamed.LiveStreamHelper;
import unnamed.OpenInfoCallback;
import unnamed.PhotoPickListener;
import unnamed.PkLinkMicManager;
import unnamed.RoomEventListener;
import unnamed.SharedMediaPlayer;
import unnamed.ShareDialogManager;
import unnamed.UserManager;

/**
 * 主播端直播间UI
 */
public class LiveAnchorRoomUI extends AbsAnchorRoomUI implements
        BackPlayActionListener,
        BottomLayoutListener,
        RoomEventListener,
        PhotoPickListener,
        LiveCameraListener,
        ImChatListener,
        ItemTouchListener {

    /**
     * Throttle window for refLiveRank and refCloudInfo: each request clears its ready flag, and a
     * delayed runnable sets it back after 1500 ms, so calls in between are dropped.
     */
    private final int refreshDelayMs = 1500;
    /**
     * Re-post delay shared by linkMicStatusPoller and pkStatusPoller (30000 ms = 30 s);
     * receiveRetry uses its own 5000 ms instead.
     */
    private final int linkMicPollIntervalMs = 30000;
    /**
     * Passed to every switchFragment call, so setFragmentManager must run before any panel-opening
     * callback arrives.
     */
    private FragmentManager fragmentManager;
    /**
     * All server calls go through this presenter; most call sites check it for null and quietly do
     * nothing when it is absent.
     */
    private LiveRoomCallback liveAnchorPresenter;
    private Activity activity;
    /**
     * The local anchor's room data, assigned in startPushStream; many handlers read its fields
     * directly and so expect the push to have started.
     */
    private AnchorInfo pushAnchorInfo;
    /**
     * The remote anchor during link mic or PK, set by startPullStream (roles 0 and 2) or
     * setPullAnchorInfo; its pkId and pkCountdown drive the PK requests and the countdown.
     */
    private AnchorInfo pullAnchorInfo;
    private LiveMyAnchorResponse myAnchorResponse;
    private FocusFansDialog personalDialog;
    private BeautyProvider livePusher;
    /**
     * Copied from pushAnchorInfo.id in startPushStream and 0 before that; presenter calls that
     * take a string get it as roomId + "".
     */
    private int roomId;
    /**
     * Read by openPushRank and openPullRank; set through setPkId, including from startPullStream
     * when the mic status is 6.
     */
    private String pkId;
    /**
     * Set by onExit and parserSystemTips before anchorExitLive so a second trigger is ignored; the
     * stop-stream callback finishes the activity only while it is true. loginError and
     * addGroupError call anchorExitLive without setting it.
     */
    private boolean exiting;
    /**
     * Both ready flags start true so the first refresh after going live is sent.
     */
    private boolean rankRefreshReady = true;
    private boolean cloudInfoRefreshReady = true;
    /**
     * Timeout for the PK retry dialog shown by receiveRetry, which posts it with a 5000 ms delay.
     * If the dialog is still open when it runs, no answer is taken as a refusal: it dismisses the
     * dialog, calls refusePK and closes the fragment.
     */
    Runnable pkRetryTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Once the user has confirmed or cancelled, the dialog is gone and this task does
            // nothing; both of those paths also remove it before acting.
            if (ShareDialogManager.getInstance().getCommonDialog() != null
                    && ShareDialogManager.getInstance().getCommonDialog().isShowing()) {
                ShareDialogManager.getInstance().getCommonDialog().dismiss();
                if (null != liveAnchorPresenter && pullAnchorInfo != null) {
                    liveAnchorPresenter.refusePK(pullAnchorInfo.pkId, null);
                    backFragment(null);
                }
            }
        }
    };
    /**
     * Link-mic polling loop: asks the presenter for the current mic status of this anchor, hands
     * the result to PkLinkMicManager, then schedules itself again through refLinkMicStatus. It
     * runs until removeCallbacks in startPullStream, stopPullStream or destroy.
     */
    Runnable linkMicStatusPoller = new Runnable() {
        @Override
        public void run() {
            if (liveAnchorPresenter != null) {
                liveAnchorPresenter.getLinkMicStatus(pushAnchorInfo.userId, new LiveCallbacks.PlayerCallback() {
                    @Override
                    public void onSuc(List<AnchorInfo> anchorInfos, boolean isOnline, boolean isShowPlayer) {
                        PkLinkMicManager.getInstance().refLinkMicStatus(LiveAnchorRoomUI.this, anchorInfos, isOnline, isShowPlayer);
                    }
                });
                // The next run is scheduled as soon as the request is sent, not in the callback,
                // so the loop keeps going even if a response never arrives.
                refLinkMicStatus();
            }
        }
    };
    /**
     * PK polling loop, built like linkMicStatusPoller: it fetches the PK status, gives it to
     * PkLinkMicManager and re-posts itself every 30 s through refPKStatus.
     */
    Runnable pkStatusPoller = new Runnable() {
        @Override
        public void run() {
            if (liveAnchorPresenter != null) {
                liveAnchorPresenter.getPKStatus(pushAnchorInfo.userId, new LiveCallbacks.PKStatusCallback() {
                    @Override
                    public void onSuc(PKStatusInfoRes pkStatus) {
                        // A null status is skipped, but the loop still carries on below.
                        if (null != pkStatus) {
                            PkLinkMicManager.getInstance().refPKStatus(LiveAnchorRoomUI.this, pkStatus);
                        }
                    }
                });
                refPKStatus();
            }
        }
    };

    /**
     * Ends the live. If PkLinkMicManager reports a non-zero mic status, the mic session is torn
     * down first. With a pull anchor and a role other than 3, the remote anchor is kicked locally,
     * then the server is told to leave the mic and the pull stream stops once that succeeds.
     * Otherwise each player in getPlayerList is kicked on the server and locally. The push stream
     * is stopped in every case.
     */
    private void anchorExitLive() {
        if (PkLinkMicManager.getInstance().getMicStatus() != 0) {
            if (pullAnchorInfo != null && PkLinkMicManager.getInstance().getMicRole() != 3) {
                onKitOutAnchor(livePusher);
                if (liveAnchorPresenter != null) {
                    liveAnchorPresenter.anchorMicLogout(new LiveCallbacks.SimpleCallback() {
                        @Override
                        public void onSuc() {
                            stopPullStream(null);
                        }
                    });
                }
            } else {
                if (liveAnchorPresenter != null) {
                    // The presenter check wraps the whole loop, so with no presenter no player is
                    // kicked, not even locally.
                    for (AnchorInfo info : getPlayerList()) {
                        liveAnchorPresenter.kickOutJoinAnchor(info.userId);
                        onKitOutAudience(livePusher, info);
                    }
                }
            }
        }
        // The push stop runs whether or not mic cleanup happened; its success callback finishes
        // the activity only when the exit came from onExit or parserSystemTips.
        LiveStreamHelper.getInstance().sowingStopStream(livePusher, pushAnchorInfo.groupId, pushAnchorInfo.streamName, liveAnchorPresenter, new LiveCallbacks.StopStreamCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("连麦 主播下播 isSowing " + exiting);
                if (exiting) {
                    LogUtils.i("连麦 主播下播 onExit ");
                    // The flag is cleared before finish, so a later exit trigger on this view
                    // would start a new teardown.
                    exiting = false;
                    activity.finish();
                }
            }
        });
    }


    /**
     * Confirmation dialog for leaving a session. On confirm, type 5 leaves the mic and then stops
     * the pull stream, and type 6 leaves the PK using pullAnchorInfo.pkId with an empty callback.
     * Any other type, or a null presenter, makes confirm do nothing. onMic passes 5 and onPk
     * passes 6.
     */
    private void showDialog(int type, String content) {
        ShareDialogManager.getInstance().showCommonDialog(activity, content, new CommonDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (null != liveAnchorPresenter) {
                    if (type == 5) {
                        liveAnchorPresenter.anchorMicLogout(new LiveCallbacks.SimpleCallback() {
                            @Override
                            public void onSuc() {
                                stopPullStream(null);
                            }
                        });
                    } else if (type == 6) {
                        if (pullAnchorInfo != null) {
                            liveAnchorPresenter.anchorPKLogout(pullAnchorInfo.pkId, new LiveCallbacks.LiveActivityCallback() {
                                @Override
                                public void onSuc(Object data) {
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Schedules the next link-mic poll; nothing is scheduled until pushAnchorInfo exists, because
     * the poller reads its userId.
     */
    private void refLinkMicStatus() {
        if (pushAnchorInfo != null) {
            postDelayed(linkMicStatusPoller, linkMicPollIntervalMs);
        }
    }

    /**
     * Schedules the next PK status poll at the same 30 s interval as the link-mic poller.
     */
    private void refPKStatus() {
        if (pushAnchorInfo != null) {
            postDelayed(pkStatusPoller, linkMicPollIntervalMs);
        }
    }

    /**
     * Rest position of the left layout: aligned to the parent bottom with a 58 dp margin.
     * dismissChange restores it after a panel moves the layout, and startPushStream applies it
     * once the push succeeds.
     */
    private void initLeftLayout() {
        RelativeLayout.LayoutParams relaLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relaLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relaLayoutParams1.bottomMargin = DensityUtils.dp2px(58.0F);
        getAnchorOverLayout().getLiveLeftLayout().setLayoutParams(relaLayoutParams1);
    }

    /**
     * All three constructors call initView, which casts the context to Activity, so the view must
     * be inflated with an Activity context or a ClassCastException follows.
     */
    public LiveAnchorRoomUI(Context context) {
        super(context);
        initView();
    }

    public LiveAnchorRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveAnchorRoomUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The activity cast here is what anchorExitLive later finishes and showDialog uses as the
     * dialog host.
     */
    private void initView() {
        activity = (Activity) getContext();
        getLiveStartTopLayout().setPermissionsListener(this);
        getLiveSetRightLayout().setLiveRightListener(this);
    }

    /**
     * Before going live, with no earlier response or no push info yet, the response fills the
     * start screen's room info. Once both exist, a new response only updates the bag count in the
     * bottom bar. For example, a second call after the push has started changes the bag count and
     * leaves the start screen alone.
     */
    public void initRoomInfo(LiveMyAnchorResponse myAnchorResponse) {
        if (this.myAnchorResponse != null && pushAnchorInfo != null) {
            this.myAnchorResponse = myAnchorResponse;
            // The bag count is the size of the goods id list, or 0 when the response or its list
            // is null.
            getAnchorOverLayout().getLiveBottomLayout().setBagsNum(myAnchorResponse != null && myAnchorResponse.getGoodsIdList() != null ? myAnchorResponse.getGoodsIdList().size() : 0);
        } else {
            this.myAnchorResponse = myAnchorResponse;
            getLiveStartTopLayout().setRoomInfo(myAnchorResponse);
        }
    }

    /**
     * Moves the left layout so its bottom margin is y pixels; type is not used. onGift calls it
     * with 135 dp so the layout sits above the gift panel.
     */
    @Override
    public void moveChange(int type, int y) {
        RelativeLayout.LayoutParams relaLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relaLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relaLayoutParams1.bottomMargin = y;
        getAnchorOverLayout().getLiveLeftLayout().setLayoutParams(relaLayoutParams1);
    }

    /**
     * Puts the left layout back at its 58 dp rest position whatever the type or y.
     */
    @Override
    public void dismissChange(int type, int y) {
        initLeftLayout();
    }

    /**
     * The stored id is what the PK rank panels open with.
     */
    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    /**
     * Does nothing until onInit has created livePusher. It starts the preview on pushVideoView
     * with mirroring on and local audio unmuted, and sets the pause_publish drawable as the image
     * shown while the camera is muted.
     */
    public void startLocalPreview() {
        if (livePusher != null) {
            livePusher.startLocalPreview(true, pushVideoView);
            livePusher.setLocalMirror(1);
            livePusher.setMirror(true);
            livePusher.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            livePusher.muteLocalAudio(false);
        }
    }

    /**
     * Stores the presenter that every server-side action in this view calls.
     */
    public void setLiveAnchorListener(LiveRoomCallback listener) {
        this.liveAnchorPresenter = listener;
    }

    @Override
    public void sendMsgSuccess(TIMMessage msg) {

    }

    /**
     * Any failed send triggers a new IM login through LiveImMessageHandler.
     */
    @Override
    public void sendMsgError(TIMMessage msg) {
        LiveImMessageHandler.getInstance().imLoginIn();
    }

    @Override
    public void sendPublicScreenMsg() {

    }

    /**
     * After IM login, goes on with the group step for this anchor's group; pushAnchorInfo must
     * already be set.
     */
    @Override
    public void loginSuccess() {
        onLoginSuccess(pushAnchorInfo.groupId);
    }

    /**
     * An IM login failure ends the live through the normal teardown, without setting exiting.
     */
    @Override
    public void loginError() {
        LogUtils.i("连麦 主播下播 loginError ");
        anchorExitLive();
    }


    /**
     * Failing to join the IM group ends the live the same way as a login failure.
     */
    @Override
    public void addGroupError() {
        LogUtils.i("连麦 主播下播 addGroupError ");
        anchorExitLive();
    }

    @Override
    public void addGroupSuccess() {

    }

    /**
     * A network failure while joining the group only shows a toast and does not end the live.
     */
    @Override
    public void addGroupNetWorkError() {
        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.network_poor));
    }

    @Override
    public void outLoginSuccess(boolean isSwitchAccount) {

    }

    @Override
    public void outLoginError() {

    }

    @Override
    public void outGroupSuccess(boolean isSwitchAccount) {

    }

    @Override
    public void outGroupError(boolean isSwitchAccount) {

    }

    /**
     * Asks the presenter for the online count of roomId and shows the returned text in the top
     * layout.
     */
    @Override
    public void getGroupMembers() {
        if (liveAnchorPresenter != null) {
            liveAnchorPresenter.updateRoomMember(roomId + "", new LiveCallbacks.OnlineMemberCallback() {
                @Override
                public void onlineMember(String memberNum) {
                    getAnchorOverLayout().getLiveTopLayout().updateRoomNum(memberNum);
                }
            });
        }
    }

    @Override
    public void addIMAnnouncement() {
        getAnchorOverLayout().getLiveLeftLayout().addIMAnnouncement();
    }

    /**
     * Any system tip ends the live; msg is not read. The exiting flag makes repeated tips start
     * only one teardown.
     */
    @Override
    public void parserSystemTips(String msg) {
        if(!exiting) {
            exiting = true;
            anchorExitLive();
        }
    }

    /**
     * Drops group messages from other rooms. The peer of a Group conversation is compared with
     * this anchor's groupId. A message with an empty peer, including any non-group conversation,
     * passes through to LiveImMessageHandler. For example, with own group "A", a message from
     * group "B" is dropped, a message from "A" is handled, and a C2C message is handled.
     */
    @Override
    public void parserCustomMsg(MsgBaseBody body, TIMMessage msg, String sender) {
        String groupId = "";
        TIMConversation conversation = msg.getConversation();
        // If the push has not started, groupId stays empty, so every group message with a
        // non-empty peer is dropped.
        if (pushAnchorInfo != null) {
            groupId = pushAnchorInfo.groupId;
        }
        String messageGroupId = "";
        if (null != conversation && conversation.getType() == TIMConversationType.Group) {
            messageGroupId = conversation.getPeer();
        }
        if (!StringUtils.isEmpty(messageGroupId)) {
            if (!messageGroupId.equals(groupId)) {
                return;
            }
        }
        LiveImMessageHandler.getInstance().imEvent(LiveAnchorRoomUI.this, body, msg, sender);
    }

    /**
     * Shows the beauty panel built by initBeautyPanel in onInit.
     */
    @Override
    public void onBeauty() {
        getBeautyPanel().setVisibility(VISIBLE);
    }

    /**
     * Opens the goods list for this anchor's user, room and group; pushAnchorInfo is read without
     * a null check.
     */
    @Override
    public void onBags() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveGoodsListFragment(
                true, pushAnchorInfo.userId, roomId, pushAnchorInfo.groupId, 1));
    }

    /**
     * Routes the mic button by PkLinkMicManager state. With status 0, an anchor whose matchRole is
     * 1 gets the referee link list and everyone else gets the link-mic list with 5. With a
     * non-zero status, 6 shows a toast, roles 0 and 2 get the type-5 dialog that ends the mic, and
     * other roles get the same list routing as status 0.
     */
    @Override
    public void onMic() {
        if (PkLinkMicManager.getInstance().getMicStatus() == 0) {
            if (pushAnchorInfo != null && pushAnchorInfo.matchRole == 1) {
                switchFragment(fragmentManager, LiveFragmentFactory.showRefereeLinkList());
            } else {
                switchFragment(fragmentManager, LiveFragmentFactory.showLinkMicListFragment(5));
            }
        } else {
            if (PkLinkMicManager.getInstance().getMicStatus() == 6) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_dialog_content_18));
            } else if (PkLinkMicManager.getInstance().getMicRole() == 0 || PkLinkMicManager.getInstance().getMicRole() == 2) {
                showDialog(5, AppContextHolder.getContext().getString(R.string.live_dialog_content_10));
            } else if (pushAnchorInfo != null && pushAnchorInfo.matchRole == 1) {
                switchFragment(fragmentManager, LiveFragmentFactory.showRefereeLinkList());
            } else {
                switchFragment(fragmentManager, LiveFragmentFactory.showLinkMicListFragment(5));
            }
        }
    }

    /**
     * Routes the PK button: status 5 shows a toast, status 6 shows the type-6 dialog that leaves
     * the PK, and any other status opens the link-mic list with 6.
     */
    @Override
    public void onPk() {
        if (PkLinkMicManager.getInstance().getMicStatus() == 5) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_linkMic_link_pk_working));
        } else if (PkLinkMicManager.getInstance().getMicStatus() == 6) {
            showDialog(6, AppContextHolder.getContext().getString(R.string.live_dialog_content_11));
        } else {
            switchFragment(fragmentManager, LiveFragmentFactory.showLinkMicListFragment(6));
        }
    }

    /**
     * Opens the gift panel and lifts the left layout by 135 dp; dismissChange later puts it back
     * at 58 dp.
     */
    @Override
    public void onGift() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveGiftFragment(pushAnchorInfo.userId, roomId + ""));
        moveChange(2, DensityUtils.dp2px(135.0F));
    }

    /**
     * Creates and sets up the pusher only on the first call, which keeps one pusher and its beauty
     * panel. The layout and IM listeners are registered again on every call.
     */
    @Override
    public void onInit() {
        if (livePusher == null) {
            livePusher = BeautyProvider.getInstance(getContext());
            livePusher.setRoomListener(this);
            livePusher.setPlayerOnPause(false);
            livePusher.onEarmonitoringChange(false);
            initBeautyPanel(livePusher);
        }
        setLayoutChangeListener(this);
        ImChatManager.getInstance().setImServiceListener(this);
    }


    /**
     * Opens the report panel for this room's id with type 1, but only once pushAnchorInfo exists.
     */
    @Override
    public void onReport() {
        if (pushAnchorInfo != null) {
            switchFragment(fragmentManager, LiveFragmentFactory.showReportFragment(pushAnchorInfo.id, 1));
        }
    }


    @Override
    public void onAAudiencePullDisconnected(String userId) {
        ToastUtils.showShort(userId);
    }


    /**
     * Builds the anchor's own chat member from pushAnchorInfo. The grade shown is the larger of
     * the stored user grade and the anchor grade; for example, user grade 12 and anchor grade 9
     * give 12, and with no stored user the anchor grade is used. The message goes to the group,
     * and type 1 also sends the text through the presenter's public-screen call.
     */
    @Override
    public void onSendMsg(String content, int type) { //type 0 普通消息，1 公屏消息
        if (pushAnchorInfo != null) {
            UserInfoResponse userInfo = UserManager.getUserInfo();
            MemberInfo member = new MemberInfo();
            member.setUserName(pushAnchorInfo.anchorName);
            member.setUserAvatar(pushAnchorInfo.anchorImage);
            member.setUid(pushAnchorInfo.userId);
            member.setVip(pushAnchorInfo.vip);
            GradeInfo info = new GradeInfo();
            info.setLevel(userInfo != null ? Math.max(userInfo.getGrade(), pushAnchorInfo.grade) : pushAnchorInfo.grade);
            member.setGradeInfo(info);
            TIMMessage msgs = MsgBuilderHelper.generalMessageBuilder(content, member);
            ImChatManager.getInstance().sendMsg(msgs, pushAnchorInfo.groupId);
            if (type == 1) {
                sendPublicScreenMsg(content);
            }
        }
    }

    /**
     * Sends an already built message to the anchor's group; nothing is sent before the push has
     * started.
     */
    public void onSendMsg(TIMMessage message) {
        if (pushAnchorInfo != null) {
            ImChatManager.getInstance().sendMsg(message, pushAnchorInfo.groupId);
        }
    }

    /**
     * The presenter supplies the room's AnchorInfo asynchronously, and startPushStream runs from
     * its callback.
     */
    @Override
    public void openLive() {
        if (liveAnchorPresenter != null) {
            liveAnchorPresenter.openLive(new OpenInfoCallback() {
                @Override
                public void getOpenInfoCall(AnchorInfo anchorInfo) {
                    startPushStream(anchorInfo);
                }
            });
        }
    }

    /**
     * The user-triggered exit sets exiting first, so the activity is finished once the push stream
     * has stopped.
     */
    @Override
    public void onExit() {
        if(!exiting) {
            exiting = true;
            anchorExitLive();
        }
    }

    /**
     * Opens the profile dialog only for a non-empty user id.
     */
    @Override
    public void openUserInfo(String userId) {
        if (!StringUtils.isEmpty(userId)) {
            showPersonalDialog(userId);
        }
    }

    /**
     * Forces the task refresh flag open so the panel gets fresh data even within the 1.5 s
     * throttle window, then opens the task panel.
     */
    @Override
    public void openTask() {
        cloudInfoRefreshReady = true;
        refCloudInfo();
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTaskFragment());

    }

    /**
     * Forces the rank refresh flag open for the same reason, then opens the reward rank for this
     * room and anchor.
     */
    @Override
    public void openRewardByRecord() {
        rankRefreshReady = true;
        refLiveRank();
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTheRankListFragment(roomId, pushAnchorInfo.userId, true));
    }

    @Override
    public void openTodayRank() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTodayRankFragment());
    }

    /**
     * Uses the stored pkId with this anchor's user id; openPullRank uses the same pkId with the
     * remote anchor's id.
     */
    @Override
    public void openPushRank() {
        switchFragment(fragmentManager, LiveFragmentFactory.showPKRankFragment(pkId, pushAnchorInfo.userId));
    }

    @Override
    public void openPullRank() {
        switchFragment(fragmentManager, LiveFragmentFactory.showPKRankFragment(pkId, pullAnchorInfo.userId));
    }

    @Override
    public void getPieces(LiveCallbacks.LiveActivityCallback callback) {

    }

    @Override
    public void getWelfare(Welfare welfare, LiveCallbacks.CouponCallback callback) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo playerInfo) {
    }

    @Override
    public void onAnchorExit(AnchorInfo playerInfo) {

    }

    @Override
    public void onAttention() {

    }

    @Override
    public void onWantLook(LiveCallbacks.LiveActivityCallback callback) {

    }

    @Override
    public void onStartPlay() {

    }

    /**
     * The server call comes first; only on success is the remote anchor's audio muted locally,
     * with mute == 1 meaning muted and any other value unmuted, and the mute state passed on to
     * setMute. Nothing happens without the pusher, a pull anchor and a presenter.
     */
    @Override
    public void setPushMute(final int mute) {
        if (livePusher != null && pullAnchorInfo != null && liveAnchorPresenter != null) {
            liveAnchorPresenter.setMuteByID(pullAnchorInfo.userId, pullAnchorInfo.pkId, mute, new LiveCallbacks.MuteCallback() {
                @Override
                public void onSuc() {
                    livePusher.setPlayerMute(pullAnchorInfo.userId, mute == 1);
                    setMute(mute);
                }
            });
        }
    }

    /**
     * The same value is applied to both the mic-mixing volume and the background music volume.
     */
    public void setVolume(int value) {
        if (livePusher != null) {
            livePusher.setMicVolumeOnMixing(value);
            livePusher.setBGMVolume(value);
        }
    }

    /**
     * Front camera maps to local mirror mode 1, which startLocalPreview also uses, and any other
     * camera maps to mode 2.
     */
    @Override
    public void onMirror(boolean isFront) {
        if (livePusher != null) {
            livePusher.setMirror(isFront);
            livePusher.setLocalMirror(isFront ? 1 : 2);
        }
    }


    /**
     * Sends the referee score for the remote anchor in this room and hides the player layout once
     * the server accepts it.
     */
    @Override
    public void onPlayerScore(int score) {
        if (null != liveAnchorPresenter && pullAnchorInfo != null) {
            liveAnchorPresenter.playerScore(roomId + "", pullAnchorInfo.userId, score, new LiveCallbacks.LiveActivityCallback() {
                @Override
                public void onSuc(Object data) {
                    if (null != playerLayout) {
                        playerLayout.setVisibility(GONE);
                    }
                }
            });
        }
    }

    /**
     * Asks the server to retry the PK with the current pkId; no callback is passed, so the result
     * is not handled here.
     */
    @Override
    public void onRetry() {
        if (liveAnchorPresenter != null && pullAnchorInfo != null) {
            liveAnchorPresenter.applyAgainPK(pullAnchorInfo.pkId, null);
        }
    }

    /**
     * Registers this view for all three listener types before showing the more-options panel, so
     * its buttons reach this view.
     */
    @Override
    public void onMore() {
        getRoomMoreLayout().setLayoutChangeListener(this);
        getRoomMoreLayout().setLiveRoomBottomLayoutListener(this);
        getRoomMoreLayout().setLiveRoomSetListener(this);
        getRoomMoreLayout().initViewByRole(true, false);
        getRoomMoreLayout().setVisibility(VISIBLE);
    }

    /**
     * Cleanup runs only if onInit created a pusher. It removes the three scheduled runnables so
     * none of them runs against a destroyed room, then releases the overlays, the shared music
     * asset and the push and pull views.
     */
    public void destroy() {
        if (livePusher != null) {
            saveBeautyParams();
            clearLoginRunnable();
            removeCallbacks(pkStatusPoller);
            removeCallbacks(linkMicStatusPoller);
            removeCallbacks(pkRetryTimeoutTask);
            getAnchorOverLayout().clear();
            SharedMediaPlayer.getInstance().recyclerAsset();

            LiveStreamHelper.getInstance().onLiveRoomDestroy(livePusher, pushVideoView, pullVideoView);

        }
    }

    /**
     * userId must be numeric text, since Long.parseLong turns it into the id passed to openShare;
     * the share dialog opens with the room cover and the returned content.
     */
    @Override
    public void share() {
        if (liveAnchorPresenter != null &&pushAnchorInfo!=null && !StringUtils.isEmpty(pushAnchorInfo.userId)) {
            liveAnchorPresenter.openShare(pushAnchorInfo.anchorName,Long.parseLong(pushAnchorInfo.userId), new LiveCallbacks.ShareCallback() {
                @Override
                public void shareContent(String content) {
                    ShareDialogManager.getInstance().showShareDialog(getContext(), pushAnchorInfo.groupId, getLiveStartTopLayout().getRoomCoverUrl(), content);
                }
            });
        }
    }

    @Override
    public void onEarMonitoring(boolean isOpenEar) {
        if (livePusher != null) {
            livePusher.onEarmonitoringChange(isOpenEar);
        }
    }

    @Override
    public void onCameraSwitch() {
        if (livePusher != null) {
            livePusher.switchCamera();
        }
    }

    /**
     * The type is passed to the presenter unchanged.
     */
    @Override
    public void openPhotoPicture(int type) {
        if (liveAnchorPresenter != null) {
            liveAnchorPresenter.openPicture(type);
        }
    }

    @Override
    public void textChange(String anchorDsc) {
        if (liveAnchorPresenter != null) {
            liveAnchorPresenter.textChange(anchorDsc);
        }
    }

    @Override
    public void openPlayerScore() {
        switchFragment(fragmentManager, LiveFragmentFactory.showRefereeLinkResultList());
    }

    /**
     * Branches on the mic role. For role 3 the anchor joins the multi-player views, and the
     * link-mic poller starts only when the first player arrives (list size 1), so later arrivals
     * do not start more loops. For roles 0 and 2 the anchor becomes pullAnchorInfo and plays in
     * pullVideoView. Any other role does nothing.
     */
    public void startPullStream(AnchorInfo info) {
        if (livePusher != null) {
            LogUtils.i("连麦 角色 role = :" + PkLinkMicManager.getInstance().getMicRole());
            if (PkLinkMicManager.getInstance().getMicRole() == 3) {
                initMicVideoViews(livePusher);
                onPullAnchorEnter(livePusher, info);
                if (getPlayerList().size() == 1) {
                    refLinkMicStatus();
                }
            } else if (PkLinkMicManager.getInstance().getMicRole() == 0 || PkLinkMicManager.getInstance().getMicRole() == 2) {
                pullAnchorInfo = info;
                LiveStreamHelper.getInstance().startPullStream(livePusher, pullAnchorInfo, pullVideoView, new LiveCallbacks.PullStreamCallback() {
                    @Override
                    public void onSuccess() {
                        // Both pollers are removed before one is restarted below, so at most one
                        // loop runs after a pull succeeds.
                        removeCallbacks(pkStatusPoller);
                        removeCallbacks(linkMicStatusPoller);
                        setAnchorPullInfo(pullAnchorInfo);
                        getAnchorOverLayout().getLiveBottomLayout().updateMicStatus();
                        //获取PK状态
                        if (PkLinkMicManager.getInstance().getMicStatus() == 6) {
                            setPkId(pullAnchorInfo.pkId);
                            stopPkCountDown();
                            initMicStatus(6, DateUtils.formatTime2(pullAnchorInfo.pkCountdown));
                            startPkCountDown(pullAnchorInfo.pkCountdown);
                            refPKStatus();
                        } else if (PkLinkMicManager.getInstance().getMicStatus() == 5) {
                            initMicStatus(5, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
                            refLinkMicStatus();
                        }
                    }
                });
            }
        }
    }

    /**
     * For roles 0 and 2 with a pull view, the remote stream and view are torn down, the status
     * returns to 0, and both pollers stop before returning. Otherwise the given player is removed
     * from the multi-player views, and only when the last one leaves is the status reset and the
     * link-mic poller stopped.
     */
    public void stopPullStream(AnchorInfo info) {
        if (livePusher != null) {
            LogUtils.i("连麦 退出连麦角色 role = :" + PkLinkMicManager.getInstance().getMicRole());
            if (PkLinkMicManager.getInstance().getMicRole() == 0 || PkLinkMicManager.getInstance().getMicRole() == 2) {
                if (null != pullVideoView) {
                    pullVideoView.stop(true);
                    pullVideoView.onDestroy();
                    livePusher.stopRemoteView(null);
                    PkLinkMicManager.getInstance().setMicStatus(0);
                    updatePullAnchorExitView();
                    removeCallbacks(linkMicStatusPoller);
                    removeCallbacks(pkStatusPoller);
                    return;
                }
            }
            onPullExitOut(livePusher, info);
            if (getPlayerList().size() == 0) {
                PkLinkMicManager.getInstance().setMicStatus(0);
                removeCallbacks(linkMicStatusPoller);
            }
        }
    }

    /**
     * Relabels the PK with the remote anchor's pkCountdown, then stops the countdown before
     * starting it again so only one runs; pullAnchorInfo must be set.
     */
    public void updatePkStatus(int micStatus, int micRole) {
        updateMicStatus(micStatus, micRole, DateUtils.formatTime2(pullAnchorInfo.pkCountdown));
        stopPkCountDown();
        startPkCountDown(pullAnchorInfo.pkCountdown);
    }

    @Override
    public void openUserInfo() {
        if (pullAnchorInfo != null) {
            openUserInfo(pullAnchorInfo.userId);
        }
    }

    /**
     * Plays the result animation for this anchor's matchRole; nothing plays before the push has
     * started.
     */
    public void playResultAnima(int matchStatus) {
        if (pushAnchorInfo != null) {
            playerResultAnima(pushAnchorInfo.matchRole, matchStatus);
        }
    }

    /**
     * Sets the fixed status 6 and role 4, restarts the countdown from the given pkCountdown, and
     * plays the result animation for selfMatchResult.
     */
    public void onPunishment(long pkCountdown, int selfMatchResult) {
        updateMicStatus(6, 4, DateUtils.formatTime2(pkCountdown));
        stopPkCountDown();
        startPkCountDown(pkCountdown);
        startPKResultAnima(selfMatchResult);
    }

    /**
     * Offers a PK retry with three outcomes. Cancel refuses, confirm accepts, and the 5 s timeout
     * refuses if the dialog is still open. Cancel and confirm each remove the timeout before
     * acting, so only one answer reaches the server.
     */
    public void receiveRetry() {
        ShareDialogManager.getInstance().setRefuseRetryBack(new LiveCallbacks.RefuseRetryCallback() {
            @Override
            public void cancelRetry() {
                if (null != liveAnchorPresenter && pullAnchorInfo != null) {
                    removeCallbacks(pkRetryTimeoutTask);
                    liveAnchorPresenter.refusePK(pullAnchorInfo.pkId, null);
                    backFragment(null);
                }
            }

        });
        ShareDialogManager.getInstance().showCommonDialog(getContext(), AppContextHolder.getContext().getString(R.string.live_dialog_content_16), new CommonDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (null != liveAnchorPresenter && pullAnchorInfo != null) {
                    removeCallbacks(pkRetryTimeoutTask);
                    liveAnchorPresenter.acceptAgainPK(pullAnchorInfo.pkId, null);
                    backFragment(null);
                }
            }
        });
        // The timeout is posted after the dialog is shown, and pkRetryTimeoutTask checks that the
        // dialog is still showing before it refuses.
        postDelayed(pkRetryTimeoutTask, 5000);
    }

    /**
     * Each gift is shown, then rank and task info are refreshed through the 1.5 s throttle. For
     * example, gifts at 0, 0.5 and 1.0 s send one rank request, and a gift at 1.6 s sends another.
     */
    public void receiveGift(MsgGiftEntity giftEntity) {
        handleGift(giftEntity);
        refLiveRank();
        refCloudInfo();
    }

    public void sendMaleMsg(MsgMaleScreenEntity entity) {
        getAnchorOverLayout().addMale(entity);
    }

    /**
     * Sends the text as a public-screen message for this room through the presenter; the success
     * callback does nothing.
     */
    public void sendPublicScreenMsg(String content) {
        liveAnchorPresenter.sendPublicScreenMsg(new LiveCallbacks.PublicScreenCallback() {
            @Override
            public void onSuc() {
            }
        }, roomId + "", content);
    }


    /**
     * Going to the background pauses the background music and the push, and coming back resumes
     * both; nothing happens before onInit.
     */
    public void updateLiveRoomStatus(boolean isBackground) {
        if (livePusher != null) {
            if (isBackground) {
                livePusher.pauseBGM();
                livePusher.pushPause();
            } else {
                livePusher.resumeBGM();
                livePusher.pushResume();
            }
        }
    }

    public AnchorInfo getPushAnchorInfo() {
        return pushAnchorInfo;
    }

    public AnchorInfo getPullAnchorInfo() {
        return pullAnchorInfo;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Storing the pull anchor is followed by getAnchorPullView so the pull view reflects it.
     */
    public void setPullAnchorInfo(AnchorInfo pullAnchorInfo) {
        this.pullAnchorInfo = pullAnchorInfo;
        getAnchorPullView();
    }

    public void updateCoverImage(String coverImg) {
        getLiveStartTopLayout().setCover(coverImg);
    }

    /**
     * Updates only the local copy of the grade, which onSendMsg later uses for the grade shown in
     * chat.
     */
    public void updateGrade(int grade) {
        if (pushAnchorInfo != null) {
            pushAnchorInfo.grade = grade;
        }
    }

    /**
     * Stores the anchor, copies its grade into the saved user info and takes roomId from its id,
     * all before the push. Without a pusher these fields are still set but nothing is pushed or
     * shown. The overlay setup all waits for the push to succeed.
     */
    public void startPushStream(AnchorInfo info) {
        pushAnchorInfo = info;
        UserInfoResponse userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            userInfo.setGrade(pushAnchorInfo.grade);
            UserManager.saveUserInfo(userInfo);
        }
        roomId = pushAnchorInfo.id;

        if (livePusher != null) {
            LiveStreamHelper.getInstance().startPushStream(livePusher, pushAnchorInfo, new LiveCallbacks.PushStreamCallback() {
                @Override
                public void onSuccess(Object s) {
                    // The shared music asset is loaded only for matchRole 1 or 2; destroy recycles
                    // it.
                    if (pushAnchorInfo.matchRole == 2 || pushAnchorInfo.matchRole == 1) {
                        SharedMediaPlayer.getInstance().initMusicAsset(getContext());
                    }
                    getAnchorOverLayout().getLiveTopLayout().setAnchorInfo(pushAnchorInfo);
                    getAnchorOverLayout().getLiveTopLayout().initViewByRole(pushAnchorInfo.matchRole, 0);
                    // The bag count uses the response stored by initRoomInfo, or 0 when it is
                    // missing.
                    getAnchorOverLayout().getLiveBottomLayout().setBagsNum(myAnchorResponse != null && myAnchorResponse.getGoodsIdList() != null ? myAnchorResponse.getGoodsIdList().size() : 0);
                    // The PK button is hidden when matchRole is 1 and shown for any other role.
                    getAnchorOverLayout().getLiveBottomLayout().showPk(pushAnchorInfo.matchRole != 1);
                    getAnchorOverLayout().getLiveTopLayout().updateAttention(true);
                    // The three overlay listeners are attached before the group is joined, so
                    // bottom, top and left events reach this view from the start.
                    getAnchorOverLayout().setLiveBottomLayoutListener(LiveAnchorRoomUI.this);
                    getAnchorOverLayout().setLiveTopLayoutListener(LiveAnchorRoomUI.this);
                    getAnchorOverLayout().setLiveLeftCommonListener(LiveAnchorRoomUI.this);
                    getAnchorOverLayout().getLiveBottomLayout().updateGrade(pushAnchorInfo.grade);
                    initLeftLayout();
                    initGroup(pushAnchorInfo.groupId);
                    if (liveAnchorPresenter != null) {
                        liveAnchorPresenter.getTodayShowFlag(new LiveCallbacks.VisibilityCallback() {
                            @Override
                            public void onVisibility(boolean needToday, String notifyUrl) {
                                getAnchorOverLayout().getLiveTopLayout().updateTodayRank(notifyUrl, needToday);
                            }
                        });
                        // First rank and task refresh after going live; both ready flags start
                        // true, so both requests go out.
                        refLiveRank();
                        refCloudInfo();
                    }
                }
            });

        }
    }

    /**
     * Throttled task-info refresh. The flag is cleared, a request is sent, and the flag is set
     * back after 1500 ms whatever the response. Calls in that window are dropped, and the reset is
     * scheduled even when there is no presenter.
     */
    private void refCloudInfo() {
        if (cloudInfoRefreshReady) {
            cloudInfoRefreshReady = false;
            if (null != liveAnchorPresenter) {
                liveAnchorPresenter.refCloudInfo(new LiveCallbacks.CloudInfoCallback() {
                    @Override
                    public void onSuc(String one, String two, String three) {
                        getAnchorOverLayout().getLiveTopLayout().updateTaskInfo(one, two, three);
                    }
                });
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    cloudInfoRefreshReady = true;
                }
            }, refreshDelayMs);
        }
    }

    /**
     * Throttled rank refresh with the same 1500 ms window as refCloudInfo, fetching the reward
     * ranking for roomId.
     */
    private void refLiveRank() {
        if (rankRefreshReady) {
            rankRefreshReady = false;
            if (liveAnchorPresenter != null) {
                liveAnchorPresenter.updateLiveRank(roomId, new LiveCallbacks.RankCallback() {
                    @Override
                    public void onSuc(List<LiveRankListResponse.GiftRankingListsBean> rankList) {
                        getAnchorOverLayout().getLiveTopLayout().updateRewardRankData(rankList);

                    }
                });
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    rankRefreshReady = true;
                }
            }, refreshDelayMs);
        }
    }


    /*个人中心*/
    private void showPersonalDialog(String userId) {
        // Any profile dialog that is already open blocks a new one, whichever user it shows.
        if (personalDialog != null && personalDialog.isShowing()) {
            return;
        }
        if (personalDialog != null && !TextUtils.isEmpty(userId) && personalDialog.getUserId().equals(userId) && personalDialog.isShowing()) {
            return;
        }
        // Each opening builds a new dialog for the given user and replaces the stored reference.
        personalDialog = new FocusFansDialog.Builder(userId, false, 0, true).build(getContext());
        if (!personalDialog.isShowing()) {
            personalDialog.show();
        }
    }

}

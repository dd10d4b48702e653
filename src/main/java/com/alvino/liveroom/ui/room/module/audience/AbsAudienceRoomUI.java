/*
 * Builds the audience-side live room screen as a RelativeLayout. The constructor inflates a base
 * layout, and each optional panel (PK progress and rank, pulled co-host view, mic seats, SVGA
 * player, fragment host, overlay, more and sowing panels) is inflated from a ViewStub on first use
 * by a show… method, which later callers rely on. Co-host and audience mic events fill three seat
 * views through acquireMicVideo and releaseMicVideo, keeping audienceList in step. PK events drive
 * the progress bar, rank lists, a per-second countdown and the win/lose badge animations. IM login
 * is retried every minute by a posted runnable, and an in-room fragment stack is driven by
 * switchFragment and backFragment.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.LiveAudienceOverLayout;
import com.alvino.liveroom.ui.room.module.LiveRoomMoreLayout;
import com.alvino.liveroom.ui.room.module.LiveSowingLayout;
import com.alvino.liveroom.ui.room.ui.RoomAnchorFragment;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.recycler.CustomDividerItemDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnimListener;
import unnamed.FragmentStackUtils;
import unnamed.ItemTouchListener;
import unnamed.SvgaAnimationLoader;
import unnamed.UserManager;
import unnamed.PkRankAdapter;
import unnamed.RoomEventListener;
import unnamed.LinkMicPkManager;
import unnamed.BeautyProvider;
import unnamed.ViewAnimations;
import unnamed.LiveImManager;
import unnamed.LinkMicSeatView;
import unnamed.SharedMediaPlayer;
import unnamed.LiveRoomUIActions;
import unnamed.LiveRefreshEvent;
import unnamed.RxBus;
import unnamed.ImChatManager;

public abstract class AbsAudienceRoomUI extends RelativeLayout implements LiveRoomUIActions {
    protected View audienceOverView;
    protected View pullView;
    protected ImageView pullResultImage;
    protected ImageView pushResultImage;
    protected View micStatusView;
    protected View pkProgressView;
    protected View pkRankView;
    protected LinearLayout connectingLayout;
    protected LinearLayout videoRangeLayout;//视频布局预览
    protected LinearLayout videoLayout;
    protected FrameLayout pushFrameLayout;
    protected TXCloudVideoView pushVideoView; //连麦自己
    protected TXCloudVideoView fullScreenVideoView;//观众放大视图
    protected ImageView coverImage;
    protected SeekBar pkProgressBar;
    protected TextView mainScoreText;
    protected TextView secondaryScoreText;
    protected CopyOnWriteArrayList<AnchorInfo> audienceList = new CopyOnWriteArrayList<>();//连麦ID列表
    protected CopyOnWriteArrayList<LinkMicSeatView> micVideoViews = new CopyOnWriteArrayList<>();//连麦直播
    protected LinearLayout playerLayout;
    protected ImageView muteImage;
    protected ImageView pushPlayerResultImage;
    protected ImageView playerResultImage;
    protected ImageView rationImage;
    private View micVideoView;
    private ViewStub pkProgressStub;
    private ViewStub pullStub;
    private ViewStub svgaStub;
    private ViewStub micStatusStub;
    private ViewStub pkRankStub;
    private ViewStub micVideoStub;
    private ViewStub fragmentStub;
    private ViewStub audienceOverStub;
    private ViewStub moreStub;
    private ViewStub sowingStub;
    private ImageView clearExitImage;
    private View moreView;
    private View sowingView;
    private LinearLayout pullUserInfoLayout;
    private RoundImageView micHeadImage;
    private TextView micNameText;
    private LiveAudienceOverLayout audienceOverLayout;
    private LiveRoomMoreLayout roomMoreLayout;
    private LiveSowingLayout sowingLayout;
    private View fragmentView;
    private View svgaView;
    private ImageView micStatusImage;
    private TextView connectingText;
    private SVGAImageView svgaImageView;
    //pk排行
    private RecyclerView mainRankView;
    private RecyclerView secondaryRankView;
    private PkRankAdapter pushRankAdapter;
    private PkRankAdapter pullRankAdapter;
    //Fragment
    private FragmentManager fragmentManager;
    private ItemTouchListener layoutChangeListener;
    private ImageView currentResultImage;//当前结果图片
    /**
     * Current clear-screen state; it only changes if the overlay exists when clearScreenAnimation
     * runs.
     */
    private boolean clear;
    private Activity activity;
    /**
     * Remaining PK time in milliseconds; startPkCountDown writes it and the next tick reads it.
     */
    private long pkCountDownMillis = 0L;
    /**
     * Translation targets for the delayed step animation in playerResultAnima; the delayed
     * runnable reads these fields when it fires, so a later call to playerResultAnima replaces
     * them.
     */
    private float resultOffsetX = 0f;
    private float resultOffsetY = 0f;
    /**
     * Size in pixels of one mic seat as computed by updateVideoLayoutParams(true), before the
     * extra PK height is added; both stay 0 until that runs, which leaves only the 26dp term in
     * the badge offsets.
     */
    private int micVideoWidth = 0;
    private int micVideoHeight = 0;
    /**
     * Countdown tick: subtracts one second from pkCountDownMillis, shows the remainder clamped at
     * zero and, while time is left, re-arms itself through startPkCountDown, which also stores the
     * new value. From startPkCountDown(3000) the text shows 2000 after one second and 1000 after
     * two; at the third tick 0 is shown and at once replaced by the linking-status string.
     */
    Runnable pkCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            long millis = pkCountDownMillis - 1000;
            connectingText.setText(DateUtils.formatTime2(millis < 0 ? 0 : millis));
            if (millis > 0) {
                startPkCountDown(millis);
            } else {
                connectingText.setText(AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
            }
        }
    };

    /**
     * Each run asks the IM manager to log in and then re-posts itself through checkLogin, so it
     * repeats every 60 seconds until clearLoginRunnable removes it.
     */
    private Runnable loginRunnable = new Runnable() {
        @Override
        public void run() {
            LiveImManager.getInstance().imLoginIn();
            checkLogin();//递归调用
        }
    };

    /**
     * Every constructor ends in initView, which casts the context to Activity, so this view must
     * be created with an Activity context; any other context fails with ClassCastException.
     */
    public AbsAudienceRoomUI(Context context) {
        super(context);
        initView();
    }

    public AbsAudienceRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbsAudienceRoomUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Prepares one PK rank list with a horizontal linear layout, a zero-size transparent divider
     * and the custom item animator; showPkViews calls it once per list, right after the rank stub
     * is inflated.
     */
    private void initPkRankListView(RecyclerView recyclerMultiple) {
        //水平布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.transparent));
        CustomDefaultItemAnimator defaultItemAnimator = new CustomDefaultItemAnimator();
        recyclerMultiple.setLayoutManager(layoutManager);
        recyclerMultiple.addItemDecoration(customDividerItemDecoration);
        recyclerMultiple.setItemAnimator(defaultItemAnimator);
        recyclerMultiple.removeAllViews();
    }

    public boolean isClear() {
        return clear;
    }

    /**
     * Inflates the base layout into this view, caches the always-present views and every ViewStub,
     * wires the ration and exit buttons, and only then calls the subclass hook onInit, so
     * subclasses can rely on these fields there.
     */
    private void initView() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.live_layout_audience_room_abs, this);
        coverImage = findViewById(R.id.iv_cover);
        videoLayout = findViewById(R.id.layout_video);
        videoRangeLayout = findViewById(R.id.layout_video_range);
        pushFrameLayout = findViewById(R.id.frame_layout_push);
        pushVideoView = findViewById(R.id.video_push_screen);
        pushResultImage = findViewById(R.id.iv_push_result);
        pullResultImage = findViewById(R.id.iv_pull_result);
        pkProgressStub = findViewById(R.id.vs_pk_progress);
        pullStub = findViewById(R.id.vs_pull);
        micStatusStub = findViewById(R.id.vs_mic_status);
        pkRankStub = findViewById(R.id.vs_pk_rank);
        micVideoStub = findViewById(R.id.vs_mic_video);
        audienceOverStub = findViewById(R.id.vs_audience_over);
        svgaStub = findViewById(R.id.vs_svga);
        fragmentStub = findViewById(R.id.vs_fragment);
        moreStub = findViewById(R.id.vs_more);
        sowingStub = findViewById(R.id.vs_sowing);
        clearExitImage = findViewById(R.id.iv_clear_exit);
        pushPlayerResultImage = findViewById(R.id.iv_push_player_result);
        rationImage = findViewById(R.id.iv_ration);
        rationImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRation();
            }
        });
        // The exit image posts a refresh event before leaving the room, the same order outRoom
        // uses.
        clearExitImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new LiveRefreshEvent());
                onExitRoom();
            }
        });
        onInit();
    }

    /**
     * With a fragment given: a RoomAnchorFragment clears the whole stack and re-enables the
     * drawer; any other fragment pops back to and including its own class. Both return early, so
     * the layout listener is not notified. With null: one entry is popped, and the drawer is
     * re-enabled once the stack is empty.
     */
    public void backFragment(Fragment from) {
        LogUtils.i("fragment 管理 backFragment == " + from);
        // fragmentManager is only set by switchFragment, so before any fragment has been shown
        // this returns immediately.
        if (fragmentManager == null) {
            return;
        }
        if (from != null) {
            if (from instanceof RoomAnchorFragment) {
                FragmentStackUtils.popAll(fragmentManager);
                drawerEnable(true);
            } else {
                FragmentStackUtils.popTo(fragmentManager, from.getClass(), true);
            }
            return;
        } else {
            // Pops only when something is on the stack, then reads the stack again, so the drawer
            // is re-enabled when this pop, or an already empty stack, leaves it empty.
            List<Fragment> roomFragmentList = FragmentStackUtils.getFragmentsInStack(fragmentManager);
            if (roomFragmentList.size() != 0) {
                FragmentStackUtils.pop(fragmentManager);
            }
            roomFragmentList = FragmentStackUtils.getFragmentsInStack(fragmentManager);
            if (roomFragmentList.size() == 0) {
                drawerEnable(true);
            }
        }

        // Reached only on the null-fragment path; the second argument is 258 + 77 = 335 dp
        // converted to pixels.
        if (layoutChangeListener != null) {
            layoutChangeListener.dismissChange(2, DensityUtils.dp2px(258 + 77f));
        }
    }

    /**
     * Each call queues one more delayed run of loginRunnable; clearLoginRunnable cancels every
     * pending run of it at once.
     */
    public void checkLogin() {
        postDelayed(loginRunnable, 60000);
    }

    public void clearLoginRunnable() {
        removeCallbacks(loginRunnable);
    }

    /**
     * Does nothing when the requested state already holds. The flag flips only when the overlay
     * has been inflated; otherwise the animation is skipped and the exit image keeps showing the
     * old state.
     */
    public void clearScreenAnimation(boolean clear) {
        if (this.clear == clear) {
            return;
        }
        LiveAudienceOverLayout overLayout = audienceOverLayout;
        if (overLayout != null) {
            if (clear) {
                ViewAnimations.clearScreenAnimation(activity, overLayout, 300);
            } else {
                ViewAnimations.repeatScreenAnimation(activity, overLayout, 300);
            }
            this.clear = clear;
        }
        clearExitImage.setVisibility(this.clear ? VISIBLE : GONE);
    }

    /**
     * Inflates the PK progress and rank stubs on first use and looks up their children, which
     * exist only after inflation; a ViewStub can be inflated only once, so the null checks also
     * guard that. Later calls only make both visible. This is also where the rank layout's retry
     * button is hidden and both rank lists get their layout manager.
     */
    protected void showPkViews() {
        if (pkProgressView == null) {
            pkProgressView = pkProgressStub.inflate();
            pkProgressBar = findViewById(R.id.sb_pk_progress);
            mainScoreText = findViewById(R.id.tv_could_main);
            secondaryScoreText = findViewById(R.id.tv_could_child);
        }
        pkProgressView.setVisibility(VISIBLE);
        if (pkRankView == null) {
            pkRankView = pkRankStub.inflate();
            mainRankView = findViewById(R.id.rlv_main_rank);
            secondaryRankView = findViewById(R.id.rlv_secondary_rank);
            findViewById(R.id.btn_retry).setVisibility(GONE);
            initPkRankListView(mainRankView);
            initPkRankListView(secondaryRankView);
        }
        pkRankView.setVisibility(VISIBLE);
    }

    /**
     * Inflates the pulled co-host panel once and caches its children. It does not change
     * visibility, so callers such as initMicStatus show pullView themselves.
     */
    protected void showPullView() {
        if (pullView == null) {
            pullView = pullStub.inflate();
            fullScreenVideoView = findViewById(R.id.video_full_screen);
            playerLayout = findViewById(R.id.layout_player);
            muteImage = findViewById(R.id.iv_mute);
            playerResultImage = findViewById(R.id.iv_player_result);
            pullUserInfoLayout = findViewById(R.id.layout_pull_user_info);
            micHeadImage = findViewById(R.id.riv_mic_head);
            micNameText = findViewById(R.id.tv_mic_name);
            pullUserInfoLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUserInfo();
                }
            });
        }
    }

    /**
     * Forces the pull panel to exist before returning its user-info row.
     */
    public LinearLayout getAnchorPullView() {
        showPullView();
        return pullUserInfoLayout;
    }

    public LiveAudienceOverLayout getAudienceOverLayout() {
        showAudienceOverView();
        return audienceOverLayout;
    }

    /**
     * Inflates nothing, so it returns null until showSowingView has run.
     */
    public LiveSowingLayout getLiveSowingLayout() {
        return sowingLayout;
    }

    /**
     * Returns the live seat list, not a copy; it holds the three seats only after
     * initMicVideoViews.
     */
    public CopyOnWriteArrayList<LinkMicSeatView> getMicVideoViews() {
        return micVideoViews;
    }

    public LiveRoomMoreLayout getRoomMoreLayout() {
        showMoreView();
        return roomMoreLayout;
    }

    /**
     * Inflated only once; if this has not run, playerSVGA catches and logs the resulting failure.
     */
    protected void showSvgaView() {
        if (svgaView == null) {
            svgaView = svgaStub.inflate();
            svgaImageView = findViewById(R.id.siv_img);
        }
    }

    protected void showSowingView() {
        if (sowingView == null) {
            sowingView = sowingStub.inflate();
            sowingLayout = findViewById(R.id.lsl_sowing);
        }
    }

    /**
     * Joins the group only when IM is logged in. When logged out it only starts a login, leaving
     * the join to onLoginSuccess, which adds the group chat it is given; any other status does
     * nothing.
     */
    public void initGroup(String id) {
        if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGINED) {
            LogUtils.i("im 进群操作 ， groupId = " + id);
            ImChatManager.getInstance().addGroupChat(id);
        } else if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
            LiveImManager.getInstance().imLoginIn();
        }
    }

    /**
     * Shows the mic status and pull panels with the anchor name and resets earlier result badges.
     * pullView must already be inflated by showPullView; otherwise the NullPointerException is
     * caught and only logged, and the remaining steps are skipped.
     */
    public void initMicStatus(int status, String anchorName) {
        try {
            showMicStatusView();
            pullView.setVisibility(VISIBLE);
            micStatusView.setVisibility(VISIBLE);
            connectingText.setText(anchorName);
            repeatResult();
            // Status 6 seeds the PK views with progress 50, zero scores and a one-item placeholder
            // rank list; the same list object is passed for both sides.
            if (status == 6) {//正在连麦PK
                showPkViews();
                micStatusImage.setImageResource(R.mipmap.ic_pking);
                List<SortListBean> sortListBeans = new ArrayList<>();
                sortListBeans.add(new SortListBean());
                updatePKData(50, "0 ", "0 ", sortListBeans, sortListBeans);
            } else {
                if (pkProgressView != null) {
                    pkProgressView.setVisibility(GONE);
                }

                if (pkRankView != null) {
                    pkRankView.setVisibility(GONE);
                }
                // Resource id 0 clears the status icon.
                micStatusImage.setImageResource(0);
            }
            // Switches the video area to the split layout and records the seat size that the
            // result animations use.
            updateVideoLayoutParams(true);
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI setMicStatus view is not initialized");
        }
    }

    /**
     * Requires the pull panel, since fullScreenVideoView is set only in showPullView;
     * stopRemoteView receives null here, unlike the per-audience calls.
     */
    public void onKitOutAnchor(BeautyProvider player) {
        fullScreenVideoView.stop(true);
        fullScreenVideoView.onDestroy();
        player.stopRemoteView(null);
    }

    /**
     * Removes the first entry whose userId matches ignoring case; removing inside the loop works
     * because a CopyOnWriteArrayList iterator walks a snapshot. releaseMicVideo then frees the
     * seat and repeats the list removal, which then finds nothing.
     */
    public void onKitOutAudience(BeautyProvider player, AnchorInfo audienceInfo) {
        if (audienceList != null) {
            for (AnchorInfo mAudienceInfo : audienceList) {
                if (audienceInfo.userId.equalsIgnoreCase(mAudienceInfo.userId)) {
                    audienceList.remove(mAudienceInfo);
                    break;
                }
            }
        }
        player.stopRemoteView(audienceInfo);
        releaseMicVideo(audienceInfo.userId);
    }

    /**
     * An empty group id returns before joining, receiving messages or scheduling the
     * minute-by-minute re-login.
     */
    public void onLoginSuccess(String groupId) {
        LogUtils.i("IM 消息逻辑 onLoginSuccess ： groupId = " + groupId);
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        ImChatManager.getInstance().addGroupChat(groupId);
        ImChatManager.getInstance().receiveMsg();
        checkLogin();
    }

    /**
     * Returns the screen from PK to plain linking: stops the countdown, clears the status icon,
     * restores the linking text and hides scores, ranks and result badges. showMicStatusView runs
     * first so that micStatusImage and connectingText exist.
     */
    public void onPkFinish() {
        stopPkCountDown();
        showMicStatusView();
        micStatusImage.setImageResource(0);
        connectingText.setText(AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
        pullResultImage.setVisibility(INVISIBLE);
        pushResultImage.setVisibility(INVISIBLE);
        if (pkProgressView != null) {
            pkProgressView.setVisibility(GONE);
        }

        if (pkRankView != null) {
            pkRankView.setVisibility(GONE);
        }

        if (playerResultImage != null) {
            playerResultImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * micVideoView must have been inflated by initMicVideoViews before this runs. The seat area is
     * shown even when player is null. If acquireMicVideo finds no seat (all three held by other
     * users), the method returns before the user is added to audienceList.
     */
    public void onPullAnchorEnter(BeautyProvider player, AnchorInfo audienceInfo) {
        micVideoView.setVisibility(VISIBLE);
        if (player == null) {
            return;
        }
        LinkMicSeatView videoView = acquireMicVideo(audienceInfo.userId);
        if (videoView == null) {
            return;
        }

        // Adds the user only once, matching ids ignoring case.
        if (audienceList != null) {
            boolean isFind = false;
            for (AnchorInfo mAudienceInfo : audienceList) {
                if (audienceInfo.userId.equalsIgnoreCase(mAudienceInfo.userId)) {
                    isFind = true;
                    break;
                }
            }

            if (!isFind) {
                audienceList.add(audienceInfo);
            }
        }

        // The seat shows a loading state until the player reports the first frame in onBegin; on
        // error the user is kicked out of the link rather than retried.
        videoView.container.setVisibility(VISIBLE);
        videoView.startLoading();
        final LinkMicSeatView finalVideoView = videoView;
        player.startRemoteView(audienceInfo, videoView.videoView, new RoomEventListener.EventCallback() {
            @Override
            public void onBegin() {
                LogUtils.i("连麦 观众 远端画面获取成功 ");
                finalVideoView.stopLoading(false);
            }

            @Override
            public void onError(int errCode, String errorInfo) {
                LogUtils.i("连麦 观众 远端画面获取失败  errCode = " + errCode + "  errorInfo = " + errorInfo);
                player.kickoutJoinAnchor(audienceInfo.userId);
            }

            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        });
    }

    /**
     * Same sequence as onKitOutAudience: drop the list entry, stop the remote view, free the seat.
     */
    public void onPullExitOut(BeautyProvider player, AnchorInfo audienceInfo) {
        if (audienceList != null) {
            for (AnchorInfo mAudienceInfo : audienceList) {
                if (audienceInfo.userId.equalsIgnoreCase(mAudienceInfo.userId)) {
                    audienceList.remove(mAudienceInfo);
                    break;
                }
            }
        }
        player.stopRemoteView(audienceInfo);
        releaseMicVideo(audienceInfo.userId);
    }

    /**
     * Same two steps as the exit image's click handler.
     */
    public void outRoom() {
        RxBus.getDefault().post(new LiveRefreshEvent());
        onExitRoom();
    }

    /**
     * Plays the through/pass badge on one player. Type 1 uses the pull player image and type 2 the
     * push one; any other type reuses whichever image the last call chose, and the method returns
     * if there is none. With a 540 x 721 px seat and a 26dp half badge of 78 px, offsetY = 360.5 -
     * 78 = 282.5 and offsetX = 78 - 270 = -192.
     */
    public void playerResultAnima(int type, final int result) {
        resultOffsetY = (float) (1.0 * micVideoHeight / 2 - DensityUtils.dp2px(52 / 2f));
        resultOffsetX = (float) (DensityUtils.dp2px(52 / 2f) - 1.0 * micVideoWidth / 2);
        final long duration = 500;
        if (type == 1) {//拉流
            currentResultImage = playerResultImage;
        } else if (type == 2) {//推流
            currentResultImage = pushPlayerResultImage;
        }
        if (currentResultImage == null) {
            return;
        }
        // Result 1 shows the through icon; every other value shows pass.
        currentResultImage.setImageResource(result == 1 ? R.mipmap.ic_player_status_through : R.mipmap.ic_player_status_pass);
        final AnimListener animListener = new AnimListener() {
            @Override
            public void onAnimStart() {
                SharedMediaPlayer.getInstance().startPlay(getContext());
                currentResultImage.setVisibility(VISIBLE);
            }

            // When the first animation ends, the sound is reset and the badge stays visible. 1500
            // ms later (three times duration), the step animation moves it by the stored offsets.
            @Override
            public void onAnimEnd() {
                SharedMediaPlayer.getInstance().reset();
                currentResultImage.setVisibility(VISIBLE);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewAnimations.playerResultStepAnim(currentResultImage, resultOffsetX, resultOffsetY, null);
                    }
                }, duration * 3);

            }

        };

        ViewAnimations.playerResultAnimation(currentResultImage, animListener);
    }

    /**
     * Needs the pull panel inflated; otherwise the failure is caught and logged. The player
     * controls show only when matchRole is 2, and the mute icon always starts hidden.
     */
    public void setAnchorPullInfo(AnchorInfo audienceInfo) {
        try {
            Glide.with(activity).load(audienceInfo.anchorImage).error(R.mipmap.ic_default_oval).into(micHeadImage);
            micNameText.setText(audienceInfo.anchorName);
            playerLayout.setVisibility(audienceInfo.matchRole == 2 ? VISIBLE : GONE);
            muteImage.setVisibility(GONE);
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI setAnchorPullInfo view is not initialized");
        }
    }

    public void setLayoutChangeListener(ItemTouchListener itemTouchListener) {
        layoutChangeListener = itemTouchListener;
    }

    /**
     * Type 1 shows the closed mute icon and any other value the open one; the pull panel is
     * inflated first because muteImage lives there.
     */
    public void setMute(int type) {
        showPullView();
        muteImage.setImageResource(type == 1 ? R.mipmap.ic_mute_close : R.mipmap.ic_mute_open);
    }

    /**
     * The first call creates the adapter and attaches it only if the secondary rank list already
     * exists; later calls only replace its data and never attach it, so showPkViews must have run
     * before the first call.
     */
    public void setPullPKRankData(List<SortListBean> sortListBean) {
        if (pullRankAdapter == null) {
            pullRankAdapter = new PkRankAdapter(getContext(), sortListBean, false, new PkRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openPullRank();
                }
            });
            if (secondaryRankView != null) {
                secondaryRankView.setAdapter(pullRankAdapter);
            }
        } else {
            pullRankAdapter.setListData(sortListBean);
        }
    }

    /**
     * Same pattern as the pull side, except that on updates the incoming list is reversed in place
     * before display. Through updatePKData the first list is reversed there instead, so each
     * update reaches the adapter reversed exactly once.
     */
    public void setPushPKRankData(List<SortListBean> sortListBean) {
        if (pushRankAdapter == null) {
            pushRankAdapter = new PkRankAdapter(getContext(), sortListBean, true, new PkRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openPushRank();
                }
            });
            if (mainRankView != null) {
                mainRankView.setAdapter(pushRankAdapter);
            }
        } else {
            Collections.reverse(sortListBean);
            pushRankAdapter.setListData(sortListBean);
        }
    }

    /**
     * Inflates the SVGA player if needed, then picks the animation variant that fits the screen
     * shape.
     */
    public void setSVGAImageViewUrl(String url) {
        showSvgaView();
        loadSpecialAnimation(url);
    }

    /**
     * 启动PK比赛结果动画
     *
     * @param result
     */
    public void startPKResultAnima(final int result) {
        // Result 1 means the push side wins and the pull side loses, 2 the opposite, and any other
        // value a tie for both.
        pushResultImage.setImageResource(result == 1 ? R.mipmap.ic_pk_win : (result == 2 ? R.mipmap.ic_pk_fail : R.mipmap.ic_pk_tie));
        pullResultImage.setImageResource(result == 1 ? R.mipmap.ic_pk_fail : (result == 2 ? R.mipmap.ic_pk_win : R.mipmap.ic_pk_tie));
        // Offsets for the follow-up step: push moves by 26dp minus the full seat width and pull by
        // +26dp, both with the same vertical offset as playerResultAnima. With a 540 px seat and
        // 78 px per 26dp, push is -462 and pull is 78.
        AnimListener animListener = new ResultAnimCallback(this, DensityUtils.dp2px(52 / 2f) - micVideoWidth, (float) (1.0 * micVideoHeight / 2 - DensityUtils.dp2px(52 / 2f)), DensityUtils.dp2px(52 / 2f));
        // Only the push image runs the first animation; ResultAnimCallback reveals the pull image
        // when it ends and schedules both step animations.
        ViewAnimations.playerResultAnimation(pushResultImage, animListener);
    }

    /**
     * 开始PK倒计时，每秒刷新一次
     *
     * @param millis
     */
    public void startPkCountDown(long millis) {
        // Always cancels any pending tick first, so at most one countdown chain runs; if the mic
        // status panel was never inflated, nothing new is scheduled.
        stopPkCountDown();
        if (connectingText != null) {
            pkCountDownMillis = millis;
            postDelayed(pkCountDownRunnable, 1000);
        }
    }

    public void stopPkCountDown() {
        removeCallbacks(pkCountDownRunnable);
    }

    /**
     * Stores the manager for backFragment and makes sure the fragment host is inflated so
     * fl_replace exists. It then replaces the host's content and disables the drawer; backFragment
     * re-enables it.
     */
    public void switchFragment(FragmentManager manager, Fragment fragment) {
        LogUtils.i("fragment 切换 backFragment == " + fragment);
        this.fragmentManager = manager;
        showFragmentView();
        FragmentStackUtils.replace(manager, fragment, R.id.fl_replace, true);
        drawerEnable(false);
    }

    /**
     * Icon: pkStatus 6 with matchStatus 2 gives the PK icon, with matchStatus 4 the penalty icon,
     * and anything else none. PK views are shown only in those two cases and are never hidden
     * here; pullView must already be inflated.
     */
    public void updateMicStatus(int pkStatus, int matchStatus, String anchorNae) {
        showMicStatusView();
        micStatusView.setVisibility(VISIBLE);
        micStatusImage.setImageResource(pkStatus == 6 ? (matchStatus == 2 ? R.mipmap.ic_pking : (matchStatus == 4 ? R.mipmap.ic_pk_status_penalty : 0)) : 0);
        connectingText.setText(anchorNae);
        pullView.setVisibility(VISIBLE);
        micStatusView.setVisibility(VISIBLE);
        if (pkStatus == 6 && (matchStatus == 2 || matchStatus == 4)) {
            showPkViews();
        }
    }

    /**
     * The main rank list is reversed in place once before display.
     */
    public void updatePKData(int progress, String mainText, String secondaryText, List<SortListBean> mainRankData, List<SortListBean> secondaryRankData) {
        // Reverses the caller's main list in place only while the push adapter does not exist yet;
        // after that setPushPKRankData does the reversing.
        if (pushRankAdapter == null) {
            Collections.reverse(mainRankData);
        }
        // pkProgressBar and the score texts exist only after showPkViews. Empty score strings
        // leave the previous text, and non-empty ones get a trailing space.
        pkProgressBar.setProgress(progress);
        setPullPKRankData(secondaryRankData);
        setPushPKRankData(mainRankData);
        if (!StringUtils.isEmpty(mainText)) {
            mainScoreText.setText(String.format("%s ", mainText));
        }
        if (!StringUtils.isEmpty(secondaryText)) {
            secondaryScoreText.setText(String.format("%s ", secondaryText));
        }
    }

    /**
     * Undoes the linked-anchor layout: hides the pull and status panels and tells the bottom bar
     * the mic is off, inflating the overlay if needed. It then stops the countdown, returns the
     * video area to full screen, and hides the PK views and both player badges.
     */
    public void updatePullAnchorExitView() {
        pullView.setVisibility(GONE);
        micStatusView.setVisibility(GONE);
        getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(false);
        removeCallbacks(pkCountDownRunnable);
        updateVideoLayoutParams(false);
        if (pkProgressView != null) {
            pkProgressView.setVisibility(GONE);
        }

        if (pkRankView != null) {
            pkRankView.setVisibility(GONE);
        }

        if (playerResultImage != null) {
            playerResultImage.setVisibility(INVISIBLE);
        }

        if (pushPlayerResultImage != null) {
            pushPlayerResultImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * 屏幕高宽比是否不小于16:9
     *
     * @return
     */
    private boolean isWidthPhone() {
        int width = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
        int height = AppContextHolder.getContext().getResources().getDisplayMetrics().heightPixels;
        // 1080 x 2340 gives 2.17 and 1080 x 1920 gives exactly 1.78, so both are true; 1080 x 1800
        // gives 1.67, so it is false.
        return 1.0 * height / width >= 16 / 9d;
    }

    /**
     * 加载播放动画
     *
     * @note item 特殊处理根据不同宽高比使用不同的动画url
     */
    private void loadSpecialAnimation(final String animationUrl) {
        // Posted, so the choice runs on the UI thread after the current message. Screens at least
        // 16:9 tall get the url with _x appended and others the url as given, always with one loop
        // and clearing after stop.
        post(new Runnable() {
            @Override
            public void run() {
                int width = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
                int height = AppContextHolder.getContext().getResources().getDisplayMetrics().heightPixels;
                if (1.0 * height / width >= 16 / 9d) {
                    playerSVGA(animationUrl + "_x", 1, true);
                } else {
                    playerSVGA(animationUrl, 1, true);
                }
            }
        });
    }

    /**
     * 播放SVGA动画
     *
     * @param animationUrl
     * @param loops
     * @param isClearsAfterStop
     */
    private void playerSVGA(final String animationUrl, final int loops, final boolean isClearsAfterStop) {
        try {
            // While an animation is playing, the request is retried every 500 ms instead of
            // interrupting it; a missing svgaImageView (stub not inflated) throws and is only
            // logged.
            if (svgaImageView.isAnimating()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playerSVGA(animationUrl, loops, isClearsAfterStop);
                    }
                }, 500);
                return;
            }
            SvgaAnimationLoader.loadAnimationUrl(animationUrl, svgaImageView, loops, isClearsAfterStop);
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI playerSVGA view is not initialized");
        }
    }

    /**
     * Returns both PK badges and the last player badge to rest (hidden, no translation, full
     * alpha, x-scale 1), so the next result animation starts from the same place.
     */
    private void repeatResult() {
        pullResultImage.setVisibility(INVISIBLE);
        pushResultImage.setVisibility(INVISIBLE);

        pullResultImage.setTranslationX(0);
        pullResultImage.setTranslationY(0);
        pullResultImage.setAlpha(1);
        pullResultImage.setScaleX(1);

        pushResultImage.setTranslationX(0);
        pushResultImage.setTranslationY(0);
        pushResultImage.setAlpha(1);
        pushResultImage.setScaleX(1);

        if (currentResultImage != null) {
            currentResultImage.setVisibility(INVISIBLE);
            currentResultImage.setTranslationX(0);
            currentResultImage.setTranslationY(0);
            currentResultImage.setAlpha(1);
            currentResultImage.setScaleX(1);
        }
    }

    /**
     * 更新pk呼叫布局
     *
     * @param isNormalState
     */
    private void updateVideoLayoutParams(boolean isNormalState) {
        // In the normal state the seat width is half the screen width, and the seat height is that
        // width times 1.3368983957219251, truncated: on a 1080 px wide screen this gives 540 x
        // 721. Screens at least 16:9 move the area 50dp lower, and with mic status 6 the area is
        // 60dp taller than the recorded seat height.
        if (isNormalState) {
            int heightOffset = 0;
            if (isWidthPhone()) {
                heightOffset = DensityUtils.dp2px(50f);
            }
            //配置正常状态
            int videoHeight = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels / 2;
            int width, height;
            width = videoHeight;
            height = (int) (videoHeight * 1.3368983957219251);
            micVideoWidth = width;
            micVideoHeight = height;
            if (LinkMicPkManager.getInstance().getMicStatus() == 6) {
                height += DensityUtils.dp2px(60f);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height);
            // The top margin is 113dp plus the tall-screen offset.
            params.topMargin = DensityUtils.dp2px(113f) + heightOffset;
            videoRangeLayout.setLayoutParams(params);
        } else {
            //配置沾满屏幕
            repeatResult();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.topMargin = 0;
            videoRangeLayout.setLayoutParams(params);
        }
    }

    protected void showFragmentView() {
        if (fragmentView == null) {
            fragmentView = fragmentStub.inflate();
        }
    }

    protected void showMicStatusView() {
        if (micStatusView == null) {
            micStatusView = micStatusStub.inflate();
            micStatusImage = findViewById(R.id.iv_mic_status);
            connectingText = findViewById(R.id.tv_connecting);
        }
    }

    protected void showMoreView() {
        if (moreView == null) {
            moreView = moreStub.inflate();
            roomMoreLayout = findViewById(R.id.vs_more_view);
        }
    }

    protected void showAudienceOverView() {
        if (audienceOverView == null) {
            audienceOverView = audienceOverStub.inflate();
            audienceOverLayout = findViewById(R.id.layout_audience_stub);
        }
    }

    /**
     * The body runs only once. It inflates the three mic seats and wraps each video view, kick-out
     * button, loading background, loading image and container into a LinkMicSeatView that shares
     * the given player.
     */
    protected void initMicVideoViews(BeautyProvider player) {
        if (micVideoView == null) {
            micVideoView = micVideoStub.inflate();
            connectingLayout = findViewById(R.id.layout_connecting);
            TXCloudVideoView[] videoViews = new TXCloudVideoView[3];
            Button[] btnJoinAnchors = new Button[3];
            videoViews[0] = findViewById(R.id.video_player1);
            videoViews[1] = findViewById(R.id.video_player2);
            videoViews[2] = findViewById(R.id.video_player3);
            btnJoinAnchors[0] = findViewById(R.id.btn_kick_out1);
            btnJoinAnchors[1] = findViewById(R.id.btn_kick_out2);
            btnJoinAnchors[2] = findViewById(R.id.btn_kick_out3);
            FrameLayout[] loadingBackgrounds = new FrameLayout[3];
            loadingBackgrounds[0] = findViewById(R.id.loading_background1);
            loadingBackgrounds[1] = findViewById(R.id.loading_background2);
            loadingBackgrounds[2] = findViewById(R.id.loading_background3);
            FrameLayout[] containers = new FrameLayout[3];
            containers[0] = findViewById(R.id.frame_layout_1);
            containers[1] = findViewById(R.id.frame_layout_2);
            containers[2] = findViewById(R.id.frame_layout_3);
            ImageView[] loadingImage = new ImageView[3];
            loadingImage[0] = findViewById(R.id.loading_imageview1);
            loadingImage[1] = findViewById(R.id.loading_imageview2);
            loadingImage[2] = findViewById(R.id.loading_imageview3);
            LinkMicSeatView videoView1 = new LinkMicSeatView(player, videoViews[0], btnJoinAnchors[0], loadingBackgrounds[0], loadingImage[0], containers[0]);
            LinkMicSeatView videoView2 = new LinkMicSeatView(player, videoViews[1], btnJoinAnchors[1], loadingBackgrounds[1], loadingImage[1], containers[1]);
            LinkMicSeatView videoView3 = new LinkMicSeatView(player, videoViews[2], btnJoinAnchors[2], loadingBackgrounds[2], loadingImage[2], containers[2]);
            micVideoViews.add(videoView1);
            micVideoViews.add(videoView2);
            micVideoViews.add(videoView3);
            // Reversing puts seat 3 first, so acquireMicVideo fills seats 3, 2 and 1 in that
            // order.
            Collections.reverse(micVideoViews);
        }
    }

    /**
     * 释放用户占用的连麦画面，并从连麦列表中移除
     *
     * @param userId
     */
    protected synchronized void releaseMicVideo(String userId) {
        // Synchronized with acquireMicVideo, so a seat is not claimed and freed at the same time.
        // Every seat held by the user is cleared on an exact, case-sensitive match, while the
        // audience list is matched ignoring case and only its first match is removed.
        for (LinkMicSeatView videoView : micVideoViews) {
            if (videoView.userId != null && videoView.userId.equals(userId)) {
                videoView.userId = null;
                videoView.setUsed(false);
                videoView.container.setVisibility(GONE);
            }
        }
        if (audienceList != null) {
            for (AnchorInfo audienceInfo : audienceList) {
                if (userId.equalsIgnoreCase(audienceInfo.userId)) {
                    audienceList.remove(audienceInfo);
                    break;
                }
            }
        }
    }

    /**
     * 显示礼物消息，类型为3的礼物播放SVGA动画
     *
     * @param entity
     */
    protected void showGiftMessage(MsgGiftEntity entity) {
        // Ignores a null entity or gift info. Every other gift goes into the overlay's gift list
        // (inflating the overlay if needed), and type 3 also plays its SVGA url.
        if (entity != null && entity.getGiftInfo() != null) {
            getAudienceOverLayout().getLiveLeftLayout().updateGiftList(entity);
            if (entity.getGiftInfo().getGiftType() == 3) {
                setSVGAImageViewUrl(entity.getGiftInfo().getSvgaUrl());
            }
        }
    }

    /**
     * 当前登录用户是否在连麦列表中
     *
     * @return
     */
    protected boolean isSelfLinkMic() {
        // Compares the logged-in user's id, converted to a string, against each link-mic entry
        // ignoring case.
        if (audienceList != null) {
            UserInfoResponse userInfo = UserManager.getUserInfo();
            String selfId = "";
            if (userInfo != null) {
                selfId = "" + UserManager.getUserInfo().getId();
            }
            for (AnchorInfo audienceInfo : audienceList) {
                if (selfId.equalsIgnoreCase(audienceInfo.userId)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 为用户分配连麦画面：优先返回该用户已占用的画面，否则使用空闲画面
     *
     * @param userId
     * @return
     */
    protected synchronized LinkMicSeatView acquireMicVideo(String userId) {
        // Returns null for a null id. A seat already bound to this user is reused first, so
        // repeated enters do not take a second seat; otherwise the first unused seat in list order
        // is bound. Returns null when all seats are in use, and also before initMicVideoViews has
        // filled the list.
        if (userId == null) {
            return null;
        }
        for (LinkMicSeatView videoView : micVideoViews) {
            if (videoView.userId != null && videoView.userId.equals(userId)) {
                videoView.setUsed(true);
                videoView.container.setVisibility(VISIBLE);
                return videoView;
            }
        }
        for (LinkMicSeatView videoView : micVideoViews) {
            if (!videoView.getUsed()) {
                videoView.setUsed(true);
                videoView.userId = userId;
                videoView.container.setVisibility(VISIBLE);
                return videoView;
            }
        }
        return null;
    }
}

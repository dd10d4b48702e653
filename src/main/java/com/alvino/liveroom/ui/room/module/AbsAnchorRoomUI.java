/*
 * Builds the anchor's live-room screen as a RelativeLayout. It inflates a base layout and keeps
 * its fixed views, and it inflates the optional areas from ViewStubs only when an ensure method or
 * a getter first needs them: mic status, PK progress and ranks, the pull video, mic seats, the
 * end-of-live layout, SVGA, the fragment host and the more panel. Link-mic state lives in two
 * shared lists: playerList of AnchorInfo, and micVideoViews of seats that applyVideoView and
 * recycleVideoView hand out and free. Timers for the start countdown, the PK countdown and the IM
 * re-login loop are Runnables posted on this view. The sizes stored by
 * updateVideoLayoutParams(true) feed the result-badge animations, and user actions go to hook
 * methods such as onInit, openLive, onRetry and onPlayerScore.
 */
package com.alvino.liveroom.ui.room.module;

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
import com.google.gson.Gson;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.BeautyKitAdapter;
import com.alvino.liveroom.ui.room.ui.RoomAnchorFragment;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.recycler.CustomDividerItemDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnimListener;
import unnamed.BeautyProvider;
import unnamed.FragmentStackUtils;
import unnamed.ItemTouchListener;
import unnamed.LinkMicSeatView;
import unnamed.LiveImMessageHandler;
import unnamed.LiveRoomListener;
import unnamed.ImChatManager;
import unnamed.PkLinkMicManager;
import unnamed.PkRankAdapter;
import unnamed.RoomEventListener;
import unnamed.SharedMediaPlayer;
import unnamed.SvgaAnimationLoader;
import unnamed.ViewAnimations;

public abstract class AbsAnchorRoomUI extends RelativeLayout implements LiveRoomListener {

    /**
     * Set in initView by casting getContext(), so this view must be created with an Activity
     * context or construction throws ClassCastException; used for finish() and for Glide loads.
     */
    private Activity activity;
    /**
     * Null until switchFragment stores a manager; backFragment does nothing while it is null.
     */
    private FragmentManager fragmentManager;

    /**
     * pushResultImage and pullResultImage are the win, fail or tie badges over the two video
     * halves in PK; pushPlayerResultImage is the badge playerResultAnima uses for direction 2.
     */
    protected ImageView pushResultImage, pushPlayerResultImage, pullResultImage;

    protected ImageView playerResultImage;
    /**
     * The badge picked by the last playerResultAnima call. It stays null until the first call with
     * direction 1 or 2, and repeatResult resets it along with the PK badges.
     */
    private ImageView currentResultImage;

    /************ 视频画面 ************/
    protected LinearLayout videoLayout;
    protected FrameLayout pushFrameLayout;
    protected TXCloudVideoView pushVideoView;

    /**
     * Its layout params switch between a centered band during link mic and full screen otherwise;
     * see updateVideoLayoutParams.
     */
    protected LinearLayout videoRangeLayout;

    private BeautyPanel beautyPanel;
    private TextView openDownText;

    /************ 开播UI ************/
    private RelativeLayout openLayout;
    private LiveStartTopLayout startTopLayout;
    private LiveSetRightLayout setRightLayout;

    /************ 全屏播放画面 ************/
    protected View pullView;
    protected TXCloudVideoView pullVideoView;

    /**
     * Lives inside the pull stub, so it is null until ensurePullView runs.
     */
    protected ImageView muteImage;

    /************ 连麦小窗口 ************/
    protected View micVideoView;

    /*** 小窗口实例数组 ***/
    public CopyOnWriteArrayList<LinkMicSeatView> micVideoViews = new CopyOnWriteArrayList<>();

    /**** 主播连麦数据 *****/
    private LinearLayout pullUserInfoLayout;
    private RoundImageView micHeadImage;
    private TextView micNameText;

    /**** 小窗口数据 ****/
    public CopyOnWriteArrayList<AnchorInfo> playerList = new CopyOnWriteArrayList<>();

    /********** 直播结束 **********/
    protected View anchorOverView;
    /**
     * Null until ensureAnchorOverView inflates its stub; getAnchorOverLayout does that first.
     */
    private LiveAnchorOverLayout anchorOverLayout;

    /**** SVGA动画图 ****/
    private View svgaView;
    private SVGAImageView svgaImage;

    /******** 全屏装饰 ********/
    private View fragmentView;

    private View moreView;
    /**
     * Null until ensureMoreView runs; reach it through getRoomMoreLayout.
     */
    private LiveRoomMoreLayout moreLayout;

    /************* 视频拉流的状态 ***********/
    private ViewStub pkProgressStub, pullStub, micStatusStub, pkRankStub, micVideoStub, anchorOverStub, svgaStub, fragmentStub, moreStub;

    /**
     * Seconds left in the start-live countdown. openLiveDown shows the value, then decrements it a
     * second later, and openLive runs when it hits 0, so the text reads 3, 2, 1.
     */
    private int countdownSeconds = 3;
    /**
     * Last state given to setMute; 1 shows the closed icon, and a tap on the mute button asks
     * setPushMute for the other state.
     */
    private int muteState = 0;
    /**
     * Optional; backFragment calls dismissChange on it only after popping the top fragment in the
     * no-argument path.
     */
    private ItemTouchListener layoutChangeListener;

    protected LinearLayout playerLayout;
    protected ImageView passImage, failImage;

    /*** 麦位状态 ***/
    protected View micStatusView;

    private ImageView micStatusImage;
    private TextView connectingText;

    /*** pk延时关闭 ***/
    private long pkCountDownTime = 0;

    /***PK***/
    protected View pkProgressView;
    protected SeekBar pkProgressBar;
    protected TextView mainScoreText, childScoreText;

    /*** PK 排名 ***/
    private Button retryButton;
    protected View pkRankView;
    private RecyclerView mainRankList, secondaryRankList;
    private PkRankAdapter pushRankAdapter, pullRankAdapter;

    /**
     * Step offsets computed in playerResultAnima and read later by its delayed step animation, so
     * a newer call's values are the ones used.
     */
    private float resultStepX = 0, resultStepY = 0;
    /**
     * Size of one video half, set only by updateVideoLayoutParams(true); both stay 0 before that,
     * leaving the result offsets made of the 26dp term alone.
     */
    private int videoWidth = 0, videoHeight = 0;

    // pk倒计时，每秒刷新一次
    Runnable pkCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // pkCountDownTime is the time left when this tick was scheduled, and a second has
            // passed, so 1000 is taken off. With 3500 the text shows 2500 and the next tick is
            // scheduled; with 1000 it shows 0 and then switches to the linking text.
            long remaining = pkCountDownTime - 1000;
            connectingText.setText(DateUtils.formatTime2(remaining < 0 ? 0L : remaining));
            if (remaining > 0) {
                // startPkCountDown removes any pending tick before posting, so only one tick is
                // ever queued.
                startPkCountDown(remaining);
            } else {
                connectingText.setText(AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
            }
        }
    };

    // 定时重新登录IM
    private Runnable loginCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Logs in again on each run, and checkLogin then posts this Runnable another minute
            // out, so the loop repeats every 60 s until clearLoginRunnable removes it.
            LiveImMessageHandler.getInstance().imLoginIn();
            checkLogin();
        }
    };

    public AbsAnchorRoomUI(Context context) {
        super(context);
        // Each of the three constructors runs initView, so the layout exists right after
        // construction whichever one the inflater uses.
        initView();
    }

    public AbsAnchorRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbsAnchorRoomUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Sets up one PK rank list: a horizontal layout, a transparent zero-size divider and the
     * custom animator. ensurePkView calls it once per list, on first inflate only, so decorations
     * are not stacked.
     */
    private void initPkRankListView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), 0, 0,
                getResources().getColor(R.color.transparent));
        CustomDefaultItemAnimator itemAnimator = new CustomDefaultItemAnimator();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.removeAllViews();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this view; the same
        // expression stores the Activity.
        inflate(activity = (Activity) getContext(), R.layout.live_layout_anchor_room_abs, this);
        videoLayout = findViewById(R.id.layout_video);
        videoRangeLayout = findViewById(R.id.layout_video_range);
        pushFrameLayout = findViewById(R.id.frame_layout_push);
        pushVideoView = findViewById(R.id.video_push_screen);
        pushResultImage = findViewById(R.id.iv_push_result);
        pullResultImage = findViewById(R.id.iv_pull_result);

        beautyPanel = findViewById(R.id.layoutFaceBeauty);

        openDownText = findViewById(R.id.tv_open_down);
        openLayout = findViewById(R.id.layout_rl_open);
        startTopLayout = findViewById(R.id.lst_open_top);
        setRightLayout = findViewById(R.id.lsr_open_right);

        // Each stub is replaced by its layout when inflated and cannot be inflated twice, which is
        // why every ensure method checks its view field before calling inflate.
        pkProgressStub = findViewById(R.id.vs_pk_progress);
        pullStub = findViewById(R.id.vs_pull);
        micStatusStub = findViewById(R.id.vs_mic_status);
        pkRankStub = findViewById(R.id.vs_pk_rank);
        micVideoStub = findViewById(R.id.vs_mic_video);
        anchorOverStub = findViewById(R.id.vs_anchor_over);
        svgaStub = findViewById(R.id.vs_svga);
        fragmentStub = findViewById(R.id.vs_fragment);
        moreStub = findViewById(R.id.vs_more);
        pushPlayerResultImage = findViewById(R.id.iv_push_player_result);
        // onInit runs after the base views are found but before the click listeners are set, and
        // while every stub-backed view is still null.
        onInit();

        findViewById(R.id.btn_open_live).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A room cover is required: with an empty cover URL a toast is shown and the start
                // is aborted.
                if (TextUtils.isEmpty(startTopLayout.getRoomCoverUrl())) {
                    ToastUtils.showShort(AppContextHolder.getContext().getResources().getString(R.string.live_updata_content_pleace));
                    return;
                }
                // Hides the setup panel, shows the countdown text and starts the three-second
                // countdown that ends in openLive.
                hintOpenView();
                openDownText.setVisibility(VISIBLE);
                openLiveDown();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        findViewById(R.id.layout_anchor_room_abs).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the room background closes the beauty panel.
                getBeautyPanel().setVisibility(GONE);
            }
        });
    }

    /**
     * True when height divided by width is at least 16/9. For example, 1080x2340 gives 2.17 and is
     * true, while 1080x1920 equals 16/9 exactly and also counts as true.
     */
    private boolean isWidthPhone() {
        int screenWidthPx = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeightPx = AppContextHolder.getContext().getResources().getDisplayMetrics().heightPixels;
        double scale = (screenHeightPx * 1.0) / (screenWidthPx * 1.0);

        return scale >= 16.0 / 9.0;
    }

    /**
     * 加载动画
     *
     * @param animUrl
     */
    private void loadSpecialAnimation(final String animUrl) {
        // Posted, so it runs on the UI thread after the current message. It uses the same ratio
        // test as isWidthPhone: tall screens load the URL with "_x" appended, for example "gift"
        // becomes "gift_x", and it plays one loop that clears when stopped.
        post(new Runnable() {
            @Override
            public void run() {
                int screenWidthPx = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeightPx = AppContextHolder.getContext().getResources().getDisplayMetrics().heightPixels;
                double scale = (screenHeightPx * 1.0) / (screenWidthPx * 1.0);

                if (scale >= 16.0 / 9.0) {
                    final String newAnimUrl = animUrl + "_x";
                    playerSVGA(newAnimUrl, 1, true);
                } else {
                    playerSVGA(animUrl, 1, true);
                }
            }
        });
    }

    private void openLiveDown() {
        // Shows the current count, and one second later decrements it; at 0 it runs openLive and
        // hides the text, otherwise it recurses. Starting from 3, openLive runs about three
        // seconds after the tap.
        openDownText.setText(AppContextHolder.getContext().getString(R.string.live_num_to_string, countdownSeconds));
        postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds == 0) {
                    openLive();
                    openDownText.setVisibility(GONE);
                } else {
                    openLiveDown();
                }
            }
        }, 1000);
    }

    /**
     * While an animation is still playing, this retries every 500 ms rather than cutting it off.
     * Before ensureSvgaView, svgaImage is null; the exception is caught and only logged.
     */
    private void playerSVGA(final String svgaUrl, final int loops, final boolean clearsWhenStop) {
        try {
            if (svgaImage.isAnimating()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playerSVGA(svgaUrl, loops, clearsWhenStop);
                    }
                }, 500);
                return;
            }

            SvgaAnimationLoader.loadAnimationUrl(svgaUrl, svgaImage, loops, clearsWhenStop);
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI playerSVGA view is not initialized");
        }
    }

    /**
     * Frees every seat bound to userId: it clears the id, marks the seat unused and hides its
     * container. A null userId matches no seat.
     */
    private synchronized void recycleVideoView(final String userId) {
        for (LinkMicSeatView videoView : micVideoViews) {
            if (videoView.userId != null && videoView.userId.equals(userId)) {
                videoView.userId = null;
                videoView.setUsed(false);
                videoView.container.setVisibility(View.GONE); //不可见
            }
        }
    }

    // 重置结果数据
    private void repeatResult() {
        // Returns the PK badges and the current pass badge to hidden, unmoved and opaque, which
        // undoes the step animations before the next round or layout change.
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

    // 更改视频窗口
    private void updateVideoLayoutParams(boolean onlyCenter) {
        // Center mode gives each half half the screen width and a height of width times the fixed
        // factor; for a 1080 px screen that is 540 by 721. Mic status 6, the PK type used by
        // initMicStatus, adds 60dp for the PK bar, but videoHeight keeps the height without it.
        if (onlyCenter) {
            int marginTop = isWidthPhone() ? DensityUtils.dp2px(50f) : 0;
            LayoutParams layoutParams;
            int width = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels / 2;
            int height = (int) (width * 1.3368983957219251);

            videoWidth = width;
            videoHeight = height;

            if (PkLinkMicManager.getInstance().getMicStatus() == 6) {
                height += DensityUtils.dp2px(60f);
            }

            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            // 113dp below the top, plus 50dp more on tall screens as decided by isWidthPhone.
            layoutParams.topMargin = marginTop + DensityUtils.dp2px(113f);
            videoRangeLayout.setLayoutParams(layoutParams);
        } else {
            // Leaving center mode clears the result badges and lets the video area fill the parent
            // again.
            repeatResult();
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = 0;
            videoRangeLayout.setLayoutParams(layoutParams);
        }
    }
    //获取空闲窗口
    public synchronized LinkMicSeatView applyVideoView(String userId) {
        if (userId == null) {
            return null;
        }
        //查找当前userId 之前是否已经有一个位置
        for (LinkMicSeatView videoView : micVideoViews) {
            if (videoView.getUsed() && videoView.userId != null && videoView.userId.equals(userId)) {
                //同一个userId不需要重置TXCloudVideoView
                videoView.container.setVisibility(View.VISIBLE);
                return videoView;
            }
        }
        for (LinkMicSeatView videoView : micVideoViews) {
            if (!videoView.getUsed()) {
                videoView.setUsed(true);
                videoView.userId = userId;
                videoView.container.setVisibility(View.VISIBLE);
                return videoView;
            }
        }

        return null;
    }
    //返回一个fragment
    public void backFragment(Fragment fragment) {
        LogUtils.i("fragment 管理 backFragment == " + fragment);
        // Without a manager from switchFragment there is no stack to pop.
        if (fragmentManager == null) {
            return;
        }
        if (fragment != null) {
            // A RoomAnchorFragment clears the whole stack; any other fragment pops back to its
            // class, and this path returns without calling the listener.
            if (fragment instanceof RoomAnchorFragment) {
                FragmentStackUtils.popAll(fragmentManager);
            } else {
                FragmentStackUtils.popTo(fragmentManager, fragment.getClass(), true);
            }
            return;
        }
        // With a null fragment, only the top entry is popped, if any, and the listener then
        // shrinks the layout back with 335dp converted to pixels.
        if (FragmentStackUtils.getFragmentsInStack(fragmentManager).size() != 0) {
            FragmentStackUtils.pop(fragmentManager);
        }

        if (layoutChangeListener != null) {
            layoutChangeListener.dismissChange(2, DensityUtils.dp2px(335f));
        }
    }

//检查登录
    public void checkLogin() {
        // Starts the one-minute re-login loop; clearLoginRunnable stops it.
        postDelayed(loginCheckRunnable, 60 * 1000);
    }

//清楚登录检查
    public void clearLoginRunnable() {
        removeCallbacks(loginCheckRunnable);
    }

    public LiveAnchorOverLayout getAnchorOverLayout() {
        // The getter inflates the end-of-live stub on first use, so callers never see a null
        // layout.
        ensureAnchorOverView();
        return anchorOverLayout;
    }

    public LinearLayout getAnchorPullView() {
        // Inflates the pull stub first, since the info row lives inside it.
        ensurePullView();
        return pullUserInfoLayout;
    }

    public BeautyPanel getBeautyPanel() {
        return beautyPanel;
    }

 //返回设置右边界面

    public LiveSetRightLayout getLiveSetRightLayout() {
        return setRightLayout;
    }

    //返回顶部界面

    public LiveStartTopLayout getLiveStartTopLayout() {
        return startTopLayout;
    }
//获取麦位连麦视频窗
    public CopyOnWriteArrayList<LinkMicSeatView> getMicVideoViews() {
        return micVideoViews;
    }

//返回播放列表
    public CopyOnWriteArrayList<AnchorInfo> getPlayerList() {
        return playerList;
    }

    //返回更多布局

    public LiveRoomMoreLayout getRoomMoreLayout() {
        // Inflates the more stub on first use.
        ensureMoreView();
        return moreLayout;
    }
//隐藏打开界面
    public void hintOpenView() {
        if (openLayout != null) {
            openLayout.setVisibility(GONE);
        }
    }
//初始化群组
    public void initGroup(String groupCode) {
        // Joins the group only when IM is logged in. When IM is logged out, it starts a login
        // instead of joining; any other login status does nothing.
        if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGINED) {
            ImChatManager.getInstance().addGroupChat(groupCode);
        } else if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) { //重新登录一次
            LiveImMessageHandler.getInstance().imLoginIn();
        }
    }
//麦位的初始状态
    public void initMicStatus(final int micType, String status) {
        // pullView must already be inflated through ensurePullView; otherwise the
        // NullPointerException is caught and only logged, and the later steps do not run.
        try {
            ensureMicStatusView();
            pullView.setVisibility(View.VISIBLE);
            micStatusView.setVisibility(View.VISIBLE);
            connectingText.setText(status);
            // 初始化操作
            repeatResult();
            // Type 6 is PK: the PK views are shown, the retry button is hidden, and the bar starts
            // at 50 with "0 " scores. One empty rank entry goes on each side; the single list is
            // shared by both, and reversing a one-item list changes nothing.
            if (micType == 6) {
                ensurePkView();
                micStatusImage.setImageResource(R.mipmap.ic_pking);
                retryButton.setVisibility(GONE);

                List<SortListBean> initListData = new ArrayList<>();
                SortListBean initBean = new SortListBean();
                initListData.add(initBean);
                updatePKData(50, "0 ", "0 ", initListData, initListData);
            } else {
                // Any other type hides PK views left from an earlier PK and clears the status
                // icon.
                if (pkProgressView != null) {
                    pkProgressView.setVisibility(GONE);
                }
                if (pkRankView != null) {
                    pkRankView.setVisibility(GONE);
                }
                micStatusImage.setImageResource(0);
            }
            // Status is shown, so the video area switches to the centered two-half layout.
            updateVideoLayoutParams(true);
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI setMicStatus view is not initialized");
        }
    }
//退出连麦逻辑
    public void onKitOutAnchor(final BeautyProvider beautyProvider) {
        // Stops and destroys the full-screen pull video, then stops the remote view with a null
        // AnchorInfo.
        pullVideoView.stop(true);
        pullVideoView.onDestroy();

        beautyProvider.stopRemoteView(null);
    }

    //移除连麦观众
    public void onKitOutAudience(final BeautyProvider beautyProvider, AnchorInfo anchorInfo) {
        // Removes the first playerList entry whose userId matches, ignoring case, then stops that
        // remote view and frees the seat. anchorInfo.userId must be non-null.
        if (playerList != null) {
            AnchorInfo removeInfo = null;
            for (AnchorInfo anchor : playerList) {
                if (anchorInfo.userId.equalsIgnoreCase(anchor.userId)) {
                    removeInfo = anchor;
                    break;
                }
            }
            if (removeInfo != null) {
                playerList.remove(removeInfo);
            }
        }

        beautyProvider.stopRemoteView(anchorInfo);
        recycleVideoView(anchorInfo.userId);
    }

//登录成功后加入群聊并检查登录
    public void onLoginSuccess(String groupCode) {
        LogUtils.i("IM 消息逻辑 onLoginSuccess ： groupId = " + groupCode);
        // An empty group code does nothing: there is no join, no message receiving and no re-login
        // loop.
        if (TextUtils.isEmpty(groupCode)) {
            return;
        }

        // Joins the group, starts receiving messages, then starts the one-minute re-login loop.
        ImChatManager.getInstance().addGroupChat(groupCode);
        ImChatManager.getInstance().receiveMsg();
        checkLogin();
    }
// pk结束逻辑
    public void onPkFinish() {
        // Cancels the countdown, puts back the linking text and hides badges and PK panels; the
        // inflated views are kept for the next PK.
        stopPkCountDown();
        ensureMicStatusView();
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
//主播进入
    public void onPullAnchorEnter(final BeautyProvider beautyProvider, final AnchorInfo anchorInfo) {
        boolean entered = false;
        // Adds the user to playerList only once, matching userId without regard to case.
        for (AnchorInfo anchor : playerList) {
            if (anchorInfo.userId.equalsIgnoreCase(anchor.userId)) {
                entered = true;
                break;
            }
        }
        if (!entered) {
            playerList.add(anchorInfo);
        }
        // micVideoView comes from initMicVideoViews and has no null check here, so that must run
        // first. With a null beautyProvider, only the list and this visibility change.
        micVideoView.setVisibility(VISIBLE);
        if (beautyProvider != null) {
            final LinkMicSeatView videoView = applyVideoView(anchorInfo.userId);
            // No free seat: the user stays in playerList but no video is shown.
            if (videoView == null) {
                return;
            }

            if (getPlayerList() != null) {
                boolean playerIs = false;
                for (AnchorInfo anchor : getPlayerList()) {
                    if (anchorInfo.userId.equalsIgnoreCase(anchor.userId)) {
                        playerIs = true;
                        break;
                    }
                }
                if (!playerIs) {
                    getPlayerList().add(anchorInfo);
                }
            }

            videoView.container.setVisibility(View.VISIBLE); //可见
            // The seat shows loading until onBegin reports the first remote frame.
            videoView.startLoading();
            TXCloudVideoView txCloudVideoView = videoView.videoView;

            beautyProvider.startRemoteView(anchorInfo, txCloudVideoView, new RoomEventListener.EventCallback() {
                @Override
                public void onBegin() {
                    LogUtils.i("连麦 观众 远端画面获取成功 ");
                    videoView.stopLoading(true);
                }

                @Override
                public void onError(int errCode, String errorInfo) {
                    LogUtils.i("连麦 观众 远端画面获取失败  errCode = " + errCode + "  errorInfo = " + errorInfo);
                    // If the remote view cannot start, the user is kicked out of the link mic.
                    beautyProvider.kickoutJoinAnchor(anchorInfo.userId);
                }

                @Override
                public void onEvent(int eventCode, Bundle bundle) {
                }
            });
        }

    }

    /**
     * Same steps as onKitOutAudience: a case-insensitive removal from playerList, then
     * stopRemoteView and freeing the seat.
     */
    public void onPullExitOut(BeautyProvider beautyProvider, AnchorInfo anchorInfo) {
        if (getPlayerList() != null) {
            AnchorInfo removeInfo = null;
            for (AnchorInfo anchor : getPlayerList()) {
                if (anchorInfo.userId.equalsIgnoreCase(anchor.userId)) {
                    removeInfo = anchor;
                    break;
                }
            }
            if (removeInfo != null) {
                getPlayerList().remove(removeInfo);
            }
        }

        beautyProvider.stopRemoteView(anchorInfo);
        recycleVideoView(anchorInfo.userId);
    }
// 播放结果动画
    public void playerResultAnima(final int direction, final int status) {
        // The offsets move the badge down by half the video height minus 26dp and left to 26dp
        // from the half's center. With a 540x721 half at density 3 (26dp = 78 px), Y = 360.5 - 78
        // = 282.5 and X = 78 - 270 = -192.
        resultStepY = (float) (videoHeight * 1.0 / 2.0 - DensityUtils.dp2px(26f));
        resultStepX = (float) (DensityUtils.dp2px(26f) - videoWidth * 1.0 / 2.0);

        // 1 picks the pull-side badge and 2 the push-side one; any other value keeps the previous
        // pick, and with none yet the method returns.
        if (direction == 1) {  //拉流
            currentResultImage = playerResultImage;
        } else if (direction == 2) {  //推流
            currentResultImage = pushPlayerResultImage;
        }

        if (currentResultImage == null) return;
        // Status 1 shows the "through" image and any other value the "pass" image.
        currentResultImage.setImageResource(status == 1 ? R.mipmap.ic_player_status_through : R.mipmap.ic_player_status_pass);
        ViewAnimations.playerResultAnimation(currentResultImage, new AnimListener() {
            @Override
            public void onAnimStart() {
                // The sound starts with the animation and is reset when it ends.
                SharedMediaPlayer.getInstance().startPlay(getContext());
                currentResultImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimEnd() {
                SharedMediaPlayer.getInstance().reset();
                currentResultImage.setVisibility(VISIBLE);
                // After 1.5 s the badge steps by the stored offsets; the fields are read at run
                // time, not when posted.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewAnimations.playerResultStepAnim(currentResultImage, resultStepX, resultStepY, null);
                    }
                }, 1500);
            }
        });
    }


    // 保存美颜参数
    public void saveBeautyParams() {
        if (beautyPanel != null) {
            // Stored as JSON under "beauty_beauty", the key initBeautyPanel reads back.
            SharedPrefsUtils.getInstance().put("beauty_beauty", new Gson().toJson(beautyPanel.getBeautyParams()));
        }
    }
  /**
     * 设置连麦主播信息
     * @param anchorInfo
     */
    public void setAnchorPullInfo(AnchorInfo anchorInfo) {
        try {
            // The views used here live in the pull stub, so ensurePullView must have run;
            // otherwise the exception is only logged.
            Glide.with(activity).load(anchorInfo.anchorImage).error(R.mipmap.ic_default_oval).into(micHeadImage);
            micNameText.setText(anchorInfo.anchorName);
            // matchRole 2 shows the pass and fail scoring row. The mute button shows only during
            // PK (mic status 6) with matchRole 0.
            playerLayout.setVisibility(anchorInfo.matchRole == 2 ? VISIBLE : GONE);

            if ((PkLinkMicManager.getInstance().getMicStatus() == 6)
                    && anchorInfo.matchRole == 0) {
                muteImage.setVisibility(VISIBLE);
            } else {
                muteImage.setVisibility(GONE);
            }
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI setAnchorPullInfo view is not initialized");
        }
    }


    public void setLayoutChangeListener(ItemTouchListener listener) {
        this.layoutChangeListener = listener;
    }

    public void setMute(final int state) {
        ensurePullView();
        muteState = state;
        // This only records the state and swaps the icon: 1 shows the closed icon and any other
        // value the open one.
        muteImage.setImageResource(state == 1 ? R.mipmap.ic_mute_close : R.mipmap.ic_mute_open);
    }
//设置拉流排名数据
    public void setPullPKRankData(List<SortListBean> pullRankData) {
        // The first call creates the adapter and attaches it if the rank list is inflated; later
        // calls only swap the data. Tapping an item opens the pull-side rank.
        if (pullRankAdapter == null) {
            pullRankAdapter = new PkRankAdapter(getContext(), pullRankData, false, new PkRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openPullRank();
                }
            });

            if (secondaryRankList != null) {
                secondaryRankList.setAdapter(pullRankAdapter);
            }
        } else {
            pullRankAdapter.setListData(pullRankData);
        }
    }
//设置推流排名
    public void setPushPKRankData(List<SortListBean> pushRankData) {
        if (pushRankAdapter == null) {
            // Push-side adapter, flagged true; tapping an item opens the push-side rank.
            pushRankAdapter = new PkRankAdapter(getContext(), pushRankData, true, new PkRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openPushRank();
                }
            });

            if (mainRankList != null) {
                mainRankList.setAdapter(pushRankAdapter);
            }
        } else {
            // The list is used in the order given, on the first call and on updates.
            pushRankAdapter.setListData(pushRankData);
        }
    }
//设置动画url
    public void setSVGAImageViewUrl(String svgaUrl) {
        ensureSvgaView();
        // Inflates the SVGA view first, so playerSVGA has a target.
        loadSpecialAnimation(svgaUrl);
    }

    //开始pk结果动画
    public void startPKResultAnima(final int direction) {
        // Direction 1 means the push side wins, 2 means the pull side wins, and any other value is
        // a tie. The push badge ends at 26dp minus the full width and the pull badge at 26dp, both
        // at the same Y; with 540 px and density 3 that is -462 and 78.
        pushResultImage.setImageResource(direction == 1 ? R.mipmap.ic_pk_win : direction == 2 ? R.mipmap.ic_pk_fail : R.mipmap.ic_pk_tie);
        pullResultImage.setImageResource(direction == 1 ? R.mipmap.ic_pk_fail : direction == 2 ? R.mipmap.ic_pk_win : R.mipmap.ic_pk_tie);

        float pushEndX = DensityUtils.dp2px(26f) - videoWidth;
        float commonEndY = (float) (videoHeight * 1.0 / 2.0 - DensityUtils.dp2px(26f));
        float pullEndX = DensityUtils.dp2px(26f);
        // The animation runs on the push badge only; PlayerResultCallback shows the pull badge
        // when it ends and moves both badges.
        ViewAnimations.playerResultAnimation(pushResultImage, new PlayerResultCallback(this, pushEndX, commonEndY, pullEndX));
    }

    public void startPkCountDown(long time) {
        // Clears any pending tick first. If the status text is not inflated yet, nothing is
        // scheduled, and the first tick comes one second after the call.
        stopPkCountDown();
        if (connectingText != null) {
            pkCountDownTime = time;
            postDelayed(pkCountDownRunnable, 1000);
        }
    }
    //pk倒计时关闭
    public void stopPkCountDown() {
        removeCallbacks(pkCountDownRunnable);
    }
    //切换fragment
    public void switchFragment(FragmentManager fragmentManager, Fragment fragment) {
        LogUtils.i("fragment 切换 backFragment == " + fragment);
        // Stores the manager for later backFragment calls and inflates the host stub, so
        // fl_replace exists before the replace.
        this.fragmentManager = fragmentManager;
        ensureFragmentView();
        FragmentStackUtils.replace(fragmentManager, fragment, R.id.fl_replace, true);
    }

//更新麦位状态
    public void updateMicStatus(final int micType, final int pkStatus, final String status) {
        ensureMicStatusView();
        micStatusView.setVisibility(View.VISIBLE);
        // With type 6, PK status 2 shows the in-PK icon and 4 the penalty icon; every other
        // combination clears it.
        micStatusImage.setImageResource(micType == 6 ?
                (pkStatus == 2 ? R.mipmap.ic_pking : pkStatus == 4 ? R.mipmap.ic_pk_status_penalty : 0) : 0); //切换状态
        connectingText.setText(status); //更新当前状态
        pullView.setVisibility(View.VISIBLE);
        micStatusView.setVisibility(View.VISIBLE);

        if (micType == 6) {
            // PK views are inflated only for status 2 or 4, and the retry button shows only for
            // the penalty.
            if (pkStatus == 2 || pkStatus == 4) {
                ensurePkView();
                retryButton.setVisibility(pkStatus == 4 ? VISIBLE : GONE);
            }
        }
    }
 //更新数据
    public void updatePKData(int currentProgress, String pushCould, String pullCould
            , List<SortListBean> pushRankData, List<SortListBean> pullRankData) {
        // Reverses the caller's list in place, so passing the same list twice flips it back.
        // pkProgressBar exists only after ensurePkView. An empty score string leaves the old text.
        Collections.reverse(pushRankData);    //翻转集合
        pkProgressBar.setProgress(currentProgress);
        setPullPKRankData(pullRankData);
        setPushPKRankData(pushRankData);

        if (!StringUtils.isEmpty(pushCould)) {
            mainScoreText.setText(String.format("%s ", pushCould));
        }
        if (!StringUtils.isEmpty(pullCould)) {
            childScoreText.setText(String.format("%s ", pullCould));
        }
    }
//更新退出拉流界面
    public void updatePullAnchorExitView() {
        // pullView and micStatusView must already be inflated. getAnchorOverLayout inflates the
        // end layout if needed before its bottom bar is updated.
        pullView.setVisibility(GONE);
        micStatusView.setVisibility(GONE);
        getAnchorOverLayout().getLiveBottomLayout().updateMicStatus();
        removeCallbacks(pkCountDownRunnable);

        // Restores the full-screen layout, which also resets the result badges.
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
//判断麦位状态是否有效
    protected void ensureMicStatusView() {
        if (micStatusView == null) {
            // Inflates once; the field check keeps the stub from being inflated a second time.
            micStatusView = micStatusStub.inflate();
            micStatusImage = findViewById(R.id.iv_mic_status);
            connectingText = findViewById(R.id.tv_connecting);
        }
    }
//判断更多界面视图是否有效
    protected void ensureMoreView() {
        if (moreView == null) {
            moreView = moreStub.inflate();
            moreLayout = findViewById(R.id.vs_more_view);
        }
    }

    protected void ensureAnchorOverView() {
        if (anchorOverView == null) {
            anchorOverView = anchorOverStub.inflate();
            anchorOverLayout = findViewById(R.id.layout_anchor_stub);
        }
    }
//判断界面视图是否有效
    protected void ensurePkView() {
        // Progress views are inflated once but made visible on every call; the rank lists are set
        // up and the retry click is wired only on first inflate.
        if (pkProgressView == null) {
            pkProgressView = pkProgressStub.inflate();
            pkProgressBar = findViewById(R.id.sb_pk_progress);
            mainScoreText = findViewById(R.id.tv_could_main);
            childScoreText = findViewById(R.id.tv_could_child);
        }
        pkProgressView.setVisibility(View.VISIBLE);
        if (pkRankView == null) {
            pkRankView = pkRankStub.inflate();
            mainRankList = findViewById(R.id.rlv_main_rank);
            secondaryRankList = findViewById(R.id.rlv_secondary_rank);
            retryButton = findViewById(R.id.btn_retry);
            initPkRankListView(mainRankList);
            initPkRankListView(secondaryRankList);
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
        pkRankView.setVisibility(View.VISIBLE);
    }
//判断拉流信息
    protected void ensurePullView() {
        if (pullView == null) {
            pullView = pullStub.inflate();
            pullVideoView = findViewById(R.id.video_full_screen);
            muteImage = findViewById(R.id.iv_mute);
            playerLayout = findViewById(R.id.layout_player);
            passImage = findViewById(R.id.iv_pass);
            failImage = findViewById(R.id.iv_fail);
            playerResultImage = findViewById(R.id.iv_player_result);
            pullUserInfoLayout = findViewById(R.id.layout_pull_user_info);
            micHeadImage = findViewById(R.id.riv_mic_head);
            micNameText = findViewById(R.id.tv_mic_name);

            // Wired once on inflate: the info row opens user info, mute asks for the state
            // opposite muteState, pass scores 1 and fail scores 2.
            pullUserInfoLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUserInfo();
                }
            });

            muteImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPushMute(muteState == 1 ? 0 : 1);
                }
            });

            passImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPlayerScore(1);
                }
            });

            failImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPlayerScore(2);
                }
            });
        }
    }
//判断svga加载界面
    protected void ensureSvgaView() {
        if (svgaView == null) {
            svgaView = svgaStub.inflate();
            svgaImage = findViewById(R.id.siv_img);
        }
    }
//判断fragment的视图
    protected void ensureFragmentView() {
        if (fragmentView == null) {
            fragmentView = fragmentStub.inflate();
        }
    }
 //处理礼物相关
    protected void handleGift(MsgGiftEntity giftEntity) {
        // A null gift or gift info is ignored. Every other gift updates the list, inflating the
        // end layout if needed, and type 3 also plays its SVGA.
        if (giftEntity == null || giftEntity.getGiftInfo() == null) {
            return;
        }

        getAnchorOverLayout().getLiveLeftLayout().updateGiftList(giftEntity);       //礼物列表更新
        if (giftEntity.getGiftInfo().getGiftType() == 3) {  //动画
            setSVGAImageViewUrl(giftEntity.getGiftInfo().getSvgaUrl());  //加载动画
        }
    }
//界面初始化连麦数据
    protected void initMicVideoViews(BeautyProvider beautyProvider) {
        if (micVideoView == null) {
            micVideoView = micVideoStub.inflate();
            // The three seats are built once from matching view ids; every seat gets the same
            // provider.
            TXCloudVideoView[] videoViewArray = new TXCloudVideoView[3];
            Button[] btnArray = new Button[3];
            FrameLayout[] flArr = new FrameLayout[3];
            FrameLayout[] flBackGround = new FrameLayout[3];
            ImageView[] imageViews = new ImageView[3];

            videoViewArray[0] = (TXCloudVideoView) findViewById(R.id.video_player1);
            videoViewArray[1] = (TXCloudVideoView) findViewById(R.id.video_player2);
            videoViewArray[2] = (TXCloudVideoView) findViewById(R.id.video_player3);

            btnArray[0] = (Button) findViewById(R.id.btn_kick_out1);
            btnArray[1] = (Button) findViewById(R.id.btn_kick_out2);
            btnArray[2] = (Button) findViewById(R.id.btn_kick_out3);

            flBackGround[0] = (FrameLayout) findViewById(R.id.loading_background1);
            flBackGround[1] = (FrameLayout) findViewById(R.id.loading_background2);
            flBackGround[2] = (FrameLayout) findViewById(R.id.loading_background3);

            flArr[0] = (FrameLayout) findViewById(R.id.frame_layout_1);
            flArr[1] = (FrameLayout) findViewById(R.id.frame_layout_2);
            flArr[2] = (FrameLayout) findViewById(R.id.frame_layout_3);

            imageViews[0] = (ImageView) findViewById(R.id.loading_imageview1);
            imageViews[1] = (ImageView) findViewById(R.id.loading_imageview2);
            imageViews[2] = (ImageView) findViewById(R.id.loading_imageview3);

            LinkMicSeatView videoView1 = new LinkMicSeatView(beautyProvider, videoViewArray[0], btnArray[0], flBackGround[0], imageViews[0], flArr[0]);
            micVideoViews.add(videoView1);

            LinkMicSeatView videoView2 = new LinkMicSeatView(beautyProvider, videoViewArray[1], btnArray[1], flBackGround[1], imageViews[1], flArr[1]);
            micVideoViews.add(videoView2);

            LinkMicSeatView videoView3 = new LinkMicSeatView(beautyProvider, videoViewArray[2], btnArray[2], flBackGround[2], imageViews[2], flArr[2]);
            micVideoViews.add(videoView3);

            // After reversing, the list runs seat 3, 2, 1, so applyVideoView hands out the
            // video_player3 seat first.
            Collections.reverse(micVideoViews);    //翻转集合
        }
    }
//界面初始化美颜操作
    protected void initBeautyPanel(BeautyProvider beautyProvider) {
        if (beautyPanel != null) {
            BeautyKitAdapter beautyKitAdapter = new BeautyKitAdapter(beautyProvider);
            // A saved record is parsed back from the JSON that saveBeautyParams wrote.
            String record = SharedPrefsUtils.getInstance().getString("beauty_beauty");
            // With no saved record, the panel gets the proxy with default params.
            if (!StringUtils.isEmpty(record)) {
                try {
                    BeautyParams beautyParams = new Gson().fromJson(record, BeautyParams.class);
                    // A null parse result falls back to default params. If parsing throws, the
                    // trace is printed and neither setProxy nor initBeautyRecord runs.
                    if (beautyParams == null) {
                        beautyParams = new BeautyParams();
                    }
                    beautyPanel.setProxy(beautyKitAdapter, beautyParams);
                    beautyPanel.initBeautyRecord(beautyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                beautyPanel.setProxy(beautyKitAdapter, new BeautyParams());
            }
        }
    }
}

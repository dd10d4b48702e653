/*
 * Provides the base view for the playback room: it inflates a fixed layout with the video surface,
 * cover image, ratio button and exit button, and keeps the over layout, SVGA view, fragment
 * container and "more" panel behind ViewStubs. Each of these areas is inflated only once, on first
 * use, by its ensure method. The class calls onInit, onRation, onExitRoom and drawerEnable but
 * does not define them, so those steps come from subclasses. Gift messages go through showGift
 * into the left layout's gift list and, for some gifts, into an SVGA animation. The IM side joins
 * the group or starts a login, and after a successful login it schedules a login check that
 * repeats every minute. switchFragment stores the FragmentManager, and backFragment depends on
 * that stored manager.
 */
package com.alvino.liveroom.ui.room.module.backplay;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.LiveRoomMoreLayout;
import com.alvino.liveroom.ui.room.ui.RoomAnchorFragment;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.imsdk.TIMManager;

import unnamed.FragmentStackUtils;
import unnamed.ImChatManager;
import unnamed.ImMessageHandler;
import unnamed.ItemTouchListener;
import unnamed.LiveRoomUIActions;
import unnamed.SvgaAnimationLoader;

/*
 * 基础回放的界面
 */
public abstract class AbsBackPlayRoomUI extends RelativeLayout implements LiveRoomUIActions {

    protected FrameLayout playLayout;//播放视屏的根节点布局
    protected TXCloudVideoView videoPlayView;//播放视屏的view
    protected BackPlayOverLayout playOverLayout;//直播间直播播放时内容布局区域
    /**
     * Each stub is inflated at most once by its ensure method; the matching View field stays null
     * until then and serves as the inflated flag.
     */
    private ViewStub playOverStub, svgaStub, fragmentStub, moreStub;
    protected View playOverView;
    private FragmentManager fragmentManager;//fragment切换管理
    protected ImageView backCover;//封面显示
    protected ImageView rationButton;//切比率按钮
    protected ImageView clearExitButton;//清屏退出按钮
    private LiveRoomMoreLayout moreLayout;//更多界面
    private View fragmentView, svgaView;
    private SVGAImageView svgaImageView;
    private View moreView;

    /**
     * Set by the host; backFragment notifies it only on the path where it pops with a null
     * fragment.
     */
    private ItemTouchListener layoutChangeListener;
    /**
     * Logs in to IM again and then calls checkLogin, which queues this same runnable, so once
     * started it runs every 60000 ms until clearLoginRunnable removes it.
     */
    private Runnable loginRunnable = new Runnable() {
        @Override
        public void run() {
            ImMessageHandler.getInstance().imLoginIn();
            checkLogin();
        }
    };

    /**
     * Taken from getContext() in initView; the cast throws ClassCastException if the view is
     * created with a context that is not an Activity.
     */
    private Activity activity;

    public AbsBackPlayRoomUI(Context context) {
        super(context);
        initView();
    }

    public AbsBackPlayRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbsBackPlayRoomUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this. onInit runs last, after every view and stub field is
     * bound, so subclass setup can use them; subclass field initializers have not run yet at that
     * point, because this still runs inside the superclass constructor.
     */
    private void initView() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.live_layout_back_play_abs, this);
        playLayout = (FrameLayout) findViewById(R.id.fl_play);
        videoPlayView = (TXCloudVideoView) findViewById(R.id.video_play_screen);
        playOverStub = (ViewStub) findViewById(R.id.vs_play_over);
        svgaStub = (ViewStub) findViewById(R.id.vs_svga);
        fragmentStub = (ViewStub) findViewById(R.id.vs_fragment);
        moreStub = (ViewStub) findViewById(R.id.vs_more);
        backCover = (ImageView) findViewById(R.id.iv_back_cover);
        clearExitButton = (ImageView) findViewById(R.id.iv_back_clear_exit);
        rationButton = (ImageView) findViewById(R.id.iv_ration);
        // Looks the ratio button up again by id; this is the same view that rationButton holds.
        findViewById(R.id.iv_ration).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRation();
            }
        });
        clearExitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitRoom();
            }
        });
        onInit();
    }

    private void loadSpecialAnimation(final String animName) {
        // Posting moves the work onto the UI thread's queue so it runs after the current pass.
        post(new Runnable() {
            public void run() {
                int width = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
                int height = AppContextHolder.getContext().getResources().getDisplayMetrics().heightPixels;
                double aspectRatio = 1.0d * height / width;
                // Height divided by width picks the asset: 2340x1080 gives 2.1667, which is at
                // least 1.7778, so the name plus "_x" plays; 1280x800 gives 1.6, so the plain name
                // plays.
                if (aspectRatio >= 1.7777777777777777) {//宽高比与16:9
                    String url = animName + "_x";
                    //如果是x 这种高于16:9的超宽屏 适合1:1.7778
                    playerSVGA(url, 1, true);
                } else {
                    playerSVGA(animName, 1, true);
                }
            }
        });
    }

    /**
     * While an animation is running, this retries every 500 ms until the view is idle, so a new
     * gift waits instead of cutting off the current one. If ensureSvgaView was never called,
     * svgaImageView is null and the resulting exception is caught and only logged.
     */
    private void playerSVGA(final String url, final int loops, final boolean clear) {
        try {
            if (svgaImageView.isAnimating()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playerSVGA(url, loops, clear);
                    }
                }, 500);
            } else {
                SvgaAnimationLoader.loadAnimationUrl(url, svgaImageView, loops, clear);
            }
        } catch (Exception e) {
            LogUtils.e("AbsAnchorRoomUI playerSVGA view is not initialized");
        }
    }

    protected void ensureMoreLayout() {
        if (moreView == null) {
            moreView = moreStub.inflate();
            // moreLayout is found by id in the whole view once the stub has been inflated.
            moreLayout = findViewById(R.id.vs_more_view);
        }
    }

    /*
     * 打开fragment
     *
     * @param fragment
     */
    public void switchFragment(FragmentManager fragmentManager, Fragment fragment) {

        LogUtils.i("fragment 切换 backFragment == " + fragment);
        // The manager is kept because backFragment returns at once until one has been stored here.
        this.fragmentManager = fragmentManager;
        // The fragment stub must be inflated first so that R.id.fl_replace exists when the replace
        // runs.
        ensureFragmentView();
        FragmentStackUtils.replace(fragmentManager, fragment, R.id.fl_replace, true);
        drawerEnable(false);
    }

    /*
     * 退出Fragment
     *
     * @param fragment
     */
    public void backFragment(Fragment fragment) {

        LogUtils.i("fragment 管理 backFragment == " + fragment);
        // Without an earlier switchFragment there is no manager, so nothing is popped.
        if (fragmentManager == null) return;
        if (fragment != null) {
            // A RoomAnchorFragment clears the whole stack and re-enables the drawer; any other
            // fragment pops back to the entry of its own class.
            if (fragment instanceof RoomAnchorFragment) {
                FragmentStackUtils.popAll(fragmentManager);
                drawerEnable(true);
            } else {
                FragmentStackUtils.popTo(fragmentManager, fragment.getClass(), true);
            }
            // With a fragment given, the method returns here, so only the null path reaches the
            // drawer and listener steps below; a RoomAnchorFragment re-enables the drawer above.
            return;
        } else {
            // With a null fragment, one entry is popped only if the stack is not already empty.
            if (FragmentStackUtils.getFragmentsInStack(fragmentManager).size() != 0) {
                FragmentStackUtils.pop(fragmentManager);
            }

        }
        // The drawer returns only when the stack is empty; popping one of two entries leaves one,
        // so it stays off.
        if (FragmentStackUtils.getFragmentsInStack(fragmentManager).size() == 0) {
            drawerEnable(true);
        }
        if (layoutChangeListener != null) {
            // Passes code 2 and 335 dp converted to pixels.
            layoutChangeListener.dismissChange(2, DensityUtils.dp2px(335f));
        }
    }

    protected void ensureFragmentView() {
        if (fragmentView == null) {
            fragmentView = fragmentStub.inflate();
        }
    }

    /**
     * getPlayOverLayout goes through this, so the first gift or the first caller inflates the over
     * layout.
     */
    protected void ensurePlayOverLayout() {
        if (playOverView == null) {
            playOverView = playOverStub.inflate();
            playOverLayout = (BackPlayOverLayout) findViewById(R.id.layout_play_stub);
        }
    }

    /**
     * 启动1分钟倒计时，去验证IM登录
     */
    public void checkLogin() {
        // 30 * 2000 = 60000 ms, the one-minute delay described above; clearLoginRunnable cancels
        // every pending run of loginRunnable at once.
        postDelayed(loginRunnable, 30 * 2000);
    }

    public void clearLoginRunnable() {
        removeCallbacks(loginRunnable);
    }

    protected void ensureSvgaView() {
        if (svgaView == null) {
            svgaView = svgaStub.inflate();
            svgaImageView = (SVGAImageView) findViewById(R.id.siv_img);
        }
    }

    public BackPlayOverLayout getPlayOverLayout() {
        ensurePlayOverLayout();
        return playOverLayout;
    }

    public LiveRoomMoreLayout getRoomMoreLayout() {
        ensureMoreLayout();
        return moreLayout;
    }

    public void initGroup(String groupId) {
        // Already logged in: join the group now. Logged out: start a login, and the join then
        // happens in onLoginSuccess. Any other status does nothing here.
        if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGINED) {
            LogUtils.i("im 进群操作 ， groupId = " + groupId);
            ImChatManager.getInstance().addGroupChat(groupId);
        } else if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
            ImMessageHandler.getInstance().imLoginIn();

        }
    }

    public void onLoginSuccess(String groupId) {
        LogUtils.i("IM 消息逻辑 onLoginSuccess ： groupId = " + groupId);
        // A null or empty group id skips the join, the receive setup and the login check.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // Join first, then start receiving, then begin the periodic login check.
        ImChatManager.getInstance().addGroupChat(groupId);
        ImChatManager.getInstance().receiveMsg();
        checkLogin();

    }

    public void setLayoutChangeListener(ItemTouchListener listener) {
        layoutChangeListener = listener;
    }

    public void setSVGAImageViewUrl(String url) {
        // The SVGA stub must be inflated before loading, because playerSVGA reads svgaImageView.
        ensureSvgaView();
        loadSpecialAnimation(url);
    }

    protected void showGift(MsgGiftEntity msgGiftEntity) {
        // This returns before anything is inflated, so a gift with no info leaves the UI
        // untouched.
        if (msgGiftEntity == null || msgGiftEntity.getGiftInfo() == null) {
            return;
        }
        // getPlayOverLayout inflates the over layout on the first gift if nothing else has.
        getPlayOverLayout().getLiveLeftLayout().updateGiftList(msgGiftEntity);
        if (msgGiftEntity.getGiftInfo().getGiftType() == 3) {
            // 特效礼物播放SVGA动画
            setSVGAImageViewUrl(msgGiftEntity.getGiftInfo().getSvgaUrl());
        }
    }


}

/*
 * Builds the audience-side overlay of a live room. It inflates a fixed layout with top, left and
 * bottom sections, and keeps three ViewStubs that are inflated only when first needed: a right
 * banner, a red-packet countdown and a scrolling public-screen area. The countdown runs as a
 * one-second Runnable chain on this view's handler, and it persists the remaining milliseconds and
 * the current date in SharedPreferences so that a later start on the same day resumes.
 * Public-screen messages go into a pending queue and are handed to the DanmakuManager singleton
 * one at a time. Enter and exit callbacks keep the displayed count and the queue in step, and each
 * one schedules the next send.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.audience.LiveRoomBannerLayout;
import com.alvino.liveroom.widget.danmu.Danmaku;
import com.alvino.liveroom.widget.danmu.DanmakuAdapter;
import com.alvino.liveroom.widget.danmu.DanmakuManager;
import com.alvino.liveroom.widget.danmu.DanmakuView;
import com.alvino.liveroom.widget.danmu.RandomUtil;
import com.alvino.liveroom.widget.danmu.ScreenAdapter;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.liveroom.LiveActStatusBean;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BackPlayActionListener;
import unnamed.BottomLayoutListener;
import unnamed.ItemTouchListener;
import unnamed.LiveCallbacks;

/**
 * 房间整体布局
 */
public class LiveAudienceOverLayout extends RelativeLayout  {

    /**
     * Set from the inflating Context, so the view must be created with an Activity context or the
     * cast in initView throws ClassCastException.
     */
    private Activity activity;

    private LiveRoomTopLayout topLayout;
    private LiveLeftLayout leftLayout;

    private LiveAudienceBottomLayout bottomLayout;

    /*右侧栏*/
    private ViewStub rightViewStub;
    private View rightView;
    private LiveRoomBannerLayout roomBanner;

    // 红包倒计时
    private ViewStub downActViewStub;
    private View downActView;
    private RelativeLayout downActLayout;
    private TextView downActText;

    /**
     * Shared by the red-packet claim click and the danmaku click; whichever of the two listener
     * setters runs last decides which instance is used.
     */
    private BackPlayActionListener listener;

    //公屏（滚动长消息）
    private ViewStub maleViewStub;
    private View maleView;
    private FrameLayout maleContainer;

    private DanmakuManager danmakuManager;
    private DanmakuAdapter danmakuFactory;

    /**
     * Remaining countdown in milliseconds; 10 * 60 * 1000 = 600000, which is ten minutes.
     */
    private int actCountdown = 10 * 60 * 1000;
    /**
     * 待展示公屏消息
     */
    private CopyOnWriteArrayList<Danmaku> pendingDanmakus = new CopyOnWriteArrayList<>();
    /**
     * 公屏消息 显示时长
     */
    private int danmakuDuration = 10 * 1000;
    /**
     * 滚屏最大展示行数
     */
    private int maxDanmakuLines = 3;
    /**
     * 每条公屏消息 高度
     */
    private int lineHeightDp = DensityUtils.dp2px(32);

    /**
     * Once true, initActView no longer inflates the countdown view.
     */
    public boolean redBagHidden = false;

    public LiveAudienceOverLayout(Context context) {
        super(context);
        initView();
    }

    public LiveAudienceOverLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public LiveAudienceOverLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here; the stubs are only looked up now, and each is inflated lazily
     * by its own init method.
     */
    private void initView(){
        activity = (Activity) getContext();

        RelativeLayout.inflate(getContext(), R.layout.live_layout_room_over_audience, this);

        leftLayout = findViewById(R.id.audience_layout_left);
        topLayout = findViewById(R.id.audience_layout_top);
        bottomLayout = findViewById(R.id.audience_layout_bottom);

        rightViewStub = findViewById(R.id.vs_audience_right);

        downActViewStub = findViewById(R.id.vs_down_act);
        maleViewStub = findViewById(R.id.vs_male_screen);
    }

    /*右侧轮播条*/
    private void initRightView() {
        // The null check makes repeated calls cheap; inflating a ViewStub a second time would fail
        // because the stub has already been removed from the layout.
        if (rightView == null) {
            rightView = rightViewStub.inflate();
            roomBanner = findViewById(R.id.layout_lar);
        }
    }

    /*右侧红包*/
    private void initActView() {
        // Skipped when already inflated or when setHintRedBag has run first.
        if (downActView == null && !redBagHidden) {
            downActView = downActViewStub.inflate();
            downActLayout = findViewById(R.id.layout_down_act);
            downActText = findViewById(R.id.tv_content);
            downActLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The claim only fires after the countdown has reached zero and a listener has
                    // been set; earlier taps do nothing.
                    if (listener != null && actCountdown <= 0) {
                        listener.getPieces(new LiveCallbacks.LiveActivityCallback() {

                            @Override
                            public void onSuc(Object mData) {
                                LiveActStatusBean bean = (LiveActStatusBean) mData;
                                // The amount is divided by 100.0 before formatting, so an amount
                                // of 150 is shown as 1.50.
                                ToastUtils.showShort("完成每日看直播任务,红包+" +
                                        NumberUtils.formatDoubleDec2(bean.getAmount() / 100.0));
                                downActLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });
        }
    }

    /*=============================================  触发动作  ==================================================*/

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick subtracts one second and stores the new remaining time; the tick before
            // startActDown(0) reposts the chain so that a restart on the same day resumes from the
            // saved value.
            actCountdown -= 1000;
            if (actCountdown > 0) {
                if (downActText != null) {
                    if (actCountdown % 5 == 0) {
                        SharedPrefsUtils.getInstance().put("live_act_time", actCountdown);
                    }
                    downActText.setText(DateUtils.getMillon7(actCountdown));
                }
                // Passing 0 skips the date reload in startActDown, so this only reschedules the
                // next tick using the current in-memory value.
                startActDown(0);
            } else {
                actCountdown = 0;
                SharedPrefsUtils.getInstance().put("live_act_time", 0);
                // Storing 0 happens before this guard, so the finished state is kept even if the
                // Activity is closing and the UI is no longer updated.
                if (activity == null || activity.isFinishing() || downActText == null) {
                    return;
                }
                downActText.setBackgroundResource(R.drawable.corners_yellow_radius_8);
                downActText.setText("领取");
            }
        }
    };

    /**
     * A positive argument loads state: on a new calendar day (yyyy-MM-dd differs from
     * live_act_data) the countdown resets to ten minutes, otherwise the stored live_act_time is
     * restored, defaulting to 0. For example, if 125000 is stored for today, the first tick one
     * second later shows 124000. Any other argument just continues with the current value.
     */
    public void startActDown(int hideCountdown) {
        if (hideCountdown > 0) {
            initActView();
            String timeData = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String TimeData_OLD = SharedPrefsUtils.getInstance().getString("live_act_data");
            if (!timeData.equals(TimeData_OLD)) {
                SharedPrefsUtils.getInstance().put("live_act_data", timeData);
                SharedPrefsUtils.getInstance().put("live_act_time", 10 * 60 * 1000);
                actCountdown = 10 * 60 * 1000;
            } else {
                actCountdown = SharedPrefsUtils.getInstance().getInt("live_act_time",0);
            }
        }

        // Removing any queued tick first keeps a single chain running, so repeated calls never
        // speed up the countdown.
        removeCallbacks(countdownRunnable);
        if (actCountdown > 0) {
            postDelayed(countdownRunnable, 1000);
        } else {
            actCountdown = 0;
            if (downActText != null) {
                downActText.setBackgroundResource(R.drawable.corners_yellow_radius_8);
                downActText.setText(activity.getString(R.string.live_act_get));
            }
        }
    }

    /**
     * Hides an already inflated red packet and, through the flag, blocks later inflation.
     */
    public void setHintRedBag(){
        this.redBagHidden = true;
        if(downActLayout != null){
            downActLayout.setVisibility(View.GONE);
        }
    }

    /*================================================  公屏滚动消息 ===================================================*/

    private void checkSend(MsgMaleScreenEntity entity) {
        // The new message is queued before the capacity check, so it is kept and can be shown
        // later by sendMaleRunnable even when it is not sent now.
        Danmaku danmaku = danmakuFactory.create(entity);
        // 1. 添加到待展示队列中
        pendingDanmakus.add(danmaku);
        // 2. 检测当前显示队列 是否 超过展示最大值
        int displayLines = enableSendMale();
        // Sends only when the container holds fewer than maxDanmakuLines children and fewer than
        // that many are counted as displayed. The entry sent is the one at position
        // displayedCount: with 2 shown and 4 pending, pending[2] goes out.
        if (displayLines < maxDanmakuLines) {
            if (displayedCount >= maxDanmakuLines) {
                return;
            }
            // 3. 显示
            sendMale(displayedCount);
        }
    }

    /**
     * 当前正在显示的公屏消息数量
     */
    private int displayedCount;

    /**
     * Called from every enter and exit, so the queue drains one message per random delay of about
     * 300 to 800 ms. The earlier post is cancelled so that only one send is ever waiting.
     */
    private void convenientMale() {
        // 移除尚未执行的展示任务
        removeCallbacks(sendMaleRunnable);
        if (pendingDanmakus.size() > 0) {
            // 随机延迟 然后再展示 [300ms, 800ms]
            postDelayed(sendMaleRunnable, RandomUtil.nextInt(300, 800));
        }
    }

    /**
     * Runs the same capacity checks as checkSend but adds nothing, pulling the next entry from the
     * queue.
     */
    Runnable sendMaleRunnable = new Runnable() {
        @Override
        public void run() {
            int displayLines = enableSendMale();
            if (displayLines < maxDanmakuLines) {
                if (displayedCount >= maxDanmakuLines) {
                    return;
                }
                sendMale(displayedCount);
            }
        }
    };

    /**
     * 公屏容器中当前的消息数量
     */
    private int enableSendMale(){
        // Returns 0 before initMaleView has run, which lets the first message pass the capacity
        // check.
        return maleContainer != null ? maleContainer.getChildCount() : 0;
    }

    private void sendMale(int index) {
        if (pendingDanmakus.size() > 0) {
            // An index past the queue end is dropped silently, and nothing is sent.
            if (index < pendingDanmakus.size()) {
                LogUtils.i("公屏消息：：：sendMale index == " + displayedCount + " size == " + pendingDanmakus.size());
                danmakuManager.send(activity, pendingDanmakus.get(index), new DanmakuManager.DanmakuClickListener() {
                    @Override
                    public void click(Danmaku danmaku) {
                        if(listener != null && danmaku != null){
                            listener.openUserInfo(danmaku.userId);
                        }
                    }
                }, new DanmakuView.OnEnterListener() {
                    @Override
                    public void onEnter(DanmakuView danmakuView) {
                        // Counting happens on entry, not when the message is sent, so several
                        // sends made before any entry can all use the same index.
                        displayedCount += 1;
                        convenientMale();
                    }
                }, new DanmakuView.OnExitListener() {
                    @Override
                    public void onExit(DanmakuView danmakuView) {
                        if(null != danmakuView){
                            String uid = danmakuView.getDanmaku().userId;
                            // 移除第一条 userId 相同的待展示消息
                            Danmaku need = null;
                            // Removes only the first queued entry whose userId matches the exiting
                            // message, so another entry from the same user stays queued.
                            for (Danmaku temp : pendingDanmakus) {
                                if(temp.userId.equals(uid)){
                                    need = temp;
                                    break;
                                }
                            }
                            if(null != need){
                                pendingDanmakus.remove(need);
                            }
                        }
                        displayedCount -= 1;
                        convenientMale();
                    }
                });
            }
        }
    }

    /**
     * 初始化 公屏滚动消息 布局
     */
    public void initMaleView() {
        // Runs once; later calls reuse the same container, manager and adapter.
        if (maleView == null) {
            maleView = maleViewStub.inflate();
            maleContainer = findViewById(R.id.bg_male);

            danmakuManager = DanmakuManager.getInstance();
            // The manager is a singleton, so this binds it to this overlay's container.
            danmakuManager.init(getContext(), maleContainer);
            // 最多展示滚动消息行数
            danmakuManager.setMaxDanmakuSize(maxDanmakuLines);
            DanmakuManager.DanmakuConfig config = danmakuManager.getConfig();

            config.setDurationTop(danmakuDuration);
            config.setDurationScroll(danmakuDuration);
            config.setMaxScrollLine(maxDanmakuLines);
            // lineHeightDp already holds a value converted by dp2px(32), and it is then passed
            // through ScreenAdapter.autoSize.
            config.setLineHeight(ScreenAdapter.autoSize(lineHeightDp));
            danmakuFactory = new DanmakuAdapter(getContext());
        }
    }

    /**
     * 新增消息
     */
    public void addMale(MsgMaleScreenEntity entity) {
        // Must run before checkSend, because danmakuFactory and danmakuManager are null until the
        // view is initialised.
        initMaleView();
        checkSend(entity);
    }

    /**
     * 清除直播间弹幕消息
     */
    public void clear(){
        // Stops both the danmaku send and the red-packet countdown. The countdown stays stopped
        // until startActDown is called again.
        removeCallbacks(sendMaleRunnable);
        removeCallbacks(countdownRunnable);
        pendingDanmakus.clear();
        displayedCount = 0;
        if(null != danmakuManager){
            danmakuManager.clearPool();
        }
        if (maleContainer != null && maleContainer.getChildCount() > 0) {
            maleContainer.removeAllViews();
        }
    }

    public void setLayoutChangeListener(ItemTouchListener listener) {
        bottomLayout.setLayoutChangeListener(listener);
    }

    /*================================================== Listener  ===================================================*/

    public void setLiveTopLayoutListener(BackPlayActionListener listener){
        // Overwrites the listener that setLiveLeftCommonListener may have set, and the other way
        // round.
        this.listener = listener;
        topLayout.setRoomListener(listener);
    }

    public void setLiveLeftCommonListener(BackPlayActionListener listener){
        this.listener = listener;
        leftLayout.setAdapterListener(listener);
    }

    public void setLiveBottomLayoutListener(BottomLayoutListener listener){
        bottomLayout.setLiveBottomLayoutListener(listener);
    }

    /*================================================= 获取子view  ===================================================*/
    public LiveLeftLayout getLiveLeftLayout(){
        return leftLayout;
    }

    public LiveAudienceBottomLayout getLiveBottomLayout(){
        return bottomLayout;
    }

    public LiveRoomTopLayout getLiveTopLayout(){
        return topLayout;
    }


    /**
     * The first call inflates the right stub, so this getter can change the view tree.
     */
    public LiveRoomBannerLayout getLiveRoomBanner() {
        initRightView();
        return roomBanner;
    }
}

/*
 * An anchor room overlay. It inflates left, top and bottom sub-layouts, hands listeners down to
 * them, and runs an on-screen danmaku queue. addMale first inflates the ViewStub and configures
 * the DanmakuManager instance on first use. It then turns each message into a Danmaku, appends it
 * to danmakuList and sends it when fewer than maxLine are in flight. sendIndex counts danmaku in
 * flight and also serves as the list index of the next one to send; it rises in sendMale and falls
 * in the exit callback, which also drops the finished entry. Enter and exit callbacks schedule
 * sendRunnable after a RandomUtil.nextInt(300, 800) delay to pull the next item.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.danmu.Danmaku;
import com.alvino.liveroom.widget.danmu.DanmakuView;
import com.alvino.liveroom.widget.danmu.DanmakuAdapter;
import com.alvino.liveroom.widget.danmu.DanmakuManager;
import com.alvino.liveroom.widget.danmu.RandomUtil;
import com.alvino.liveroom.widget.danmu.ScreenAdapter;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BottomLayoutListener;
import unnamed.BackPlayActionListener;

public class LiveAnchorOverLayout extends RelativeLayout {

    private Activity activity;
    private LiveLeftLayout leftLayout;
    private LiveRoomTopLayout topLayout;
    private LiveAnchorBottomLayout bottomLayout;
    private ViewStub maleScreenStub;
    /**
     * A copy-on-write list lets the exit callback remove an entry while the for-each loop runs,
     * because the iterator reads a snapshot and throws no ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Danmaku> danmakuList = new CopyOnWriteArrayList<>();
    private View maleView;
    private DanmakuManager danmakuManager;
    private DanmakuAdapter danmakuAdapter;
    private FrameLayout maleContainer;
    /**
     * Entries at indices below this value are the ones on screen, as long as they exit in send
     * order.
     */
    private int sendIndex;

    private BackPlayActionListener actionListener;
    /**
     * 持续时间
     */
    private int duration = 10000;

    /**
     * 设置弹幕轨道数量
     */
    private int maxLine = 3;
    /**
     * 32 dp converted to pixels, then passed through ScreenAdapter.autoSize when the config is
     * built.
     */
    private int lineHeight = DensityUtils.dp2px(32.0F);


    public LiveAnchorOverLayout(Context context) {
        super(context);
        initView();
    }

    public LiveAnchorOverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveAnchorOverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The message is queued before the checks, so it is kept even when every track is busy and is
     * sent later by sendRunnable.
     */
    private void checkSend(MsgMaleScreenEntity msg) {
        Danmaku danmaku = danmakuAdapter.create(msg);
        danmakuList.add(danmaku);
        if (enableSendMale() >= maxLine) {
            return;
        }
        if (sendIndex >= maxLine) {
            return;
        }
        sendMale(sendIndex);
    }

    private void convenientMale() {
        // Cancelling first keeps at most one pending run, so a burst of enter and exit events
        // collapses into the latest schedule.
        removeCallbacks(sendRunnable);
        if (danmakuList.size() > 0) {
            postDelayed(sendRunnable, RandomUtil.nextInt(300, 800));
        }
    }

    /**
     * 获取当前弹幕数量
     */
    private int enableSendMale() {
        // Returns 0 before the stub is inflated.
        return maleContainer != null ? maleContainer.getChildCount() : 0;
    }

    private void initView() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.live_layout_room_over_anchor, this);
        leftLayout = (LiveLeftLayout) findViewById(R.id.anchor_layout_left);
        topLayout = (LiveRoomTopLayout) findViewById(R.id.anchor_layout_top);
        bottomLayout = (LiveAnchorBottomLayout) findViewById(R.id.anchor_layout_bottom);
        maleScreenStub = (ViewStub) findViewById(R.id.vs_male_screen);
    }

    /**
     * The size guard makes out-of-range indices a no-op. For example, with two queued items and
     * sendIndex at 2, nothing is sent.
     */
    private void sendMale(int index) {
        if (danmakuList.size() > 0 && index < danmakuList.size()) {
            // Incremented before the send, so a second trigger in the same frame picks the next
            // index.
            sendIndex++;
            LogUtils.i("公屏消息：：：sendMale index == " + sendIndex + " size == " + danmakuList.size());
            danmakuManager.send(activity, danmakuList.get(index), new DanmakuManager.DanmakuClickListener() {
                @Override
                public void click(Danmaku danmaku) {
                    if (null != actionListener && null != danmaku) {
                        actionListener.openUserInfo(danmaku.userId);
                    }
                }
            }, new DanmakuView.OnEnterListener() {
                @Override
                public void onEnter(DanmakuView view) {
                    convenientMale();
                }
            }, new DanmakuView.OnExitListener() {
                @Override
                public void onExit(DanmakuView view) {
                    if (view != null) {
                        // Matching is by userId, so when one user has several entries queued, the
                        // earliest of them in the list is removed. Example: with [A, B] showing
                        // and C queued, sendIndex is 2. A exits, the list becomes [B, C] and
                        // sendIndex drops to 1, so the next run sends C at index 1.
                        String userId = view.getDanmaku().userId;
                        for (Danmaku danmaku : danmakuList) {
                            if (danmaku.userId.equals(userId)) {
                                danmakuList.remove(danmaku);
                                break;
                            }
                        }
                    }
                    // Decremented even when the view is null and nothing was removed.
                    sendIndex--;
                    LogUtils.i("公屏消息：：：sendIndex == " + sendIndex);
                    convenientMale();
                }

            });
        }
    }

    public void addMale(MsgMaleScreenEntity msg) {
        // Must come before checkSend, since danmakuAdapter and danmakuManager are created only on
        // first initialisation.
        initMaleView();
        checkSend(msg);

    }

    public void clear() {
        // Cancels the pending send before emptying the queue, the manager pool and the container
        // views.
        removeCallbacks(sendRunnable);
        danmakuList.clear();
        if (danmakuManager != null) {
            danmakuManager.clearPool();
        }
        if (maleContainer != null && maleContainer.getChildCount() > 0) {
            maleContainer.removeAllViews();
        }
    }

    public LiveAnchorBottomLayout getLiveBottomLayout() {
        return bottomLayout;
    }

    public LiveLeftLayout getLiveLeftLayout() {
        return leftLayout;
    }

    public LiveRoomTopLayout getLiveTopLayout() {
        return topLayout;
    }

    public void initMaleView() {
        // One-time setup guarded by maleView. The instance from DanmakuManager.getInstance is
        // initialised against this overlay's container.
        if (maleView == null) {
            maleView = maleScreenStub.inflate();
            maleContainer = findViewById(R.id.bg_male);
            danmakuManager = DanmakuManager.getInstance();
            danmakuManager.init(getContext(), maleContainer);
            //设置屏幕内弹幕数
            danmakuManager.setMaxDanmakuSize(maxLine);

            //自定义配置
            DanmakuManager.DanmakuConfig config = danmakuManager.getConfig();
            //持续时间
            config.setDurationTop(duration);
            //持续时间
            config.setDurationScroll(duration);
            //设置最大轨道
            config.setMaxScrollLine(maxLine);
            config.setLineHeight(ScreenAdapter.autoSize(lineHeight));
            danmakuAdapter = new DanmakuAdapter(getContext());
        }
    }

    /**
     * Applies the same two capacity guards as checkSend, but adds nothing to the queue.
     */
    Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            if (enableSendMale() >= maxLine) {
                return;
            }
            if (sendIndex >= maxLine) {
                return;
            }
            sendMale(sendIndex);
        }
    };

    public void setLiveBottomLayoutListener(BottomLayoutListener listener) {
         bottomLayout.setLiveBottomLayoutListener(listener);
    }

    public void setLiveLeftCommonListener(BackPlayActionListener listener) {
        // Both setters overwrite actionListener, so the last one called receives danmaku clicks.
        actionListener = listener;
        leftLayout.setAdapterListener(listener);
    }

    public void setLiveTopLayoutListener(BackPlayActionListener listener) {
        actionListener = listener;
        topLayout.setRoomListener(listener);
    }

}

/*
 * Holds the overlay above the playback video: left, top and bottom sections whose listeners are
 * set through this class. A tap on the bare overlay toggles play/pause through the bottom bar. A
 * right banner area and a container for screen messages sit behind ViewStubs and are inflated on
 * first use. Each incoming screen message becomes a Danmaku in danmakuList and is sent to the
 * shared DanmakuManager while fewer than maxMale are on screen. Enter and exit callbacks adjust
 * displayingCount and then schedule a delayed attempt to send the next item, and clear() resets
 * all of this.
 */
package com.alvino.liveroom.ui.room.module.backplay;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.LiveLeftLayout;
import com.alvino.liveroom.ui.room.module.audience.LiveRoomBannerLayout;
import com.alvino.liveroom.widget.danmu.Danmaku;
import com.alvino.liveroom.widget.danmu.DanmakuAdapter;
import com.alvino.liveroom.widget.danmu.DanmakuManager;
import com.alvino.liveroom.widget.danmu.DanmakuView;
import com.alvino.liveroom.widget.danmu.RandomUtil;
import com.alvino.liveroom.widget.danmu.ScreenAdapter;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BackPlayActionListener;
import unnamed.ItemTouchListener;
import unnamed.LiveRoomActions;

public class BackPlayOverLayout extends RelativeLayout {
    private LiveLeftLayout liveLeftLayout;
    private BackPlayTopLayout topLayout;
    private BackPlayBottomLayout bottomLayout;
    private ViewStub rightStub;//直播房间内-ViewStub

    /**
     * The top and left setters both overwrite this; whichever was set last receives taps on screen
     * messages.
     */
    private BackPlayActionListener roomListener;
    private LiveRoomBannerLayout liveRoomBanner;//直播间直播时banner区域
    private View rightView;

    private ViewStub maleStub;
    private View maleView;
    private FrameLayout maleContainer;
    private DanmakuManager danmakuManager;
    private DanmakuAdapter danmakuAdapter;

    /**
     * Holds queued and on-screen items; a CopyOnWriteArrayList allows removal inside the for-each
     * in onExit without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Danmaku> danmakuList = new CopyOnWriteArrayList<>();
    private Activity activity;

    //公屏设置
    private int duration = 10000;
    /**
     * Limits the manager's size, the number of scroll lines and the send gates, all to 3.
     */
    private int maxMale = 3;
    /**
     * 32 dp converted to pixels, then scaled again by ScreenAdapter.autoSize in initMaleView.
     */
    private int lineHeight = DensityUtils.dp2px(32f);
    /**
     * Number of items on screen: plus one on enter, minus one on exit, zeroed by clear. It also
     * serves as the index of the next item sent from danmakuList.
     */
    private int displayingCount;

    public BackPlayOverLayout(Context context) {
        super(context);
        initView();
    }

    public BackPlayOverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackPlayOverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.layout_back_play_over, this);
        liveLeftLayout = (LiveLeftLayout) findViewById(R.id.play_layout_left);
        topLayout = (BackPlayTopLayout) findViewById(R.id.play_layout_top);
        bottomLayout = (BackPlayBottomLayout) findViewById(R.id.play_layout_bottom);
        rightStub = (ViewStub) findViewById(R.id.vs_play_right);
        maleStub = (ViewStub) findViewById(R.id.vs_male_screen);
        // A tap anywhere on the overlay background toggles play/pause, just like the bottom
        // button.
        findViewById(R.id.layout_room_anchor_over).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomLayout.setPlaying();
            }
        });
    }

    public BackPlayBottomLayout getPlayBottomLayout() {
        return bottomLayout;
    }

    public BackPlayTopLayout getPlayTopLayout() {
        return topLayout;
    }

    public void setPlayTopLayoutListener(BackPlayActionListener listener) {
        roomListener = listener;
        topLayout.setRoomListener(listener);
    }

    public void setPlayLeftCommonListener(BackPlayActionListener listener) {
        roomListener = listener;
        liveLeftLayout.setAdapterListener(listener);

    }

    public void setPlayBottomLayoutListener(LiveRoomActions listener) {
        bottomLayout.setLiveBottomLayoutListener(listener);
    }

    public LiveLeftLayout getLiveLeftLayout() {
        return liveLeftLayout;
    }


    public void setLayoutChangeListener(ItemTouchListener listener) {
        bottomLayout.setLayoutChangeListener(listener);
    }

    /**
     * Hides the IM-room items in both the bottom and the top sections.
     */
    public void hitLiveBottomItemImRoom() {
        if (bottomLayout != null) {
            bottomLayout.hintImRoomView();
        }
        if (topLayout != null) {
            topLayout.hitImRoomTopRank();
        }
    }

    private void initRightView() {
        if (rightView == null) {
            rightView = rightStub.inflate();
            liveRoomBanner = findViewById(R.id.layout_lar);
        }
    }

    public LiveRoomBannerLayout getLiveRoomBanner() {
        initRightView();
        return liveRoomBanner;
    }

    /**
     * Runs its body once. It gives the shared DanmakuManager this container and the limits above,
     * using the same duration for top and scrolling items.
     */
    public void initMaleView() {
        if (maleView == null) {
            maleView = maleStub.inflate();
            maleContainer = findViewById(R.id.bg_male);
            danmakuManager = DanmakuManager.getInstance();
            danmakuManager.init(getContext(), maleContainer);
            danmakuManager.setMaxDanmakuSize(maxMale);
            DanmakuManager.DanmakuConfig config = danmakuManager.getConfig();
            config.setDurationTop(duration);
            config.setDurationScroll(duration);
            config.setMaxScrollLine(maxMale);
            config.setLineHeight(ScreenAdapter.autoSize(lineHeight));
            danmakuAdapter = new DanmakuAdapter(getContext());
        }
    }

    Runnable sendMaleRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses the same gate as checkSend: the container holds fewer than maxMale children and
            // displayingCount is below maxMale.
            if (enableSendMale() < maxMale) {
                if (displayingCount >= maxMale) {
                    return;
                }
                sendMale(displayingCount);
            }
        }
    };

    /**
     * Cancels any pending attempt and, if items remain, schedules one after a random delay of 300
     * to 800 ms from RandomUtil, so each enter or exit pushes the next attempt back.
     */
    private void convenientMale() {
        removeCallbacks(sendMaleRunnable);
        if (danmakuList.size() > 0) {
            postDelayed(sendMaleRunnable, RandomUtil.nextInt(300, 800));
        }
    }

    private int enableSendMale() {
        // Counts the views in the container, or 0 before it has been inflated.
        return maleContainer != null ? maleContainer.getChildCount() : 0;
    }

    private void checkSend(MsgMaleScreenEntity msgMaleEntity) {
        // Every message is queued; it is sent now only if the gates allow, otherwise
        // sendMaleRunnable picks it up later.
        Danmaku data = danmakuAdapter.create(msgMaleEntity);
        danmakuList.add(data);
        if (enableSendMale() < maxMale) {
            if (displayingCount >= maxMale) {
                return;
            }
            sendMale(displayingCount);

        }
    }

    private void sendMale(final int index) {
        // An index past the end sends nothing; for example, displayingCount 2 with 2 queued items.
        if (danmakuList.size() > 0 && index < danmakuList.size()) {
            LogUtils.i("公屏消息：：：sendMale index == " + displayingCount + " size == " + danmakuList.size());
            danmakuManager.send(activity, danmakuList.get(index), new DanmakuManager.DanmakuClickListener() {
                @Override
                public void click(Danmaku danmaku) {
                    if (roomListener != null && danmaku != null) {
                        // Tapping an item opens the sender's profile by its userId.
                        roomListener.openUserInfo(danmaku.userId);
                    }
                }
            }, new DanmakuView.OnEnterListener() {
                @Override
                public void onEnter(DanmakuView danmakuView) {
                    displayingCount += 1;//一个弹幕滑入屏幕时回调
                    convenientMale();
                }
            }, new DanmakuView.OnExitListener() {
                @Override
                public void onExit(DanmakuView danmakuView) {
                    //一个弹幕滑出屏幕时回调
                    if (danmakuView != null) {
                        // Removes the first queued item whose userId matches the exiting one, so
                        // items are matched by user id rather than by identity.
                        String uid = danmakuView.getDanmaku().userId;
                        for (Danmaku danmaku : danmakuList) {
                            if (danmaku.userId.equals(uid)) {
                                danmakuList.remove(danmaku);
                                break;
                            }
                        }
                    }
                    // The count drops even when danmakuView is null.
                    displayingCount -= 1;
                    convenientMale();
                }
            });

        }

    }

    /**
     * Entry point for each screen message; the container is inflated on the first call.
     */
    public void addMale(MsgMaleScreenEntity msgMaleEntity) {
        initMaleView();
        checkSend(msgMaleEntity);
    }


    /**
     * Stops pending sends, drops queued items, zeroes the count, clears the manager's pool and
     * removes on-screen views; the container stays inflated so addMale can start again.
     */
    public void clear() {

        removeCallbacks(sendMaleRunnable);
        danmakuList.clear();
        displayingCount = 0;
        if (danmakuManager != null) {
            danmakuManager.clearPool();
        }
        if (maleContainer != null && maleContainer.getChildCount() > 0) {
            maleContainer.removeAllViews();
        }
    }

}

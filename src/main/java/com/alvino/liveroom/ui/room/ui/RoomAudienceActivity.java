/*
 * Runs the audience live-room screen, where each room is a page of a ViewPager built over the
 * rooms list. The presenter supplies one player view per room type, and that view is moved into
 * whichever page the transformer finds settled as current. Startup either uses the intent's room
 * at once or, when isData is set, waits for playRoomEvent before building the pager and presenter.
 * View-model events append rooms, forward goods, show a timed reward overlay and jump to rooms.
 * Horizontal swipes caught in dispatchTouchEvent open or close the room-list drawer, or clear and
 * restore the room overlay.
 */
package com.alvino.liveroom.ui.room.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveav.BR;
import com.alvino.liveroom.ui.base.BaseLiveActivity;
import com.alvino.liveroom.ui.fragment.LiveRoomListDrawerFragment;
import com.alvino.liveroom.ui.room.module.audience.AudienceRoomPresenter;
import com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.floatview.FloatPermissionManager;
import com.alvino.mvvm.widget.floatview.FloatViewHelper;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.FireworksHelper;
import org.jetbrains.annotations.NotNull;
import unnamed.RoomPagerAdapter;
import unnamed.FragmentHost;
import unnamed.SlideRoomBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.ViewAnimations;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoomDataListener;

@Route(path = "/live/live/room/audience/parent")
public class RoomAudienceActivity extends BaseLiveActivity<SlideRoomBinding, RoomAudienceViewModel> implements RoomDataListener, FragmentHost {
    /**
     * Set only when the routed drawer fragment has this type; onMoveToLeft uses it to refresh the
     * drawer's data.
     */
    private LiveRoomListDrawerFragment drawerFragment;
    private static final String DRAWER_FRAGMENT_TAG = "drawerFragment";

    //未滑动
    private int currentPosition;
    //已滑动
    private int lastPosition = -1;

    /**
     * Page i of roomAdapter shows rooms.get(i). Every room appended here is also passed to
     * roomAdapter.addRoom, so the two stay in the same order.
     */
    private List<RoomInfo> rooms = new ArrayList<>();

    //下拉刷新 是否可用
    private boolean refreshEnabled;
    //上拉加载是否可用
    private boolean loadMoreEnabled;

    private RoomPagerAdapter roomAdapter;

    /**
     * Stays null until the first room is known, which in the isData path is after the fetch. That
     * is why lifecycle, goods and swipe handlers check it first.
     */
    private AudienceRoomPresenter audienceModule;

    /**
     * When the extra is absent, initData builds this room from the liveRecordId query parameter of
     * the intent's data URI.
     */
    @Autowired
    RoomInfo roomInfo;

    /**
     * When true, only the room id is used at first: the full room is fetched with getRoomData
     * before the pager is built.
     */
    @Autowired
    boolean isData;

    /**
     * A one-shot flag passed to showBags for the first page shown, then reset to false so later
     * page changes do not repeat it.
     */
    @Autowired
    boolean clickGoods;

    /**
     * When false, dispatchTouchEvent skips swipe detection entirely; drawerEnable sets it together
     * with the drawer lock mode.
     */
    private boolean drawerEnabled = true;

    /**
     * These are raw screen coordinates taken at ACTION_DOWN and used as the origin of the swipe.
     */
    private float downX = 0;

    private float downY = 0;

    /**
     * Limits each touch sequence to at most one swipe action; it is cleared again on down and on
     * up.
     */
    private boolean gestureHandled = false;

    /**
     * 100dp in pixels. A horizontal move must exceed it, and vertical drift must stay under it. At
     * a density of 3 this is 300px.
     */
    private int swipeThreshold = DensityUtils.dp2px(100); // 调节值


    /**
     * A scratch flag for switchRoomInfo: 1 while the room is being looked up, back to -1 once it
     * is found or appended.
     */
    private int roomLookupState = -1;

    /**
     * Null until the first reward animation inflates the view stub, so initAnimation uses it as
     * the inflated-once marker.
     */
    private View surpriseView;

    private ImageView successBackground;

    private ImageView successIcon;

    private TextView contentText;

    private RelativeLayout surpriseLayout;

    //是否禁止滚动
    private boolean suppressPageChange;

    /**
     * Inflates the reward overlay on first use and caches its views; later calls do nothing, so
     * start and stop can both call it before touching the views.
     */
    private void initAnimation() {
        if (surpriseView == null) {
            surpriseView = binding.viewStub.getViewStub().inflate();
            surpriseLayout = findViewById(R.id.layout_surprised_anim);
            successBackground = findViewById(R.id.iv_success_bac);
            successIcon = findViewById(R.id.iv_top_up_success);
            contentText = findViewById(R.id.tv_content);
            contentText.setShadowLayer(12F, 0, 0, Color.YELLOW);

            surpriseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap hides the overlay early, but the pending hide runnable still fires
                    // later and sets it to GONE.
                    surpriseLayout.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // Deep-link entry: the room id comes from the URI, and the room is marked with type true,
        // which later selects root view 2.
        if (roomInfo == null) {
            if (null != getIntent() && getIntent().getData() != null) {
                String roomId = getIntent().getData().getQueryParameter("liveRecordId");
                roomInfo = new RoomInfo();
                roomInfo.setLiveRecordId(roomId);
                roomInfo.setType(true);
            }
        }

        // With isData the pager is not built here; playRoomEvent later delivers the fetched room
        // and initVideo builds it. Otherwise the given room becomes the single first page right
        // away.
        if (isData) {
            viewModel.getRoomData(roomInfo.getLiveRecordId());
        } else {
            // The room is added before initViewPager because the adapter is built from this list.
            rooms.add(roomInfo);
            initRefreshLayout();
            initViewPager();
            audienceModule = new AudienceRoomPresenter(this, this);
            audienceModule.setModel(viewModel);
            audienceModule.setFragmentManager(getSupportFragmentManager());
        }
    }


    @Override
    public void initParam() {
        // Injection runs before super.initParam, so the fields are already set for any base-class
        // step that follows.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_slide_room;
    }

    @Override
    public int initVariableId() {
        return BR.state;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fragment swaps requested by the view model are carried out by the presenter on this
        // activity's fragment manager.
        viewModel.events.switchFragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Fragment fragment) {
                audienceModule.switchFragment(getSupportFragmentManager(), fragment);
            }
        });

        viewModel.events.backFragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Fragment fragment) {
                audienceModule.backFragment(fragment);
            }
        });

        // Loaded rooms go into both the list and the adapter so page indexes stay aligned.
        // Load-more is then switched off until loadData re-enables it on reaching the new last
        // page.
        viewModel.events.roomListEvent.observe(this, new Observer<List<RoomInfo>>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable List<RoomInfo> roomList) {
                if (roomList != null && roomList.size() > 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    rooms.addAll(roomList);
                    roomAdapter.addRoom(roomList);
                }
            }
        });

        // The payload is ignored. Both the refresh and the load-more indicators are ended every
        // time the event fires.
        viewModel.events.loadCompleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });

        // Goods can arrive before the presenter exists, so they are dropped until it does.
        viewModel.events.goodsEvent.observe(this, new Observer<LiveRecordGoodsResponse>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable LiveRecordGoodsResponse currentGoods) {
                if (audienceModule != null) {
                    audienceModule.setFloatViewData(currentGoods);
                }
            }
        });

        // Any value starts the reward overlay; the overlay reads fragmentState and cloudMoney from
        // the view model instead of this value.
        viewModel.events.fragmentFlagEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Integer anInt) {
                startSurpriseAnimation();
            }
        });


        viewModel.events.roomInfoEvent.observe(this, new Observer<RoomInfo>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable RoomInfo roomInfo) {
                if (roomInfo != null) {
                    switchRoomInfo(roomInfo);
                }
            }
        });
        // Passes the boolean to onLiveRoom, the same call onResume and onPause make with true and
        // false.
        viewModel.events.payTypeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                if (audienceModule != null) {
                    audienceModule.onLiveRoom(aBoolean);

                }
            }
        });

        viewModel.events.floatViewEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A true value asks the presenter to re-initialise the room; false is ignored.
                if (aBoolean) {
                    audienceModule.initRoomInit();
                }
            }
        });

        // This answers getRoomData in the isData path. Null means no room could be loaded and the
        // screen closes. Otherwise the room becomes the first page and the pager and presenter are
        // built.
        viewModel.events.playRoomEvent.observe(this, new Observer<RoomInfo>() {
            @Override
            public void onChanged(@Nullable RoomInfo roomInfo) {
                if (roomInfo == null) {
                    finish();
                } else {
                    rooms.add(roomInfo);
                    initVideo();
                }
            }
        });

    }


    /**
     * Performs the same setup as the non-isData branch of initData, once the fetched room is in
     * the list.
     */
    private void initVideo() {
        initRefreshLayout();
        initViewPager();
        audienceModule = new AudienceRoomPresenter(this, this);
        audienceModule.setModel(viewModel);
        audienceModule.setFragmentManager(getSupportFragmentManager());
    }

    /**
     * Kept as a single instance so the same callback can be removed before each repost and in
     * onDestroy.
     */
    Runnable hideSurpriseRunnable = new Runnable() {
        @Override
        public void run() {
            stopSurpriseAnimation();
        }
    };

    private void startSurpriseAnimation() {
        initAnimation();

        if (viewModel != null && viewModel.fragmentState != null) {
            // A fragmentState of 0 shows the coin icon with the cloud-money text; any other value
            // shows the fragment icon with the congratulation text.
            successIcon.setImageResource(viewModel.fragmentState.get() == 0 ? R.drawable.dialog_top_uo_success_coins : R.drawable.act_fragment_icon);

            String string = viewModel.fragmentState.get() == 0 ? getString(R.string.live_get_cloud_money, viewModel.cloudMoney.get()) : getString(R.string.add_fragment_congratulations);

            contentText.setText(string);
        }
        surpriseLayout.setVisibility(View.VISIBLE);
        ViewAnimations.startBgSurpriseAnim(this, successBackground);
        FireworksHelper.fireworksAnimal(successIcon, this);

        // Cancelling first restarts the 3-second timer. For two rewards 1s apart, the overlay
        // hides 3s after the second, at 4s in total.
        mHandler.removeCallbacks(hideSurpriseRunnable);
        mHandler.postDelayed(hideSurpriseRunnable, 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        //屏幕保持长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // The drawer is set up after super.onCreate, since it needs the drawer container in the
        // content view.
        initDrawerLayout(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // The presenter is told the room is in the foreground before the base resume. While the
        // isData fetch is pending there is no presenter, so nothing is signalled.
        if (audienceModule != null) {
            audienceModule.onLiveRoom(true);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (audienceModule != null) {
            audienceModule.onLiveRoom(false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        // Releases the presenter's room resources before the window flags set in onCreate are
        // cleared.
        if (audienceModule != null) {
            audienceModule.destroyRel();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //停止Handler的事件
        mHandler.removeCallbacks(hideSurpriseRunnable);
        super.onDestroy();
    }

    /**
     * Stops the background animation and removes the overlay from layout (GONE), whereas a tap
     * only makes it INVISIBLE.
     */
    private void stopSurpriseAnimation() {
        initAnimation();
        successBackground.clearAnimation();
        surpriseLayout.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        if (audienceModule != null) {
            // The presenter leaves the room before the base handling closes the activity.
            audienceModule.outRoom();
        }
        super.onBackPressed();
    }

    private void initDrawerLayout(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment drawerFragment = null;
        // On recreation the fragment is restored from saved state under DRAWER_FRAGMENT_TAG; only
        // when none is found is a new one built through the router with empty arguments.
        if (savedInstanceState != null) {
            drawerFragment = fragmentManager.getFragment(savedInstanceState, DRAWER_FRAGMENT_TAG);
        }
        if (drawerFragment == null) {  //通过路由初始化对应Fragment
            Bundle bundle = new Bundle();
            drawerFragment = (Fragment) ARouter.getInstance().build("/live/live/drawerFragment")
                    .navigation();
            drawerFragment.setArguments(bundle);
            // A routed fragment of any other type is still placed in the drawer, but no field is
            // set for it.
            if (drawerFragment instanceof LiveRoomListDrawerFragment) {
                this.drawerFragment = (LiveRoomListDrawerFragment) drawerFragment;
            }
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.anchor_drawer, drawerFragment);
        // This commit does not throw if state was already saved; the transaction may then be lost.
        transaction.commitAllowingStateLoss();
        // Registers this activity as the drawer's listener, so the drawer can call back into the
        // RoomDataListener methods here.
        this.drawerFragment.setLiveDrawerListener(this);
    }

    private void initRefreshLayout() {
        // refreshEnabled and loadMoreEnabled both start false. loadData later sets load-more, and
        // the refresh listener does nothing.
        binding.refreshLayout.setEnableNestedScroll(true)
                .setEnableRefresh(refreshEnabled)
                .setEnableLoadMore(loadMoreEnabled)
                .setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The bounds check skips the fetch when currentPosition is outside the
                        // list. The fetch uses the current page's record id, turned into a String
                        // by concatenation.
                        if (currentPosition >= 0 && currentPosition < rooms.size()) {
                            RoomInfo room = rooms.get(currentPosition);
                            LogUtils.i("房间操作 直播数据拉取 userId =" + room.getUserId() + ",groupId = " + room.getGroupId());
                            viewModel.getLiveRoom(room.getLiveRecordId() + "");
                        }
                    }
                });
    }


    private void initViewPager() {
        roomAdapter = new RoomPagerAdapter(rooms);
        binding.viewPager.setAdapter(roomAdapter);
        // The margin between pages is drawn transparent.
        binding.viewPager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // onPageScrolled reports the leftmost visible page. While dragging from page 2 toward 3,
        // currentPosition reads 2 until page 3 settles.
        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (suppressPageChange) {
                    return;
                }
                currentPosition = position;
            }
        });
        //在该方法切换房间时 因此该方法并不一定在可见后执行
        binding.viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull @NotNull View page, float position) {
                // Runs for every page on each scroll frame, so most calls return at the condition
                // below without doing anything.
                if (rooms.size() == 0 || suppressPageChange) {
                    return;
                }

                ViewGroup container = (ViewGroup) page;
                //当前人该方法中代表当前可见界面 的 id
                if (container.getId() == currentPosition && position == 0 && lastPosition != currentPosition) {
                    if (lastPosition != -1) {
                        //去除播放
                        RoomInfo lastRoomInfo = rooms.get(lastPosition);
                        // The previous room's player view is detached from its old page, and the
                        // presenter is told it was removed.
                        View lastView = audienceModule.getRootView(lastRoomInfo.isType() ? 2 : 1);
                        if (lastView.getParent() != null && lastView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) lastView.getParent()).removeView(lastView);
                            //离线
                            audienceModule.onRemove();
                        }
                    }

                    RoomInfo roomInfo = rooms.get(currentPosition);
                    View rootView = audienceModule.getRootView(roomInfo.isType() ? 2 : 1);
                    // clickGoods is handed to showBags once, then cleared.
                    audienceModule.showBags(clickGoods);
                    clickGoods = false;
                    // For a room of the same type the view is the same object and may still be
                    // attached, so it is detached first; Android's addView throws if the child
                    // already has a parent.
                    if (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                        audienceModule.onRemove();
                    }

                    loadData(container, currentPosition, roomInfo);
                }
            }
        });
    }

    /**
     * Attaches the type's player view to the page and starts the room. lastPosition is then
     * recorded so the transformer does not repeat for this page. Load-more is enabled only on the
     * last page: with 4 rooms, position 3 enables it and 0 to 2 disable it.
     */
    private void loadData(ViewGroup container, int position, RoomInfo roomInfo) {
        View rootTCView = audienceModule.getRootView(roomInfo.isType() ? 2 : 1);
        container.addView(rootTCView);
        audienceModule.onAdd(roomInfo);
        //记录结束位置
        lastPosition = position;
        loadMoreEnabled = position == rooms.size() - 1;
        LogUtils.i("房间操作  直播数据拉取 是否可以加载更多 isLoadMore =" + loadMoreEnabled);
        binding.refreshLayout.setEnableLoadMore(loadMoreEnabled);
    }


    /**
     * 水平滑动：右滑关闭抽屉或清屏，左滑恢复屏幕或打开抽屉
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With the drawer disabled, events go straight to the normal dispatch.
        if (!drawerEnabled) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                gestureHandled = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (gestureHandled) {
                    break;
                }
                float rawY = ev.getRawY();
                // Moves whose raw Y is under 250px from the top of the screen are not treated as
                // swipes.
                if (rawY < 250) {
                    break;
                }

                // Drift of swipeThreshold or more counts as vertical, and no drawer or clear
                // action is taken.
                float yDiff = Math.abs(ev.getY() - downY);
                // 若Y轴移动距离超过阈值，视为垂直滑动
                if (yDiff < swipeThreshold) {
                    //大于0 代表手势右滑 小于0代表左划
                    LogUtils.i("滑动检查 ：：： ev.getX = " + ev.getX() + "  downX ==" + downX);
                    // With a threshold of 300 and a down at x=100, the move counts as a right
                    // swipe once x passes 400.
                    if (ev.getX() - swipeThreshold > downX) {
                        //右滑
                        onMoveToRight();
                        gestureHandled = true;
                    } else {
                        //确保滑动距离达到阈值（避免微小移动触发）
                        float swipeDistance = downX - ev.getRawX();
                        // A down at x=800 moved to 450 gives 350, which exceeds 300 and counts as
                        // a left swipe.
                        if (swipeDistance > swipeThreshold) {
                            //左滑
                            onMoveToLeft();
                            gestureHandled = true;
                        }
                    }
                }
                break;


            case MotionEvent.ACTION_UP:
                downX = 0;
                downY = 0;
                gestureHandled = false;
                break;

        }
        // The event always reaches the normal dispatch, so the pager and drawer still receive it
        // after a swipe is handled.
        return super.dispatchTouchEvent(ev);
    }

    public void onMoveToRight() {
        // A right swipe closes an open drawer. Otherwise it clears the room overlay, once the room
        // is loaded.
        if (binding.drawerLayout.isDrawerOpen(binding.frameContainer)) {
            LogUtils.i("move onMoveToRight 抽屉展开状态");
            binding.drawerLayout.closeDrawers();
        } else if (audienceModule != null) {
            LogUtils.i("move 观众执行清屏操作");
            audienceModule.clearScreen(true);
        }
    }

    public void onMoveToLeft() {
        // A left swipe first restores a cleared screen. The drawer opens only when nothing is
        // cleared. Before the room is loaded there is nothing to restore or switch to.
        if (audienceModule == null) {
            return;
        }
        if (audienceModule.isClear()) {
            audienceModule.clearScreen(false);
        } else {
            if (!binding.drawerLayout.isDrawerOpen(binding.frameContainer)) {
                LogUtils.i("move onMoveToLeft 抽屉打开");
                binding.drawerLayout.openDrawer(binding.frameContainer);
                // Only a drawer of the expected type is asked to reload its room list.
                if (drawerFragment != null) {
                    drawerFragment.onRefreshData();
                }
            }
        }
    }

    @Override
    public void showFragment(Fragment fragment) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The injector reads getIntent(), so the new intent is set before injecting.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        super.onNewIntent(intent);
    }

    @Override
    public void loadMoreData(List<?> dataList) {

    }

    @Override
    public void drawerEnable(boolean enable) {
        // Besides locking the drawer, the flag also stops dispatchTouchEvent from calling
        // onMoveToLeft and onMoveToRight.
        drawerEnabled = enable;
        if (enable) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void switchRoomInfo(Object switchRoomInfo) {
        roomLookupState = 1;
        if (switchRoomInfo instanceof RoomInfo) {
            RoomInfo info = (RoomInfo) switchRoomInfo;
            int position = 0;
            final int recycleCount = rooms.size();
            // The loop does not stop on a match, so with duplicate liveRecordIds the last match
            // wins.
            for (int i = 0; i < recycleCount; i++) {
                if (rooms.get(i).getLiveRecordId().equals(info.getLiveRecordId())) {
                    roomLookupState = -1;
                    position = i;
                }
            }
            // A room that is not in the list is appended to both the list and the adapter. With 5
            // rooms it becomes page 5.
            if (roomLookupState == 1) {
                //列表中没有该房间，追加到末尾
                roomLookupState = -1;
                List<RoomInfo> roomInfos = new ArrayList<>();
                roomInfos.add(info);
                rooms.addAll(roomInfos);
                roomAdapter.addRoom(roomInfos);
                position = rooms.size() - 1;
            }
            // The page is changed only when the adapter already has that many pages.
            if (position < roomAdapter.getCount()) {
                binding.viewPager.setCurrentItem(position);
            }
        }
        // The drawer closes in every case, including when the argument is not a RoomInfo.
        binding.drawerLayout.closeDrawers();
    }

    @Override
    public void dismissFragment(Fragment fragment) {

    }

    @Override
    public void remove() {
        Log.e("TAG", "ACTremove");
    }

    /**
     * 悬浮窗
     */
    @Override
    public void showFloatView(View view) {
        try {
            // The floating view is shown only when applyOrShowFloatWindow returns true. Any
            // exception is printed and swallowed, so the activity keeps running.
            boolean hasPermission = FloatPermissionManager.getInstance().applyOrShowFloatWindow(this);
            if (hasPermission) {
                FloatViewHelper.initLive(this, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 恢复直播悬浮窗
     */
    @Override
    public void repeatFloatView(View view) {
        try {
            // As with showFloatView, exceptions are printed and swallowed.
            FloatViewHelper.restoreFloatView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

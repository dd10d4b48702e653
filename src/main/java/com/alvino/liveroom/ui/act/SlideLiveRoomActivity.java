/*
 * Runs a pager of live-room chat pages with a side drawer of rooms, for either a room creator
 * (isCreateRoom) or a viewer. Intent extras are injected in initParam; initData then builds the
 * refresh layout and pager and hands the role and rooms to SlideActViewModel. LiveData observers
 * fill roomList, lock or unlock sliding and the drawer, switch rooms, flash the pay banner and
 * start a ten-minute countdown. roomList is the shared source for the pager adapter, the load-more
 * cursor and room switching. Horizontal swipes caught in dispatchTouchEvent open or close the
 * drawer or clear the chat page, and only for viewers while sliding is allowed.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.base.BaseLiveActivity;
import com.alvino.liveroom.ui.fragment.LiveRoomListDrawerFragment;
import com.alvino.liveroom.ui.fragment.SlideLiveRoomChatFragment;
import com.alvino.liveroom.ui.viewModel.SlideActViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.utils.AppUtils;
import com.alvino.mvvm.utils.ConvertUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.TimeUtils;
import com.alvino.mvvm.widget.floatview.FloatPermissionManager;
import com.alvino.mvvm.widget.floatview.FloatViewHelper;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivitySlideLiveBinding;
import unnamed.CountDownCallback;
import unnamed.LiveActCountDownManager;
import unnamed.FireworksHelper;
import unnamed.FloatViewListener;
import unnamed.RoomDataListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.RoomChatChangeListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserInfoManager;
import unnamed.VolumeController;

/**
 * Reached through ARouter at "/live/room_slide". Each chat fragment gets this activity as its
 * change listener, and the drawer fragment gets it after a delay.
 */
@Route(path = "/live/room_slide")
public class SlideLiveRoomActivity extends BaseLiveActivity<ActivitySlideLiveBinding, SlideActViewModel> implements RoomChatChangeListener, RoomDataListener,
        FloatViewListener {

    private static final String TAG = "SlideLiveRoomActivity";
    private static final String DRAWER_FRAGMENT_TAG = "drawerFragment";

    /**
     * Filled from the "createRoom" extra in initParam. When true, the screen is in creator mode:
     * swipes are ignored, load-more stays off and the drawer stays locked closed.
     */
    @Autowired
    boolean isCreateRoom;

    /**
     * The starting room from the Intent; the pull-to-refresh handler uses its user id. It is null
     * when the extra is absent.
     */
    @Autowired
    RoomInfo roomInfo;

    /**
     * Passed unchanged to every chat fragment the pager adapter builds.
     */
    @Autowired
    AnchorInfo anchorInfo;

    /**
     * Index into roomList of the selected page; only onPageSelected changes it.
     */
    private int currentPosition;

    /**
     * Created in initData and read whenever a volume key is pressed.
     */
    private VolumeController volumeManager;

    private ChatPagerAdapter pagerAdapter;
    private LiveRoomListDrawerFragment drawerFragment;

    /**
     * True makes the next roomList delivery replace the list, and false makes it append. It starts
     * true, so the first delivery replaces.
     */
    private boolean isRefreshing = true;
    /**
     * Mirrors the last liveOn value; false stops swipe handling in dispatchTouchEvent and in both
     * move handlers.
     */
    private boolean canSlide = true;
    /**
     * downX, downY and hasMoved describe the current gesture. hasMoved lets a single gesture fire
     * at most one swipe action.
     */
    private float downX = 0f;
    private float downY = 0f;
    private boolean hasMoved = false;
    /**
     * 100 dp in pixels. It serves both as the minimum horizontal travel for a swipe and as the
     * vertical drift that cancels one.
     */
    private int swipeThreshold = ConvertUtils.dp2px(100);

    /**
     * The last view handed to showFloatView.
     */
    private View floatView;

    /**
     * 屏幕缩小比例因子，大小在 0-1 之间，1 为不缩放
     */
    private static final float MAX_SCALE = 1f;

    /**
     * 最小透明度的值，大小在 0-1 之间，1 为不改变透明度
     */
    private static final float MIN_ALPHA = 0.75f;

    /**
     * Chat fragments keyed by pager position. Once a position has an entry, getItem returns that
     * same instance for it.
     */
    private HashMap<Integer, SlideLiveRoomChatFragment> chatFragmentCache = new HashMap<>();

    private List<RoomInfo> roomList = new ArrayList<>();

    /**
     * Hides the pay banner; countValue schedules it 3 s after each event.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            binding.layoutPay.setVisibility(View.INVISIBLE);
        }
    };


    /**
     * Goes through pagerAdapter.getItem, which builds and caches a fragment if the position has
     * none yet. Returns null before the adapter exists or when currentPosition is past the end of
     * roomList.
     */
    private SlideLiveRoomChatFragment getCurrentSlideLiveRoomChatFragment() {
        if (pagerAdapter != null && currentPosition < roomList.size()) {
            Fragment fragment = pagerAdapter.getItem(currentPosition);
            if (fragment != null
                    && fragment instanceof SlideLiveRoomChatFragment)
                return (SlideLiveRoomChatFragment) fragment;
        }
        return null;
    }

    /**
     * On restore, reuses the fragment saved under DRAWER_FRAGMENT_TAG. Otherwise it builds one
     * through ARouter with empty arguments. Either fragment then replaces the content of
     * anchor_layout_drawer, and the commit tolerates state loss.
     */
    private void initDrawerLayout(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        if (savedInstanceState != null) {
            fragment = fm.getFragment(savedInstanceState, DRAWER_FRAGMENT_TAG);
        }

        if (fragment == null) {
            Bundle args = new Bundle();
            fragment = (Fragment) ARouter.getInstance().build("/live/live/drawerFragment").navigation();
            fragment.setArguments(args);
            // drawerFragment is assigned only here, when a new fragment was built as a
            // LiveRoomListDrawerFragment.
            if (fragment instanceof LiveRoomListDrawerFragment) {
                drawerFragment = (LiveRoomListDrawerFragment) fragment;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.anchor_layout_drawer, fragment);
        transaction.commitAllowingStateLoss();
        // The drawer listener is attached 1200 ms later on mHandler, so drawer callbacks do not
        // reach this activity before then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawerFragment.setLiveDrawerListener(SlideLiveRoomActivity.this);
            }
        }, 1200);
    }

    /**
     * Pull-to-refresh is turned off, and nested scroll and load-more are on only for viewers. Both
     * listeners set isRefreshing before calling getLiveingRoom, so the roomList observer knows
     * whether to replace or append.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setEnableNestedScroll(!isCreateRoom)
                .setEnableRefresh(false)
                .setEnableLoadMore(!isCreateRoom)
                .setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        isRefreshing = true;
                        if (roomInfo != null) {
                            // A refresh queries by the starting room's user id.
                            viewModel.getLiveingRoom(roomInfo.getUserId() + "");
                        }
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        isRefreshing = false;
                        // The last room's user id acts as the paging cursor, so roomList must hold
                        // at least one room when this fires.
                        viewModel.getLiveingRoom(roomList.get(roomList.size() - 1).getUserId() + "");
                    }
                });
    }

    private void initViewPager() {
        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A transparent drawable, so the page margin shows nothing.
        binding.viewPager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "setOnPageChangeListener onPageSelected == " + position);
                currentPosition = position;
                // Viewers get load-more only on the last page. With 5 rooms, page 4 enables it and
                // page 3 disables it.
                binding.refreshLayout.setEnableLoadMore(!isCreateRoom &&  position == roomList.size() - 1);
                if(null!=viewModel){
                    // Tells the view model which room is now on screen.
                    viewModel.setRoomInfo(roomList.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The first argument asks for reverse drawing order. Alpha runs from 1 at position 0 to
        // 0.75 at position ±1; position 0.5 gives 0.75 + 0.5 * 0.25 = 0.875. Pages beyond ±1 get
        // alpha 0.
        binding.viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                int pageWidth = view.getWidth();
                int pageHeight = view.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    // 这个页面已经离开屏幕左边
                    view.setAlpha(0);

                } else if (position <= 1) { // [-1,1]
                    // 在-1,0区间的移动，我们自定义的移动效果（视差效果）
                    // 在0，1区间的移动，页面默认就是 X 轴向左移动
                    float scaleFactor = Math.max(MAX_SCALE, 1 - Math.abs(position));
                    // 根据大小比例伸缩高度
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    // MAX_SCALE is 1, so max(1, 1 - |position|) is 1 for every position in this
                    // branch. Both margins are therefore 0, the Y translation is 0 and the scale
                    // stays 1.
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                    if (position < 0) {
                        view.setTranslationY(vertMargin - horzMargin / 2);
                    } else {
                        view.setTranslationY(-vertMargin + horzMargin / 2);
                    }
                    // 缩放
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                    // 透明度
                    view.setAlpha(MIN_ALPHA +
                            (1 - Math.abs(position)) * (1 - MIN_ALPHA));

                } else { // (1,+Infinity]
                    // 这个页面已经离开屏幕右边
                    view.setAlpha(0);
                }
            }
        });
    }


    /**
     * Empty: show and dismiss requests from chat pages have no effect here.
     */
    @Override
    public void dismissFragment(Fragment fragment) {

    }

    @Override
    public void showFragment(Fragment fragment) {

    }


    public void actVisible(int isOpen) {
        // isOpen is a View visibility constant. While liveStatus is 0, the act layout is left
        // unchanged.
        if (viewModel.liveStatus.get() == 0) {
            return;
        }
        // Calls setVisibility only when the value actually changes.
        if (binding.layoutAct.getVisibility() != isOpen) {
            binding.layoutAct.setVisibility(isOpen);
        }
    }

    /**
     * Turns raw touches into swipe actions without consuming them: every event still goes to
     * super. Creators, and viewers while sliding is off, skip the tracking entirely.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isCreateRoom || !canSlide) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored when their raw Y is under 250 px, and after a swipe has
                // already fired in this gesture.
                if (hasMoved || ev.getRawY() < 250) {
                    break;
                }
                // Vertical drift of at least swipeThreshold stops the gesture from counting as a
                // horizontal swipe.
                if (Math.abs(ev.getY() - downY) >= swipeThreshold) {
                    break;
                }
                LogUtils.i("滑动检查 ：：： ev.getX = " + ev.getX() + "  downX ==" + downX);
                // With swipeThreshold at 300 px, a touch down at x 100 that moves to x 450 gives
                // 450 - 300 > 100 and fires a right move. A touch down at 600 that moves to 250
                // gives 600 - 250 = 350 > 300 and fires a left move.
                if (ev.getX() - swipeThreshold > downX) {
                    onMoveToRight();
                    hasMoved = true;
                } else if (downX - ev.getRawX() > swipeThreshold) {
                    onMoveToLeft();
                    hasMoved = true;
                }
                break;
            // Releasing the finger resets the gesture, so the next ACTION_DOWN starts fresh.
            case MotionEvent.ACTION_UP:
                downX = 0f;
                downY = 0f;
                hasMoved = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_slide_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fields are injected before super.initParam runs, so everything after it sees the Intent
        // values.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the application context from AppUtils rather than this activity.
        volumeManager = new VolumeController(AppUtils.getContext());
        initStatus(true, null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        initRefreshLayout();

        initViewPager();

        // Runs after the refresh layout and pager exist, passing the role, starting room and
        // anchor to the view model.
        viewModel.initDataByRoles(isCreateRoom, roomInfo, anchorInfo);

        // Creators let the pager hand touches to its parent and have the pay banner removed from
        // layout.
        if (isCreateRoom) {
            binding.viewPager.setDispatchParentTouchEvent(true);
            binding.layoutPay.setVisibility(View.GONE);
        } else {
            initpayBac();

            LogUtils.i("查看倒计时十分钟===33333333333======");

            // Viewers request info for the logged-in user, with the id converted to a string.
            viewModel.onUserInfo(UserInfoManager.getUserInfo().getId() + "");

        }


    }

    /**
     * Spins the pay background with the img_xz animation at constant speed under a linear
     * interpolator. It gives tvPay a yellow glow of radius 12, and tapping the banner hides it.
     */
    public void initpayBac() {
        Animation animation = AnimationUtils.loadAnimation(this, me.alvino.mvvmhabit.R.anim.img_xz);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        binding.ivPayBg.startAnimation(animation);
        binding.tvPay.setShadowLayer(12, 0, 0, Color.YELLOW);
        binding.layoutPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutPay.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //抽屉列表刷新
        viewModel.uiState.roomList.observe(this, new Observer<List<RoomInfo>>() {
            @Override
            public void onChanged(List<RoomInfo> roomInfos) {
                // Both indicators are finished whichever request produced this list.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A refresh replaces roomList; a load-more appends the new rooms after the
                // existing ones.
                if (isRefreshing) {
                    roomList.clear();
                    roomList.addAll(roomInfos);
                    isRefreshing = false;
                } else {
                    roomList.addAll(roomInfos);
                }

                if (!isCreateRoom) {
                    // Viewers keep load-more only while the last page of a non-empty list is
                    // selected.
                    if (roomList.size() > 0 && currentPosition == roomList.size() - 1) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }

                // Tells the pager that roomList changed, so the page count follows the list.
                if (binding.viewPager != null
                        && binding.viewPager.getAdapter() != null) {
                    binding.viewPager.getAdapter().notifyDataSetChanged();
                }
            }
        });

        //滑动绑定
        viewModel.uiState.liveOn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Stored before the creator check, so canSlide is also kept for creators even
                // though their drawer lock is never changed here.
                canSlide = aBoolean;
                if (isCreateRoom) {
                    return;
                }
                if (canSlide) {
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                } else {
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            }
        });

        viewModel.uiState.currentRoom.observe(this, new Observer<RoomInfo>() {
            @Override
            public void onChanged(@Nullable RoomInfo roomInfo) {
                // A room pushed by the view model goes through the same path as a room picked in
                // the drawer.
                switchRoomInfo(roomInfo);
            }
        });
        viewModel.uiState.countValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                binding.layoutPay.setVisibility(View.VISIBLE);
                FireworksHelper.fireworksAnimal(binding.fireworksView, SlideLiveRoomActivity.this);
                // Removing the pending hide first makes each new event restart the 3 s window
                // instead of stacking several hides.
                mHandler.removeCallbacks(hideRunnable);
                mHandler.postDelayed(hideRunnable, 3000);

            }
        });

        viewModel.uiState.refreshFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // The ten-minute countdown starts only when liveStatus is 1.
                if (viewModel.liveStatus.get() == 1) {
                    LogUtils.i("查看倒计时十分钟===1111111111======");
                    startCountDownActSlideLiveTimer();
                }

            }
        });
        // The drawer starts locked closed; liveOn unlocks it for viewers.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Only the first element's type is checked before the whole list is treated as RoomInfo. Rooms
     * are appended to roomList, but the pager is not told here.
     */
    @Override
    public void loadMoreData(List<?> list) {
        if (list != null && list.size() > 0 && list.get(0) instanceof RoomInfo) {
            List<RoomInfo> temp = new ArrayList<RoomInfo>();
            for (RoomInfo roomInfo : (List<RoomInfo>) list) {
                temp.add(roomInfo);
            }
            roomList.addAll(temp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate and again in initData. The screen is
        // kept on while the activity lives.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The saved state is passed on so a restored drawer fragment is reused.
        initDrawerLayout(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        LogUtils.i("悬浮窗问题：：onDestroy");
        // Clears the keep-screen-on flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The countdown manager is a shared instance, so its timer is cancelled here to stop its
        // callbacks from writing to this activity's view model.
        LiveActCountDownManager.getInstance().cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Set before super.onResume runs.
        viewModel.resumed = true;
        super.onResume();
    }

    @Override
    protected void onStop() {
        LogUtils.i("悬浮窗问题：：onStop");
        super.onStop();
    }

    /**
     * Finds the target room by groupId and selects its page, appending the room when it is not in
     * roomList. The loop does not break, so the last match wins. With 3 rooms and no match, the
     * room is appended at index 3, the count becomes 4 and page 3 is selected.
     */
    @Override
    public void switchRoomInfo(Object target) {
        // pendingSwitch set to 1 means "not found yet"; any match resets it to -1.
        pendingSwitch = 1;
        if (target instanceof RoomInfo) {

            RoomInfo targetRoom = (RoomInfo) target;
            int roomIndex = 0;
            for (int i = 0, size = roomList.size(); i < size; i++) {
                if (roomList.get(i).getGroupId().equals(targetRoom.getGroupId())) {
                    pendingSwitch = -1;
                    roomIndex = i;
                }
            }

            // the room is not in the list yet, append it
            if (pendingSwitch == 1) {
                pendingSwitch = -1;
                List<RoomInfo> temp = new ArrayList<RoomInfo>();
                temp.add(targetRoom);
                roomList.addAll(temp);
                roomIndex = roomList.size() - 1;
            }

            // The adapter is refreshed before selecting the page, so an appended index is within
            // getCount.
            pagerAdapter.notifyDataSetChanged();
            if (roomIndex < pagerAdapter.getCount()) {
                binding.viewPager.setCurrentItem(roomIndex);
            }
        }
        // Runs even when target is not a RoomInfo, so the drawer closes in every case.
        binding.drawerLayout.closeDrawers();
    }

    /**
     * A flag used only inside switchRoomInfo; it is -1 between calls.
     */
    private int pendingSwitch = -1;


    /**
     * Creators always pass touches to the parent. For viewers, load-more is switched off while the
     * chat page reports it can move, and the pager's parent dispatch follows canMove.
     */
    @Override
    public void onInterceptMove(boolean canMove) {
        if (isCreateRoom) {
            binding.viewPager.setDispatchParentTouchEvent(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(!canMove);
            binding.viewPager.setDispatchParentTouchEvent(canMove);
        }

    }

    /**
     * A left swipe first restores a cleared chat screen, with a 300 delay argument. Only when
     * nothing is cleared does it open the drawer and ask the drawer fragment to refresh its rooms.
     */
    @Override
    public void onMoveToLeft() {

        if (isCreateRoom || !canSlide) {
            LogUtils.i("move 主播暂无操作");
            return;
        }

        SlideLiveRoomChatFragment roomChatFragment = getCurrentSlideLiveRoomChatFragment();
        if (roomChatFragment == null) {
            return;
        }

        if (roomChatFragment.getClearBoolean()) {

            roomChatFragment.clearScreenView(false, 300);
            return;

        } else {

            if (!binding.drawerLayout.isDrawerOpen(binding.layoutDrawer)) {
                LogUtils.i("move onMoveToLeft 抽屉打开");
                binding.drawerLayout.openDrawer(binding.layoutDrawer);
                if (drawerFragment != null) {
                    drawerFragment.onRefreshData();
                }
            }

        }

    }

    /**
     * A right swipe closes an open drawer. Otherwise it clears the current chat page's screen, so
     * repeated right swipes never open the drawer.
     */
    @Override
    public void onMoveToRight() {
        if (isCreateRoom || !canSlide) {
            LogUtils.i("move 主播暂无操作");
            return;
        }
        if (binding.drawerLayout.isDrawerOpen(binding.layoutDrawer)) {
            LogUtils.i("move onMoveToRight 抽屉展开状态");
            binding.drawerLayout.closeDrawers();
        } else {
            LogUtils.i("move 观众执行清屏操作");
            SlideLiveRoomChatFragment roomChatFragment = getCurrentSlideLiveRoomChatFragment();
            if (roomChatFragment == null) {
                return;
            }
            roomChatFragment.clearScreenView(true, 300);
        }
    }

    /**
     * Keeps the view, but it is attached as a float window only when the permission manager
     * returns true. Any exception is printed and swallowed.
     */
    @Override
    public void showFloatView(View floatView) {
        try {
            this.floatView = floatView;
            if (FloatPermissionManager.getInstance().applyOrShowFloatWindow(this)) {
                FloatViewHelper.initLive(this,this.floatView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remove() {
        FloatViewHelper.remove();//移除浮窗
    }

    @Override
    public void repeatFloatView(View floatView) {

        try {
            // Exceptions while restoring the float view are printed and not rethrown.
            FloatViewHelper.restoreFloatView(floatView);//设置成前台浮窗
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back goes to the current chat page. Both volume keys pass the value from get100CurrentVolume
     * to that page. These three keys return false, meaning unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                SlideLiveRoomChatFragment roomChatFragment = getCurrentSlideLiveRoomChatFragment();
                if (roomChatFragment != null) {
                    roomChatFragment.onKeyDownBack();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                SlideLiveRoomChatFragment liveRoomChat = getCurrentSlideLiveRoomChatFragment();
                if (volumeManager != null
                        && liveRoomChat != null) {
                    liveRoomChat.setVolume(volumeManager.get100CurrentVolume());
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                SlideLiveRoomChatFragment liveRoomChat2 = getCurrentSlideLiveRoomChatFragment();

                if (volumeManager != null
                        && liveRoomChat2 != null) {
                    liveRoomChat2.setVolume(volumeManager.get100CurrentVolume());
                }
                break;
            // Any other key returns true, which marks it as consumed.
            default:
                return true;
        }
        return false;
    }

    /**
     * Built on the activity's support FragmentManager, with a page count that always equals
     * roomList's size.
     */
    public class ChatPagerAdapter extends FragmentPagerAdapter {
        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return roomList.size();
        }

        @Override
        public SlideLiveRoomChatFragment getItem(int position) {
            SlideLiveRoomChatFragment result;
            // Looked up by position only, so a position's fragment keeps the room it was built
            // with.
            if (chatFragmentCache.containsKey(position)) {
                result = chatFragmentCache.get(position);
            } else {
                // Each new page is built through ARouter with the creator flag, the room at this
                // position and anchorInfo. It is then registered with this activity as its
                // listener.
                result = (SlideLiveRoomChatFragment)
                        ARouter.getInstance().build("/live/live/roomChat_slide")
                                .withBoolean("mIsCreateRoom", isCreateRoom)
                                .withSerializable("mRoomInfo", roomList.get(position))
                                .withSerializable("anchorInfo", anchorInfo).navigation();
                result.setRoomChatChangeListener(SlideLiveRoomActivity.this);
                chatFragmentCache.put(position, result);
            }

            return result;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles.
            return null;
        }
    }


    public void startCountDownActSlideLiveTimer() {
        // 10 * 60 * 1000 = 600000 ms, ticking every 1000 ms. The end time and tick are set on the
        // shared manager before startTimer runs.
        LiveActCountDownManager.getInstance().setEndTimeAndStartTime(10 * 60 * 1000, 1000, new CountDownCallback() {
            @Override
            public void onFinish() {
                // On finish, the view model's liveFragmentEnabled is switched on and the tip shows
                // the live_act_get text.
                viewModel.liveFragmentEnabled.set(true);
                viewModel.tipText.set(AppUtils.getContext().getResources().getString(R.string.live_act_get));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.i("查看倒计时十分钟=========" + millisUntilFinished);
                // Each tick puts the remaining time, formatted by TimeUtils, into the tip text.
                viewModel.tipText.set(TimeUtils.getMillon7(millisUntilFinished));
            }

        });
        LiveActCountDownManager.getInstance().startTimer();
    }


}

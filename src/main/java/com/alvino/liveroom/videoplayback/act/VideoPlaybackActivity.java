/*
 * Shows a list of videos in a ViewPager, one VideoPlaybackFragment per page, with
 * viewModel.videoList as the backing list. The launch extras, or a deep-link URI, choose a listing
 * mode through currentListing. initData either asks the view model for the first page or fills the
 * list from the passed dataList and jumps to the page at position. Results arriving through
 * pageEvents.pageResult update focusMap, close the refresh and load-more states and make the
 * adapter rebuild its pages. Pages report edits and deletions back through VideoOperationListener.
 */
package com.alvino.liveroom.videoplayback.act;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.fragment.VideoPlaybackFragment;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackActViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.ActVideoPlaybackBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PayTypeInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StickyEventMessage;
import unnamed.VideoOperationListener;
import unnamed.RxBus;

/**
 * 视频详情 ViewPager Activity
 */
@Route(path = "/video/video/video/playback")
public class VideoPlaybackActivity extends BaseActivity<ActVideoPlaybackBinding, VideoPlaybackActViewModel> implements VideoOperationListener {
    /**
     * 视频分类
     */
    @Autowired
    int currentListing;
    /**
     * Videos handed over by the caller. For every mode except 0 and 4 they are copied into
     * viewModel.videoList, and deleteVideo removes entries from it as well.
     */
    @Autowired
    ArrayList<VideoRecordsBean> dataList;
    @Autowired
    VideoRecordsBean itemData;
    /**
     * Index of the page to open first when the list is seeded from dataList.
     */
    @Autowired
    int position;
    /**
     * Only takes effect together with a non-null itemData. Then itemData becomes the view model's
     * current video and is put at the head of the first result page.
     */
    @Autowired
    boolean isHome;
    /**
     * Page number the caller had reached. initData copies it into viewModel.pageNum, and every
     * load-more increments it before a request.
     */
    @Autowired
    int pager;
    /**
     * 获取 另一个人的 视频列表
     */
    @Autowired
    int anchorUserId;
    /**
     * Stays null until initViewPager runs. The result observer checks for null and builds the
     * pager in that case.
     */
    VideoPlaybackActivity.VideoPlaybackPagerAdapter videoPlaybackFragmentAdapter;
    /**
     * 视频Fragment 集合
     */
    private HashMap<Integer, VideoPlaybackFragment> videoPlaybackFragmentHashMap = new HashMap<>();
    /**
     * 关注MAP     key：userId ， value ：关注状态
     */
    public HashMap<Integer, Integer> focusMap = new HashMap<>();
    /**
     * 计数了用户点击滑动的坐标
     */
    private float downX = 0f;
    /**
     * Raw coordinates of the last ACTION_DOWN, reset to 0 on ACTION_UP.
     */
    private float downY = 0f;
    /**
     * 搜索ID
     */
    @Autowired
    String search;

    /**
     * Read from the extras first. It is replaced by the URI's videoId query value whenever the
     * intent carries data, and becomes null if that query value is absent. Mode 4 loads use it.
     */
    @Autowired
    String videoId;
    /**
     * 滑动 移动量 判断
     */
    private int mMoveRang = DensityUtils.dp2px(100f);

    /**
     * With MIN_SCALE at 1, the transformer's scale factor is max(1, 1 - |offset|) = 1 for every
     * offset in [-1, 1].
     */
    private static final float MIN_SCALE = 1f;//比例
    private static final float MIN_ALPHA = 0.75f;   //不透明度


    //是否判断内
    boolean hadJudge;
    /**
     * Index of the selected page. Only onPageSelected updates it, and it starts at 0.
     */
    private int mPosition;

    /**
     * 获取当前 页面 正在展示 FRAGMENT
     */
    private VideoPlaybackFragment getCurrentVideoPlaybackFragment() {

        // Goes through the adapter's getItem. A page that has not been built yet is therefore
        // created and cached by this call.
        if (videoPlaybackFragmentAdapter != null) {
            Fragment item = videoPlaybackFragmentAdapter.getItem(mPosition);
            if (item != null && item instanceof VideoPlaybackFragment)
                return (VideoPlaybackFragment) item;
        }
        return null;
    }

    /**
     * 刷新控件初始化
     */
    private void initRefreshLayout() {
        // Refresh and load-more both start disabled. Load-more is switched on later by
        // onPageSelected and by the result observer, only while the last page is shown.
        binding.refreshLayout
                .setEnableNestedScroll(false)
                .setEnableRefresh(false)
                .setEnableLoadMore(false)
                .setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        //刷新的时候，重置数据
                        LogUtils.i("加载完毕" + "=========onRefresh===========");
                        // Each mode reloads page 1: 0 loads the general list, 3 runs the search, 5
                        // loads the subject list after resetting pageNum to pager, 4 loads by
                        // videoId, and any other mode loads the user home list with user id 0.
                        if (currentListing == 0) {
                            viewModel.pageVideoList(1, "");
                        } else if (currentListing == 3) {
                            viewModel.searchVideoInfo(search, 1);
                        } else if (currentListing == 5) {
                            viewModel.pageNum = pager;
                            viewModel.pageVideoBySubjectId(1);
                        } else if (currentListing == 4) {
                            viewModel.pageVideoList(1, videoId);
                        }
                        else {
                            viewModel.getUserHomeList(0, currentListing, 1);

                        }


                    }
                })//下拉刷新监听
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                        // pager is bumped for every mode. Modes 0 and 4 still pass
                        // viewModel.pageNum, which is not changed here, while modes 3 and 5 first
                        // copy pager into it.
                        pager++;
                        if (currentListing == 0) {
                            viewModel.pageVideoList(viewModel.pageNum, "");

                        } else if (currentListing == 3) {
                            viewModel.pageNum = pager;
                            viewModel.searchVideoInfo(search, viewModel.pageNum);
                        } else if (currentListing == 5) {
                            viewModel.pageNum = pager;
                            viewModel.pageVideoBySubjectId(viewModel.pageNum);
                        } else if (currentListing == 4) {
                            viewModel.pageVideoList(viewModel.pageNum, videoId);
                        }
                        else {
                            //判断是否 需要家在 并获取  固定的页面数据
                            viewModel.getUserHomeList(anchorUserId, currentListing, pager);
                        }
                    }
                });//上拉加载监听

    }


    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        videoPlaybackFragmentAdapter = new VideoPlaybackActivity.VideoPlaybackPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(videoPlaybackFragmentAdapter);
        binding.viewPager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Records the selected index for getCurrentVideoPlaybackFragment and toggles load-more.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            public void onPageSelected(int position) {
                //显示加载更多的条件:到达最后一页
                mPosition = position;
                // For example, with 10 videos, selecting index 9 enables load-more and any other
                // index disables it. An empty list gives -1, which no page index matches.
                if (position == viewModel.videoList.size() - 1) {
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

        });

        // The true argument draws pages in reverse order, so the page with the higher index is
        // drawn first.
        binding.viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();
                // Offsets below -1 are pages fully off-screen to the left, and they are hidden.
                if (position < -1) {
                    page.setAlpha(0);


                } else if (position <= 1) { // [-1,1]

                    // Modify the default slide transition to shrink the page as well
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    // Since scaleFactor is 1, both margins are 0. The translationY set below is
                    // therefore 0 on either side, and the page keeps full size.
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                    if (position < 0) {
                        page.setTranslationY(vertMargin - horzMargin / 2);
                    } else {
                        page.setTranslationY(-vertMargin + horzMargin / 2);
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);

                    // Fade the page relative to its size.
                    page.setAlpha(MIN_SCALE >= 1 ? 1f : MIN_ALPHA +
                            (scaleFactor - MIN_SCALE) /
                                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));

                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0);
                }
            }
        });
    }

    /**
     * 删除视频视频 需要更新 fragment 集合
     */
    @Override
    public void deleteVideo(VideoRecordsBean itemData, View view) {
        // A null item is ignored.
        if (itemData == null)
            return;

        // The index is taken before removal so that the same slot can be dropped from the caller's
        // dataList.
        int indexOf = viewModel.videoList.indexOf(itemData);
        viewModel.videoList.remove(itemData);
        if (dataList != null && dataList.size() > indexOf) {
            dataList.remove(indexOf);
        }
        // The cache is keyed by position, so it is emptied and rebuilt for every remaining item to
        // match the shortened list. Since getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged then replaces every page.
        videoPlaybackFragmentHashMap.clear();
        for (int i = 0; i < viewModel.videoList.size(); i++) {
            VideoPlaybackFragment videoPlaybackFragment = (VideoPlaybackFragment) ARouter.getInstance().build("/video/video/playback")
                    .withSerializable("data", viewModel.videoList.get(i))
                    .withInt("position", i)
                    .setTag(viewModel.videoList.get(i).getUserId() + viewModel.videoList.get(i).getUrl() + viewModel.videoList.get(i).getId())
                    .withInt("currentListing", currentListing)
                    .navigation();
            videoPlaybackFragment.setVideoRoomListener(this);
            videoPlaybackFragmentHashMap.put(i, videoPlaybackFragment);
        }
        videoPlaybackFragmentAdapter.notifyDataSetChanged();
        // Deleting the last video closes the screen.
        if (viewModel.videoList.size() == 0) {
            finish();
        }
    }

    /**
     * Tracks the swipe only to set hadJudge, and always forwards the event to super. Nothing is
     * consumed here, so the pager still receives every touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getRawX();
                this.downY = ev.getRawY();
                hadJudge = false;
                break;
            case MotionEvent.ACTION_MOVE:  //  向左滑动判断
                //判断是否再 滑动区域内 且 是否已经判断
                if (!hadJudge && !(ev.getRawY() < 250) && Math.abs(ev.getY() - downY) < mMoveRang) {
                    LogUtils.i("滑动检查 ：：： ev.getX = " + ev.getX() + "  downX ==" + downX);
                    if (ev.getX() - mMoveRang > downX) {
                        //从左边滑到右边
                        hadJudge = true;
                    } else if (downX - ev.getRawX() > mMoveRang) {
                        //从右边滑到左边
                        hadJudge = true;
                    }
                }

                break;
            case MotionEvent.ACTION_UP:

                // The gesture state is cleared so the next ACTION_DOWN starts a fresh check.
                downX = 0;
                downY = 0;
                hadJudge = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_playback;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // The pager and its adapter are created before any list is loaded, so the result observer
        // and setCurrentItem have an adapter to use.
        initViewPager();

        // Deep-link query values override the extras for currentListing and videoId. A non-numeric
        // currentListing makes parseInt throw NumberFormatException.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            String currentListingParams = uri.getQueryParameter("currentListing");
            if (!TextUtils.isEmpty(currentListingParams)) {
                currentListing = Integer.parseInt(currentListingParams);
            }
            videoId = uri.getQueryParameter("videoId");

        }

        // Modes 0 and 4 fetch from the view model. The other modes take the caller's list and
        // continue paging from pager.
        if (currentListing == 0) {
            viewModel.pageVideoList(viewModel.pageNum, "");
        } else if (currentListing == 4) {
            viewModel.pageVideoList(viewModel.pageNum, videoId);
        } else {
            //修改 下一次 加载的页数
            viewModel.pageNum = pager;
            // A missing dataList becomes empty, so the pager then starts with no pages.
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            viewModel.videoList.addAll(dataList);
            //跳到选中视频
            binding.viewPager.setCurrentItem(position);
            // Rebuilds the pages from the list that was just filled.
            videoPlaybackFragmentAdapter.notifyDataSetChanged();
        }
        // isHome has no effect unless itemData was also passed.
        if (isHome && itemData != null) {
            viewModel.currentVideo.set(itemData);
            viewModel.currentVideoVisible.set(isHome);
        }
        initRefreshLayout();
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the intent extras through the generated syringe before
        // the base setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕唤醒
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs for every page result, including a null one.
        viewModel.pageEvents.pageResult.observe(this, new Observer<PageVideoResponse>() {
            @Override
            public void onChanged(@Nullable PageVideoResponse pageVideoResponse) {

                if (pageVideoResponse != null) {
                    List<VideoRecordsBean> records = pageVideoResponse.getRecords();
                    // On page 1 in home mode, the passed item is inserted at the front of the
                    // returned records.
                    if (viewModel.pageNum == 1 && itemData != null && isHome) {
                        records.add(0, itemData);
                    }
                    for (VideoRecordsBean record : records) {
                        // Stores each author's follow flag. When several records share a userId,
                        // the later record's flag overwrites the earlier one.
                        focusMap.put(record.getUserId(), record.getConcernFlag());
                    }
                }
                // Both indicators are closed whichever request triggered the result.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // If the pager was never built, it is created now instead of being notified.
                if (videoPlaybackFragmentAdapter != null) {
                    videoPlaybackFragmentAdapter.notifyDataSetChanged();
                } else {
                    initViewPager();
                }
                // Load-more turns on only when the list is non-empty, the last page is selected
                // and the response is null. For example, with 5 videos, mPosition 4 and a null
                // response it is enabled. Any non-null response disables it.
                if (viewModel.videoList.size() > 0 && mPosition == viewModel.videoList.size() - 1 && pageVideoResponse == null) {
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });


    }

    //viewChange 监听
    @Override
    public void modification(VideoRecordsBean currentVideo, int position) {
        // Replaces the list entry at that position. The cached fragment for that position is kept.
        viewModel.videoList.set(position, currentVideo);
    }

    /**
     * ViewPager 适配器
     */
    public class VideoPlaybackPagerAdapter extends FragmentStatePagerAdapter {
        public VideoPlaybackPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            // The page count always follows viewModel.videoList, so the list must change before
            // notifyDataSetChanged is called.
            return viewModel.videoList.size();
        }

        @Override
        public Fragment getItem(int position) {

            VideoPlaybackFragment videoPlaybackFragment;
            // Fragments are cached per position, so repeated getItem calls for one index return
            // the same instance until deleteVideo clears the cache.
            if (videoPlaybackFragmentHashMap.containsKey(position)) {
                videoPlaybackFragment = videoPlaybackFragmentHashMap.get(position);
            } else {
                // Builds the page through ARouter. It passes the item, its index and the mode, and
                // tags it with userId + url + id.
                videoPlaybackFragment = (VideoPlaybackFragment) ARouter.getInstance().build("/video/video/playback")
                        .withSerializable("data", viewModel.videoList.get(position))
                        .withInt("position", position)
                        .setTag(viewModel.videoList.get(position).getUserId() + viewModel.videoList.get(position).getUrl() + viewModel.videoList.get(position).getId())
                        .withInt("currentListing", currentListing)
                        .navigation();
                // Lets the page report edits and deletions back through modification and
                // deleteVideo.
                videoPlaybackFragment.setVideoRoomListener(VideoPlaybackActivity.this);
                videoPlaybackFragmentHashMap.put(position, videoPlaybackFragment);
            }
            return videoPlaybackFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every page as changed, so each notifyDataSetChanged recreates all pages from
            // getItem.
            return POSITION_NONE;
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the keep-awake flag added in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Posts two sticky events before the base teardown, so that subscribers registered later
        // still receive them.
        RxBus.getDefault().postSticky(new StickyEventMessage());
        PayTypeInfo payTypeInfo = new PayTypeInfo(1);
        RxBus.getDefault().postSticky(payTypeInfo);
        super.onDestroy();
    }
}

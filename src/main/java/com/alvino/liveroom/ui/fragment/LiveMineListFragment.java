/*
 * Shows a paged, single-column live list for one live room id under an auto-playing image banner,
 * plus a dialog that acts on a course's status. ARouter injection in initParam fills liveRoomId,
 * fromType and anchorUserId, and initData builds the list and hands these to LiveMineListViewModel
 * before asking it for the first page. The view model answers only through its uiStates events:
 * loadedEvent ends the spinners, statusEvent fills the list or shows the empty view, hasMoreEvent
 * gates paging, bannersEvent rebuilds the banner, refreshEvent schedules a reload and courseChange
 * opens the dialog. The refresh layout calls back into the fragment for pull-up paging, and
 * onResume reloads the first page whenever the fragment comes back.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineListViewModel;
import com.alvino.mvvm.base.AppManager;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.liveroom.LiveListTopBannerBean;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.banner.GlideImageRadiusLoader;
import com.alvino.mvvm.widget.banner.Transformer;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.dialog.UIAlertView;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshViewHolder;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickHandler;
import unnamed.FragmentMineLiveListBinding;
import unnamed.LiveGridAdapter;
import unnamed.RoomDataListener;
import com.alibaba.android.arouter.launcher.ARouter;

/**我的 - 直播样式布局*/
@Route(path = "/live/live/mine/live/list")
public class LiveMineListFragment extends BaseFragment<FragmentMineLiveListBinding, LiveMineListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {
    /**直播列表适配器*/
    public LiveGridAdapter liveListAdapter;
    /**判断是否有更多直播列表数据*/
    private boolean mIsLoadMore = true;
    /**
     * Filled from the "id" argument; every loadData call in this fragment passes it as the room
     * id.
     */
    @Autowired(name = "id")
    int liveRoomId;
    /**
     * Read by initData for both the adapter and the view model's sourceType.
     */
    @Autowired()
    int fromType;
    /**
     * Filled from the "anchorUserId" argument and handed to the view model as its keyword.
     */
    @Autowired
    String anchorUserId;

    /**头部轮播*/
    private List<LiveListTopBannerBean> headBannerList = new ArrayList<>();
    /**
     * Kept index for index with headBannerList, so a banner position shown from this list picks
     * the matching bean on click.
     */
    List<String> headBannerImgList = new ArrayList<>();

    /**
     * Auto-play stops while paused and is started again in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.banner.startAutoPlay();
        // Every resume reloads the first page; the null check skips this while no view model
        // exists.
        if (viewModel != null) {
            viewModel.loadData(true,liveRoomId);
        }
    }


    @Override
    public void initParam() {
        // Injection runs first so the routed fields hold their arguments before any later setup
        // reads them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_live_list;
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }

    /**刷新组件设置*/
    private void setBgaRefreshLayoutRefreshView() {
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        //设置下拉一定距离大于这个距离
        refreshViewHolder.setSpringDistanceScale(20f);
        refreshViewHolder.setTopAnimDuration(200);
        // The fragment is the delegate for load-more. Pull-down is switched off below, so
        // refreshes come from onResume, categoriesEvent and refreshEvent instead.
        binding.refreshLayout.setDelegate(this);
        //设置是否可以下拉刷新
        binding.refreshLayout.setPullDownRefreshEnable(false);
        // 设置下拉刷新和上拉加载更多的风格
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is built only once; if initData runs again the existing instance is kept and
        // re-attached.
        if (liveListAdapter == null) {
            liveListAdapter = new LiveGridAdapter(getActivity(),fromType,new ArrayList<>());
        }

        setBgaRefreshLayoutRefreshView();
        // One span in vertical orientation gives a single column of items.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setItemAnimator(new CustomDefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);// 禁用滑动事件兼容scrollView
        binding.recyclerView.setAdapter(liveListAdapter);

        // Source type and keyword are set before the first request is made.
        viewModel.sourceType.set(fromType);
        viewModel.keyword.set(anchorUserId);
        // true asks for a fresh first page, as on resume and refresh; load-more passes false for
        // the next page.
        viewModel.loadData(true,liveRoomId);

        LogUtils.i("直播广场 id = " + liveRoomId);

    }

    /**头部轮播设置*/
    public void bannerHead() {
        binding.banner.setBannerStyle(1);
        binding.banner.setImageLoader(new GlideImageRadiusLoader());
        // The images come from headBannerImgList, which the bannersEvent observer fills just
        // before calling here.
        binding.banner.setImages(headBannerImgList);
        binding.banner.setBannerAnimation(Transformer.Accordion);
        binding.banner.isAutoPlay(true);
        // Each slide stays 5000 ms before the next one.
        binding.banner.setDelayTime(5000);
        binding.banner.setIndicatorGravity(6);
        // The counter starts on page one, e.g. with 3 banners it reads 1/3 and onPageSelected
        // moves it on.
        binding.textView.setText("1" + "/" + headBannerList.size());

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes headBannerList directly, which works because the image list was
                // built from it in the same order.
                BannerClickHandler.onItemClickBanner(headBannerList.get(position));
            }
        });

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page into a one-based count, e.g. position 2 of 4 banners
                // shows 3/4.
                binding.textView.setText((position + 1) + "/" + headBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Every non-empty bannersEvent calls bannerHead again, so all settings and listeners are
        // re-applied before each start.
        binding.banner.start();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新完成
        viewModel.uiStates.loadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Both states are ended because the event does not say whether a refresh or a
                // load-more was running.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        //下拉刷新
        viewModel.uiStates.categoriesEvent.observe(this, new Observer<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>>() {
            @Override
            public void onChanged(@Nullable List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> activitiesCategoryBeans) {
                // Starting a refresh from code leads the layout to
                // onBGARefreshLayoutBeginRefreshing, which reloads page one.
                binding.refreshLayout.beginRefreshing();
            }
        });
        //数据显示页面，数据为空页面处理
        viewModel.uiStates.statusEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // States other than content and empty leave the views unchanged.
                if (integer == BaseMultiStateView.STATE_CONTENT) {
                    binding.multiStateView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The view model's current items are passed to the adapter while the list is
                    // made visible.
                    liveListAdapter.addAll(viewModel.items);
                } else if (integer == BaseMultiStateView.STATE_EMPTY) {
                    binding.multiStateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    // Shows the empty icon and the no-content text inside the state view.
                    binding.multiStateView.setViewState(integer, R.mipmap.order_icon_empty, getResources().getString(R.string.ugckit_no_content));
                }
            }
        });
        //下拉刷新动态设置是否还有更多数据
        viewModel.uiStates.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // This flag is what onBGARefreshLayoutBeginLoadingMore checks before asking for
                // another page.
                mIsLoadMore = aBoolean;
            }
        });
        //直播Banner刷新
        viewModel.uiStates.bannersEvent.observe(this, new Observer<List<LiveListTopBannerBean>>() {
            @Override
            public void onChanged(@Nullable List<LiveListTopBannerBean> liveListTopBannerBeans) {
                // An empty list hides the banner and its counter; a non-empty one refills both
                // lists in the same order and rebuilds the banner.
                if (liveListTopBannerBeans.size() > 0) {
                    headBannerList.clear();
                    headBannerList.addAll(liveListTopBannerBeans);
                    headBannerImgList.clear();
                    for (LiveListTopBannerBean be : headBannerList) {
                        headBannerImgList.add(be.getImage());
                    }
                    // Makes the banner and counter visible again if an earlier empty list hid
                    // them.
                    if (binding.banner.getVisibility() == View.GONE) {
                        binding.banner.setVisibility(View.VISIBLE);
                        binding.textView.setVisibility(View.VISIBLE);
                    }
                    bannerHead();
                } else {
                    binding.banner.setVisibility(View.GONE);
                    binding.textView.setVisibility(View.GONE);
                }
            }
        });


        //延迟刷新数据
        viewModel.uiStates.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean){
                    // Waits 500 ms, then reloads page one; LiveData observers run on the main
                    // thread, so the Handler posts back to it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.loadData(true,liveRoomId);
                        }
                    },500);
                }
            }
        });
        //操作未完成弹窗
        viewModel.uiStates.courseChange.observe(this, new Observer<CourseEntity>() {
            @Override
            public void onChanged(@Nullable CourseEntity id) {
                // The entity's status picks both the dialog message and, on confirm, the page
                // opened.
                setTopDialog(id);
            }
        });

    }

    /**上拉加载更多实现*/
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false while hasMoreEvent last said there is no more; otherwise requests the next
        // page and reports that loading started, later ended by loadedEvent.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.loadData(false,liveRoomId);
        return true;
    }

    /**刷新数据的地方*/
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Reloads page one only; the null check skips the call while no view model exists.
        if (viewModel != null) {
            viewModel.loadData(true,liveRoomId);
        }
    }

    /**弹窗设置*/
    private void setTopDialog(CourseEntity id) {
        // Built on the activity AppManager reports as current. Messages by status: 0 not signed
        // up, 1 not paid, 2 bank transfer being checked, 3 not invoiced, 5 purchase period over.
        new UIAlertView.Builder(AppManager.getAppManager().currentActivity())
                .hintTitle(true)
                .setMessage(id.getStatus() == 0 ? "您尚未报名,是否前往报名？" : id.getStatus() == 1 ? "您尚未缴费,是否前往缴费？" : id.getStatus() == 2 ? "您已提交银行转账申请，工作人员正在查询该笔款项请耐心等待" :
                        id.getStatus() == 3 ? "您尚未开票,是否前往开票？" : id.getStatus() == 5 ? "该课程的购买有效期已过，是否前往续费" : "")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // skip runs before dismiss; for status 2 it opens nothing, so the positive
                        // button only closes the dialog.
                        skip(id);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**跳转页面*/
    private void skip(CourseEntity entity) {
        String mUrl;
        // The preference defaults to true, so with no stored value the release base address is
        // used.
        if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
            //正式环境
            mUrl = "https://h5.app.example/";
        } else {
            //开发环境
            mUrl = "https://devh5.app.example/";
        }

        // Status 3 opens the invoice route with the course id, 0 and 5 the sign-up page, 1 the
        // checkout page, and any other status, such as 2, nothing.
        switch (entity.getStatus()) {
            case 3:
                ARouter.getInstance().build("/user/apply/invoice").withString("courseId", String.valueOf(entity.getCourseId())).navigation();
                break;
            case 0:
            case 5:
                // For courseId 42 the loaded address is the base followed by
                // #/educationApply?courseId=42.
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", "报名")
                        .withString("loadUrl", mUrl+"#/educationApply?courseId=" + entity.getCourseId())
                        .navigation();
                break;
            case 1:
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", "支付")
                        .withString("loadUrl", mUrl+ "#/educationCheckstand?courseId=" + entity.getCourseId())
                        .navigation();
                break;
            default:
                break;
        }
    }


    /**返回可滚动的视图*/
    @Override
    public View getScrollableView() {
        // When the binding has no scrollView value, the view is looked up by R.id.scroll_view in
        // the root; with no binding at all, null is returned.
        if (null != binding && null == binding.scrollView){
            return (RecyclerView) binding.getRoot().findViewById(R.id.scroll_view);
        } else if(binding == null) {
            return  null;
        } else {
            return binding.scrollView;
        }
    }

    public void setLiveDrawerListener(RoomDataListener liveDrawerListener) {
        // Forwards straight to the view model, so viewModel must already be set when this is
        // called.
        viewModel.setDrawerListener(liveDrawerListener);
    }


}

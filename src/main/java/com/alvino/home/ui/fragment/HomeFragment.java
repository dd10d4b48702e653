/*
 * Builds the home screen: a banner carousel, a category tab strip over a ViewPager of child pages,
 * a pull-to-refresh frame, and a popup that chooses between live and video. initData starts the
 * load through the view model and wires up scrolling and refresh. initViewObservable reacts to
 * view-model state: banner images fill the carousel, a finished load requests categories with "0",
 * and category tabs rebuild the indicator and the pages. nowIndex is shared by tab clicks, the
 * page listener and the refresh callback to track the current page. Each page is cast to
 * ScrollableHelper.ScrollableContainer so the outer layout scrolls with it, and the refresh path
 * casts it to HomeContentFragment.
 */
package com.alvino.home.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeViewModel;
import com.alvino.home.widget.LiveVideoPopup;
import com.alvino.home.widget.LiveVideoSelectListener;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.base.BaseFragmentAdapter;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.MyPtrRefresherHeadView;
import com.alvino.mvvm.widget.banner.GlideImageRadiusLoader;
import com.alvino.mvvm.widget.banner.Transformer;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.dialog.common.base.BaseDialogFragment;
import com.alvino.mvvm.widget.linear.ScrollableLayout;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickHandler;
import unnamed.HomeFragmentHomeBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

@Route(path = "/home/Home")
public class HomeFragment extends BaseFragment<HomeFragmentHomeBinding, HomeViewModel> {
    /**
     * Replaced by initFragment every time a new tab list arrives.
     */
    BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Created once in initTabLayout and reused; later tab lists keep this navigator.
     */
    CommonNavigator commonNavigator;
    /**
     * Created with the navigator and then reused; later tab lists only call notifyDataSetChanged
     * on it.
     */
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Page fragments copied from viewModel.addFragment() on each initFragment call; every entry is
     * cast to ScrollableContainer, so each must implement it.
     */
    List<Fragment> mFragments;
    /**
     * Mirrors the latest value of tabState.showLoading.
     */
    public boolean isLoadMore;
    private boolean isRefresh;
    /**
     * Built on the first showPop call and kept for later calls.
     */
    LiveVideoPopup selectVideoOrLivePopupWindow;
    /**
     * Kept in the same order as headBannerImgList, so a clicked banner position indexes straight
     * back into this list.
     */
    private List<HomeBannerBean> headBannerList = new ArrayList<>();
    List<String> headBannerImgList = new ArrayList<>();
    /**
     * Index of the current page; initFragment resets it to 0 when it is past the end of a new page
     * list.
     */
    private int nowIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The header turns white only when the layout is scrolled fully to maxY and light gray
        // otherwise; for example maxY 400 and currentY 400 gives white, and currentY 399 gives
        // gray.
        binding.scrollableLayout.setOnScrollListener((view, currentY, maxY, dy) -> {
            LogUtils.i("查看滚动：：：： currentY = " + currentY + "  maxY ==" + maxY  + "  dy ==" + dy );
            if( maxY == currentY){
                binding.rlHeader.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(R.color.white));
            }else{
                binding.rlHeader.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_f5f5f5));
            }
        });
        // Results come back through the observers in initViewObservable rather than as a return
        // value.
        viewModel.getHomeData();
        initBgRefresh();
        binding.moveFrameLayout.enableDrag(false);
        binding.moveFrameLayout.enableSide(false);
    }

    @Override
    public void initViewObservable() {
        // An empty banner list is ignored, so the carousel already shown stays in place.
        viewModel.tabState.headBanners.observe(this, result -> {
            if (result.size() > 0) {
                headBannerList.clear();
                // Both lists are cleared and refilled together so that index i in the image list
                // always comes from bean i.
                headBannerList.addAll(result);
                headBannerImgList.clear();
                for (HomeBannerBean bean : headBannerList) {
                    headBannerImgList.add(bean.getImage());
                }
                bannerHead();
            }
        });

        // Categories are requested only after the home data reports it has loaded.
        viewModel.tabState.dataLoaded.observe(this, result -> {
            viewModel.onGetCategory("0");
        });

        viewModel.tabState.showLoading.observe(this, result -> {
            isLoadMore = result;
        });
        viewModel.tabState.unreadCount.observe(this, result -> {
        });

        viewModel.tabState.categoryTabs.observe(this, bean -> {
            if (bean != null) {
                initTabLayout(bean);
            }
        });
        viewModel.tabState.scrollToTop.observe(this, result -> {
        });

        viewModel.tabState.selectedTab.observe(this, result -> {
            // Scrolls the outer layout to a fixed 139dp offset before switching to the requested
            // page.
            binding.scrollableLayout.scrollTo(0, DensityUtils.dp2px(139.0f));
            binding.viewPager.setCurrentItem(result);
        });
    }

    /**
     * Titles go to the view model first because getCount and getTitleView read them from
     * viewModel.getItemsTitle().
     */
    private void initTabLayout(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> list) {
        viewModel.addTabLayoutTitle(list);
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(AppContextHolder.getContext());
            commonNavigator.setAdjustMode(false);
            binding.magicIndicator.setNavigator(commonNavigator);
        }

        if (commonNavigatorAdapter == null) {
            commonNavigatorAdapter = new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Null titles give zero tabs rather than an exception.
                    return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setRoundRadius(10);
                    indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setText(viewModel.getItemsTitle()[index]);
                    colorTransitionPagerTitleView.setTextSize(16);
                    colorTransitionPagerTitleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_gray_11));
                    colorTransitionPagerTitleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the tapped index and moves the pager; the pager's page
                            // listener then updates the indicator.
                            nowIndex = index;
                            binding.viewPager.setCurrentItem(nowIndex);
                        }
                    });
                    return colorTransitionPagerTitleView;
                }
            };
            commonNavigator.setAdapter(commonNavigatorAdapter);
        } else {
            commonNavigatorAdapter.notifyDataSetChanged();
        }
        // Old listeners are cleared so that repeated tab loads do not stack duplicate listeners;
        // this happens before initFragment so any listener added there by ViewPagerHelper.bind is
        // kept.
        binding.viewPager.clearOnPageChangeListeners();
        initFragment();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs during swipes and on settle, retargeting the outer scroll container to the
                // page at position and keeping nowIndex in step.
                nowIndex = position;
                binding.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reselects the page held in nowIndex, which initFragment has already clamped to the new
        // page count.
        binding.magicIndicator.onPageSelected(nowIndex);
        binding.viewPager.setCurrentItem(nowIndex);
    }


    private void initBgRefresh() {
        // The header is both shown and registered as a UI handler so it follows the pull states.
        MyPtrRefresherHeadView ptrClassicFrameLayout = new MyPtrRefresherHeadView(getActivity());
        binding.refreshLayout.setHeaderView(ptrClassicFrameLayout);//刷新样式
        binding.refreshLayout.addPtrUIHandler(ptrClassicFrameLayout);
        binding.refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts a refresh only when the scrollable layout reports canPtr.
                return binding.scrollableLayout.canPtr();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header closes at 300 ms, before any reload, and the reload runs at 600 ms; a
                // pull at t=0 closes at 300 and reloads at 600.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.refreshLayout.refreshComplete();
                    }
                }, 300);

                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Null titles mean the tabs never loaded, so the whole home data is
                        // fetched again; otherwise only the current page refreshes itself.
                        if (viewModel.getItemsTitle() == null) {
                            viewModel.getHomeData();
                        } else {
                            if (mFragments != null && mFragments.size() > 0) {
                                ((HomeContentFragment) mFragments.get(nowIndex))
                                        .onBGARefreshLayoutBeginRefreshing(null);
                            }
                        }
                    }
                }, 600);

            }
        });

        // Resistance 1.7 makes the pull heavier; a refresh triggers at 1.2 times the header
        // height; the close durations are in milliseconds.
        binding.refreshLayout.setResistance(1.7f);
        binding.refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.refreshLayout.setDurationToClose(200);
        binding.refreshLayout.setDurationToCloseHeader(1000);
        // With pull-to-refresh on, the refresh fires once the threshold is passed, without waiting
        // for release, and the header stays visible while refreshing.
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A fresh copy of the view model's list is taken on each call, so edits here do not touch
        // the view model's list.
        mFragments = new ArrayList<>(viewModel.addFragment());
        // For example, nowIndex 4 with a new list of 3 pages falls back to 0.
        if (nowIndex >= mFragments.size()) {
            nowIndex = 0;
        }
        binding.viewPager.removeAllViews();
        // Relies on titles already set by addTabLayoutTitle in initTabLayout, since .length is
        // read on them.
        baseFragmentAdapter = new BaseFragmentAdapter(childFragmentManager, mFragments, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // Sets the initial scroll target before any page-scroll event has fired.
        binding.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(nowIndex));
    }

    public void bannerHead() {
        // When isRefresh is true only the images are swapped; otherwise the banner is fully
        // configured, started and sized.
        if (isRefresh) {
            binding.banner.update(headBannerImgList);
        } else {
            binding.banner.setBannerStyle(1);
            binding.banner.setImageLoader(new GlideImageRadiusLoader());
            binding.banner.setImages(headBannerImgList);
            binding.banner.setBannerAnimation(Transformer.Accordion);
            binding.banner.isAutoPlay(true);
            binding.banner.setDelayTime(3000);
            binding.banner.setIndicatorGravity(6);
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes headBannerList, which matches the image order.
                    BannerClickHandler.onClickBanner(headBannerList.get(position));
                }
            });
            binding.banner.start();
            // Width is the screen width minus dp_28 and height is width / 2.5; a 1080 px screen
            // with an 84 px margin gives 996 by 398 (996 / 2.5 = 398.4, truncated).
            int screenWidth = (int) (BaseDialogFragment.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_28));
            int imgHeight = (int) (screenWidth / 2.5f);
            binding.banner.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, imgHeight));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        binding.banner.stopAutoPlay();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts on every onResume and is paired with stopAutoPlay in onPause.
        binding.banner.startAutoPlay();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void showPop() {
        // The popup is created once and reused. A call while it is open closes it; otherwise it
        // drops down at the end of the top bar.
        if (selectVideoOrLivePopupWindow == null) {
            selectVideoOrLivePopupWindow = new LiveVideoPopup(getActivity(), new LiveVideoSelectListener() {
                @Override
                public void goLive() {
                    // Both actions send signed-out users to login and return before dismiss, so
                    // the popup stays open.
                    if (UserManager.getUserInfo() == null) {
                        ARouter.getInstance().build("/sign/Login").navigation();
                        return;
                    }
                    // The saved "live_youth" flag chooses the youth page (youthType 1) over the
                    // regular live page.
                    if (SharedPrefsUtils.getInstance().getBoolean("live_youth", false)) {
                        ARouter.getInstance().build("/live/live/mine/youth")
                                .withInt("youthType", 1)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/live/live/me").navigation();
                    }
                    selectVideoOrLivePopupWindow.dismiss();
                }

                @Override
                public void goVideo() {
                    if (UserManager.getUserInfo() == null) {
                        ARouter.getInstance().build("/sign/Login").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/live/live/video/act/record").navigation();
                    selectVideoOrLivePopupWindow.dismiss();
                }
            });
        }
        if (selectVideoOrLivePopupWindow.isShowing()) {
            selectVideoOrLivePopupWindow.dismiss();
            return;
        }
        // Drops below rlSearch with no offset, aligned to its end edge.
        selectVideoOrLivePopupWindow.showAsDropDown(binding.rlSearch, 0, 0, Gravity.END);
    }
}

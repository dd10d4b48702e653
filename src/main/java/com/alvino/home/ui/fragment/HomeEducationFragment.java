/*
 * Shows the education tab of the home screen: an advertisement banner above a paged video list,
 * inside a scrollable layout wrapped by a pull-to-refresh frame. Setup requests banner data and
 * the first video page. Later pages are requested when the scroll helper reports that the centred
 * item is near the end of the list. The view model's advertisements reach the banner through two
 * parallel lists: image URLs for display, and the entries themselves for click handling. A
 * loadFinished flag from the view model stops further page requests until a pull-to-refresh clears
 * it and resets the page number to 1.
 */
package com.alvino.home.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEducationViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.home.Advertisements;
import com.alvino.mvvm.utils.RecyclerScrollHelper;
import com.alvino.mvvm.widget.MyPtrRefresherHeadView;
import com.alvino.mvvm.widget.banner.GlideImageRadiusLoader;
import com.alvino.mvvm.widget.banner.Transformer;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickHandler;
import unnamed.HomeEducationBinding;

@Route(path = "/home/Home/education")
public class HomeEducationFragment extends BaseFragment<HomeEducationBinding, HomeEducationViewModel> implements ScrollableHelper.ScrollableContainer {
    /**
     * Image URLs shown by the banner, kept in the same order as bannerData so a clicked position
     * maps to its entry.
     */
    private List<String> bannerImgList = new ArrayList<>();
    private List<Advertisements> bannerData = new ArrayList<>();
    /**
     * Mirrors the view model's loadFinished value; while true, scrolling near the end requests no
     * further page.
     */
    private boolean isLoadMore; // 是否加载更多
    /**
     * Set once advertisements arrive; after that, bannerHead only swaps the banner's images
     * instead of configuring it again.
     */
    private boolean isRefresh; // 是否刷新
    /**
     * Receives the centred item position from the RecyclerScrollHelper attached in initData.
     */
    private RecyclerScrollHelper.OnScrollStatusListener listener = new RecyclerScrollHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int centerPosition) {
            Log.v("HomeEducation", "进入Enter：--------------------------- " + centerPosition);
            // Fetches the next page once the centred item is six or fewer before the end. With
            // 20 items, that is position 14 or later, so a fast scroll past that position still
            // fires a request.
            if (centerPosition >= viewModel.items.size() - 6) {
                Log.v("HomeEducation", "进入Enter： " + centerPosition + isLoadMore);
                if (!isLoadMore) {
                    viewModel.getVideoList();
                }
            }
        }

        @Override
        public void onSelectExitPosition(int centerPosition) {
        }
    };

    private void initBgRefresh() {
        final MyPtrRefresherHeadView mHeaderView = new MyPtrRefresherHeadView(getActivity());
        binding.ptrFrameLayout.setHeaderView(mHeaderView);
        binding.ptrFrameLayout.addPtrUIHandler(mHeaderView);
        // 下拉刷新
        binding.ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when scrollableLayout.canPtr() returns true.
                return binding.scrollableLayout.canPtr();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 300 ms, resets paging to page 1 and clears the finished flag so
                // scroll-driven loading works again. It closes the header before the new data
                // arrives, then reloads both the banner data and the first video page.
                binding.ptrFrameLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        viewModel.pageNum.set(1);
                        isLoadMore = false;
                        binding.ptrFrameLayout.refreshComplete();
                        viewModel.getTopData();
                        viewModel.getVideoList();
                    }
                }, 300);
            }
        });
        binding.ptrFrameLayout.setResistance(1.7f);
        binding.ptrFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrFrameLayout.setDurationToClose(200);
        binding.ptrFrameLayout.setDurationToCloseHeader(1000);
        binding.ptrFrameLayout.setPullToRefresh(true);
        binding.ptrFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    public void bannerHead() {
        if (isRefresh) { //设置刷新后的集合
            binding.banner.update(bannerImgList);
        } else {
            // Without advertisements yet, this branch sets style, loader, animation, 3000 ms
            // autoplay and click handling.
            binding.banner.setBannerStyle(1);
            binding.banner.setImageLoader(new GlideImageRadiusLoader()); //设置图片加载器
            binding.banner.setImages(bannerImgList);  //设置图片集合
            binding.banner.setBannerAnimation(Transformer.Accordion);   //设置banner动画效果
            binding.banner.isAutoPlay(true);    //设置自动轮播
            binding.banner.setDelayTime(3000);   //设置轮播时间
            binding.banner.setIndicatorGravity(6);    //设置指示器位置（当banner模式中有指示器时）
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Indexes bannerData with the banner position, which relies on it holding
                    // entries in the same order as bannerImgList.
                    BannerClickHandler.onHomeItemClickBanner(bannerData.get(position));
                }
            });
            //banner设置方法全部调用完毕时最后调用
            binding.banner.start();
        }
    }

    @Override
    public View getScrollableView() {
        // Returns null before the binding exists; if the binding has no recyclerView, looks up
        // video_recycler in the root view instead.
        if (binding == null) return null;
        if (binding.recyclerView == null) {
            return (RecyclerView) binding.getRoot().findViewById(R.id.video_recycler);
        }
        return binding.recyclerView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fm_home_education;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests banner data and the first page before wiring the views; results arrive through
        // the LiveData observers in initViewObservable.
        viewModel.getTopData();
        viewModel.getVideoList();
        initBgRefresh();
        //给ScrollableLayout设置当前展示的子界面
        binding.scrollableLayout.getHelper().setCurrentScrollableContainer(this);
        // Reports scroll positions of the video list to listener, which drives the loading of
        // later pages.
        RecyclerScrollHelper recyclerScrollHelper = new RecyclerScrollHelper();
        recyclerScrollHelper.setRecyclerScrollListener(binding.recyclerView);
        recyclerScrollHelper.setOnScrollStatusListener(listener);
        // Configures and starts the banner with whatever images bannerImgList holds at this point.
        bannerHead();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //滑动到底部标志
        viewModel.viewState.loadFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoadMore) {
                // Stores the finished flag that onSelectEnterPosition checks before requesting
                // another page.
                HomeEducationFragment.this.isLoadMore = isLoadMore;
            }
        });
        //注册监听
        viewModel.viewState.advertisements.observe(this, new Observer<List<Advertisements>>() {
            @Override
            public void onChanged(@Nullable List<Advertisements> advertisementsList) {
                // Both lists are cleared and refilled together so their indices stay matched; a
                // null image becomes an empty string instead of being dropped, which keeps the
                // alignment.
                bannerImgList.clear();
                bannerData.clear();
                // A null or empty list hides the banner and leaves both lists empty.
                if (advertisementsList != null && advertisementsList.size() != 0) {
                    binding.banner.setVisibility(View.VISIBLE);
                    bannerData.addAll(advertisementsList);
                    for (Advertisements advertisements : advertisementsList) {
                        bannerImgList.add(advertisements.getImage() == null ? "" : advertisements.getImage());
                    }
                    isRefresh = true;
                    bannerHead();
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }
        });
    }

    //停止轮播
    @Override
    public void onPause() {
        super.onPause();
        binding.banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay is restarted in both onStart and onResume, undoing the stop done in onPause.
        binding.banner.startAutoPlay();
    }

    //开始轮播
    @Override
    public void onStart() {
        super.onStart();
        binding.banner.startAutoPlay();
    }
}

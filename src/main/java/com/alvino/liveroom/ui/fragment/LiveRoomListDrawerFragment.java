/*
 * Shows a one-column list of live rooms inside a drawer and appends each batch the view model
 * delivers to a grid adapter. initData sets up the refresh layout with pull-down off and load-more
 * on. It then hands the view model a listener stored earlier by setLiveDrawerListener and requests
 * the first page. The observer in initViewObservable appends viewModel.items, stops both refresh
 * animations and clears isLoadMore, so after the first delivery the load-more gesture stops
 * fetching. onRefreshData and the refresh callback still fetch.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveDrawerModel;
import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveGridAdapter;
import unnamed.LiveRoomDrawerBinding;
import unnamed.RoomDataListener;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/drawerFragment")
public class LiveRoomListDrawerFragment extends BaseFragment<LiveRoomDrawerBinding,
        LiveDrawerModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {

    /**
     * Created in initData only when still null, so an adapter assigned earlier is reused along
     * with its items.
     */
    public LiveGridAdapter liveListAdapter;
    /**
     * Starts true so the first load-more gesture fetches; the observer sets it false on every
     * delivery and nothing here sets it back.
     */
    private boolean isLoadMore = true;
    private RoomDataListener mLiveDrawerListener;

    private void initRefresh() {
        // Registering the delegate routes the layout's loading and refreshing gestures to the two
        // callbacks below.
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setPullDownRefreshEnable(false); //设置是否可以下拉刷新
        //设置上拉加载，下拉刷新头部
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), false));
        binding.refreshLayout.setIsShowLoadingMoreView(true); //加载更多
    }

    @Override
    public View getScrollableView() {
        // Before the view is created there is no binding, so the scroll helper receives null
        // instead of a crash.
        if (binding==null) return null;
        return binding.scrollableView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_drawer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initRefresh();

        // The listener reaches the view model only if setLiveDrawerListener ran before this point.
        if(mLiveDrawerListener!=null){
            viewModel.setLiveDrawerListenerObservableField(mLiveDrawerListener);
        }

        if(liveListAdapter==null){
            liveListAdapter = new LiveGridAdapter(getActivity(), 0, new ArrayList<>());
        }
        // A staggered grid with span count 1 lays the rooms out in a single vertical column.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setItemAnimator(new CustomDefaultItemAnimator());
        // The list's nested scrolling is off, and getScrollableView hands binding.scrollableView
        // to the scroll helper instead.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(liveListAdapter);
        viewModel.getLiveRoom();

    }

    @Override
    public void initParam() {
        // Route extras are injected before the base class processes its parameters.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.roomListHolder.roomsLiveData.observe(this, new Observer<List<LivingItemViewModel>>() {
            @Override
            public void onChanged(@Nullable List<LivingItemViewModel> livingItemViewModels) {
                // Appends viewModel.items, not the list passed to onChanged.
                liveListAdapter.addAll(viewModel.items);
                isLoadMore = false;
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout not to enter the loading-more state, so no spinner is
        // left running.
        if (!isLoadMore) {
            return false;
        }
        viewModel.getLiveRoom();
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.getLiveRoom();
    }

    /**
     * Public entry point that lets a parent reload rooms without any gesture.
     */
    public void onRefreshData(){
        viewModel.getLiveRoom();
    }

    public void setLiveDrawerListener(RoomDataListener liveRoomListener) {
        mLiveDrawerListener = liveRoomListener;
    }

}

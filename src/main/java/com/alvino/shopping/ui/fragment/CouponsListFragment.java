/*
 * Shows the user's coupons, filtered by couponsStatus, in a refreshable list. initParam injects
 * couponsStatus through ARouter, and initData copies it into viewModel.useStatus before calling
 * onLoadData(true). The fragment registers itself as the view model's ViewStateListener, so
 * setViewState switches between the list and an empty view. Pull-down reloads from the start, and
 * load-more asks for the next data only while uiState.hasMore last reported true.
 */
package com.alvino.shopping.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.CouponsListFragmentViewModel;

import unnamed.CouponsListFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

/**
 * 优惠卷列表
 */
@Route(path = "/coupons/fragment/coupons/list")
public class CouponsListFragment extends BaseFragment<CouponsListFragmentBinding, CouponsListFragmentViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {
    /**
     * 优惠卷状态 查询条件
     */
    @Autowired
    int couponsStatus;
    /**
     * Starts true so load-more is allowed until uiState.hasMore reports false.
     */
    private boolean mIsLoadMore = true;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //页面布局
        return R.layout.shopping_view_pager_coupons_list;
    }

    @Override
    public void initData() {
        super.initData();
        /**
         * ·--------下拉刷新 上推加载 条件设置--------
         */
        //  数据刷新加载 设置
        binding.refreshLayout.setDelegate(this);
        //设置下拉刷新样式
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true);
        binding.refreshLayout.setRefreshViewHolder(viewHolder);
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        //嵌套滚动
        binding.recyclerView.setNestedScrollingEnabled(false);
        //优惠卷筛选条件
        viewModel.useStatus.set(couponsStatus);
        //查询数据
        viewModel.onLoadData(true);
        // Gives this fragment to the view model as its ViewStateListener; calls to setViewState
        // come through this link.
        viewModel.initData(this);
    }

    @Override
    public void initParam() {
        // Runs the ARouter injection before the base class's own parameter setup, filling
        // couponsStatus from the arguments.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.refreshDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //关闭加载
                binding.refreshLayout.endLoadingMore();
                // Both indicators are closed, because the event does not say which gesture started
                // the load.
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                // A false value makes the next load-more gesture return false without a request.
                mIsLoadMore = isLoadMore;
            }
        });
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves the refresh layout out of its loading-more state, and no query is
        // sent.
        if (!mIsLoadMore) {
            return false;
        }
        //查询数据
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //查询数据
        viewModel.onLoadData(true);
    }

    @Override
    public void setViewState(int viewState) {
        // Only STATE_CONTENT shows the list. Every other state hides it and shows the state view
        // with the empty-coupons icon and the no-coupons text.
        if (viewState == BaseMultiStateView.STATE_CONTENT) {
            //有数据隐藏空布局 显示列表
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            //空数据 隐藏原来布局
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.stateView.setViewState(viewState, R.mipmap.coupons_icon_empty, getResources().getString(R.string.user_no_coupons));
        }
    }
}

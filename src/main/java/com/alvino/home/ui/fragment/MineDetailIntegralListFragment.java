/*
 * Lists the user's points detail entries for a status passed in through ARouter, with
 * pull-to-refresh and load-more. initParam injects status, and initData copies it into
 * viewModel.type before loading the first page. The view model reports back through setViewState
 * and through its refreshing and loadMore events.
 */
package com.alvino.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineDetailIntegralListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.HomeIntegralDetailListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

/**
 * @desc 我的积分明细列表
 */
@Route(path = "/integral/detail")
public class MineDetailIntegralListFragment extends BaseFragment<HomeIntegralDetailListBinding, HomeMineDetailIntegralListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Load-more stays allowed until a loadMore event reports false.
     */
    private boolean mIsLoadMore = true;

    @Autowired
    int status;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_integral_detail_list;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        //设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));

        binding.refreshLayout.setIsShowLoadingMoreView(true);

        binding.recyclerView.setNestedScrollingEnabled(false);

        // Relies on initParam having injected status first; without injection the field stays 0.
        viewModel.type.set(status);
        // type is set before the first load so that this request already uses it.
        viewModel.onLoadData(true);
        viewModel.initData(this);
    }

    @Override
    public void initParam() {
        // Injection runs before the base setup so status is filled before anything reads it.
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
        // Each refreshing event stops both the load-more and the refresh animation.
        viewModel.uiEvents.refreshing.observe(this, result -> {
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();
        });
        viewModel.uiEvents.loadMore.observe(this, result -> {
            // Mirrors the view model's loadMore flag, which gates
            // onBGARefreshLayoutBeginLoadingMore.
            mIsLoadMore = result;
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more has started.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void setViewState(int viewType) {
        // The content state shows the list and hides the state view; any other state hides the
        // list and shows that state with the empty icon and the no-coupons text.
        if (viewType == BaseMultiStateView.STATE_CONTENT) {
            binding.multiStateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.multiStateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.multiStateView.setViewState(viewType, R.mipmap.act_icon_empty, getResources().getString(R.string.live_integral_no_coupons));
        }
    }
}

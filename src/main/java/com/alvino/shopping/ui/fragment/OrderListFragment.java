/*
 * Shows one page-by-page order list, filtered by the routed orderStatus, with pull-to-refresh and
 * load-more. initParam has ARouter inject orderStatus from the arguments. initData then copies it
 * into the view model, asks for the first page and registers this fragment as the view-state
 * listener. The view model reports back through two events: finishLoading stops both refresh
 * animations, and hasMore sets the flag that lets a load-more gesture through. setViewState
 * switches between the list and the status page.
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
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderListFragmentViewModel;

import unnamed.OrderListFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/shopping/fragment/order/list")
public class OrderListFragment extends BaseFragment<OrderListFragmentBinding, OrderListFragmentViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {
    /**
     * Starts true so the first load-more gesture is allowed before any hasMore event has arrived.
     */
    private boolean mIsLoadMore = true;
    @Autowired
    int orderStatus;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shopping_view_pager_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Runs the generated syringe, which sets orderStatus from the arguments before the rest of
        // setup uses it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        //设置自定义的下拉刷新和上拉加载更多的样式
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The view model must have the status before onLoadData so the first request is filtered.
        viewModel.orderStatus.set(orderStatus);
        viewModel.onLoadData(true);
        viewModel.initData(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Ends both indicators because either a refresh or a load-more may have started the
        // finished load.
        viewModel.events.finishLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.events.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mIsLoadMore = aBoolean;
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Once the view model reports no more pages, returning false declines the load-more
        // gesture without a request.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Passing true makes the view model reload from page one.
        viewModel.onLoadData(true);
    }

    @Override
    public void setViewState(int state) {
        //10001 显示列表内容，其他状态显示状态页
        if(state==BaseMultiStateView.STATE_CONTENT){
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }else{
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Non-content states reuse the empty-order icon and the no-order text.
            binding.stateView.setViewState(state, R.mipmap.order_icon_empty, getResources().getString(R.string.user_no_order));
        }

    }
}

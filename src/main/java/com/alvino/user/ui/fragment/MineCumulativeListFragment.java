/*
 * Shows a paged list chosen by the routed status value, with pull-to-refresh, load-more and a
 * state view. initParam injects status from the arguments. initData hands status to the view model
 * as flowType and requests the first page. The refresh delegate then asks for reloads or further
 * pages. The view model reports when a load ends and whether more pages exist, and setViewState
 * swaps between the list and the state view.
 */
package com.alvino.user.ui.fragment;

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
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineCumulativeListViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserCumulativeListBinding;
import unnamed.ViewStateListener;

@Route(path = "/profit/list")
public class MineCumulativeListFragment extends BaseFragment<UserCumulativeListBinding, UserMineCumulativeListViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {
    @Autowired
    int status; //状态
    /**
     * Starts true so the first load-more is allowed; after each load, uiState.hasMore overwrites
     * it.
     */
    private boolean mIsLoadMore = true;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_fragment_cumulativte_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // flowType is set before the first onLoadData call.
        viewModel.flowType.set(status);
        viewModel.onLoadData(true);
        // Passes this fragment to the view model, which can then call setViewState.
        viewModel.initData(this);
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam and fills status from the arguments, which
        // initData then reads.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission stops both indicators, whatever its value.
        viewModel.uiState.refreshDone.observe(this, (isLoading) -> {
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();
        });
        viewModel.uiState.hasMore.observe(this, (isLoadMore) -> {
            mIsLoadMore = isLoadMore;
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Once the last load reports no more pages, returns false and sends no request.
        if (!mIsLoadMore) {
            return false;
        }
        // false here marks a load-more; the first load and pull-down pass true.
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public void setViewState(int viewState) {
        // 10001: content loaded, show the list
        if (viewState == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Every non-content state gets the same empty icon and no-coupons text, whatever the
            // state value.
            binding.stateView.setViewState(viewState, R.mipmap.act_icon_empty, getResources().getString(R.string.live_integral_no_coupons));
        }
    }
}

/*
 * Shows one page of a warehouse list filtered by an injected status value, with pull-to-refresh
 * and pull-up paging. initParam injects route arguments, and initData copies status into the view
 * model and starts a refresh load. The view model's uiState live data then closes the refresh
 * spinners and updates whether more pages may be requested. Refresh maps to onLoadData(true) and
 * load-more to onLoadData(false).
 */
package com.alvino.cloud.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudMineWarehouseListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.CloudMineWarehouseListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/Cloud/mine/list")
public class CloudMineWarehouseListFragment extends BaseFragment<CloudMineWarehouseListBinding, CloudMineWarehouseListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Filled by ARouter.inject in initParam; it stays 0 if the route carried no value for it.
     */
    @Autowired
    int status;

    private boolean mIsLoadMore = true;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.cloud_view_pager_warehouse_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Runs before super.initParam and before initData, so status already holds the routed
        // value when it is copied to the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Set before the first onLoadData call so the initial request already uses this page's
        // status.
        viewModel.status.set(status);
        viewModel.onLoadData(true);
        // Passes this fragment, which implements ViewStateListener, so the view model can call
        // setViewState.
        viewModel.initData(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新和加载完成
        viewModel.uiState.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isMore) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mIsLoadMore = b;
            }
        });
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //判断带回刷新上啦加载
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public void setViewState(int number) {
        if (number == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Any state other than content shows the state view with the same empty-record icon
            // and text.
            binding.stateView.setViewState(number, R.mipmap.coupons_icon_empty, getResources().getString(R.string.user_no_record));
        }
    }

}

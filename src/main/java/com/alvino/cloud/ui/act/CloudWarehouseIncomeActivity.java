/*
 * Shows a paged, pull-to-refresh list of warehouse income records driven by its view model.
 * initData makes this activity the BGARefreshLayout delegate and hands it to the view model as its
 * ViewStateListener, then starts a refresh load. Pull-down calls onLoadData(true), and pull-up
 * calls onLoadData(false) only while the last hasMore value was true. The view model's uiState
 * live data closes the refresh spinners, updates the load-more flag and triggers a prompt dialog.
 */
package com.alvino.cloud.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LivePromptDialog;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.CloudWarehouseIncomeBinding;
import unnamed.ViewStateListener;

@Route(path = "/Could/warehouse/income")
public class CloudWarehouseIncomeActivity extends BaseActivity<CloudWarehouseIncomeBinding, CloudWarehouseIncomeViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Starts true so the first pull-up is allowed before hasMore has reported; after that it
     * mirrors the latest hasMore value.
     */
    private boolean mIsLoadMore = true;

    LivePromptDialog livePromptDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.cloud_act_warehouse_income;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        // The list does not take part in nested scrolling with its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Passes this activity, which implements ViewStateListener, so the view model can switch
        // between the list and the state view through setViewState.
        viewModel.initData(this);
        viewModel.onLoadData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                mIsLoadMore = b;
            }
        });
        //刷新和加载完成
        viewModel.uiState.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isMore) {
                // One signal serves both refresh and load-more, so both spinners are stopped
                // whatever the value is.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiState.showFilter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isMore) {
                // Any change shows the dialog; the Boolean value itself is ignored.
                showPromptDialog();
            }
        });
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //判断带回刷新上啦加载
        if (!mIsLoadMore) {
            // Returning false tells the layout that no load is starting, so it does not show the
            // loading-more view.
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
            // Every state other than content, whatever its number, gets the same icon and
            // empty-record text.
            binding.stateView.setViewState(number, R.mipmap.icon_task, getResources().getString(R.string.live_top_up_record_empty_content));
        }
    }

    public void showPromptDialog() {
        // The dialog is created on first request and reused after that; the isShowing check keeps
        // a second signal from calling show on a dialog that is already visible.
        if (livePromptDialog == null) {
            livePromptDialog = new LivePromptDialog(CloudWarehouseIncomeActivity.this, new LivePromptDialog.Builder(new LiveCallBackListener() {
                @Override
                public void close() {

                }

                @Override
                public void onConfirm() {
                }
            }, AppContextHolder.getContext().getString(R.string.live_dialog_content_12)));
        }
        if (!livePromptDialog.isShowing()) {
            livePromptDialog.show();
        }

    }


}

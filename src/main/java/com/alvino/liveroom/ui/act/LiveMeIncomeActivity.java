/*
 * Shows a refreshable, pageable list. Its business type comes from the "type" route extra.
 * initParam fills type from the Intent, and initData passes it to viewModel.businessType and
 * starts refreshing. The layout's callbacks then ask the view model for the first page (refresh)
 * or the next page (load more). The view model answers through uiState: hasMore gates further
 * load-more requests, requestFinished stops both indicators, and setViewState switches between the
 * list and the state view.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.LiveMeIncomeActBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

/**
 *   我的收入
 */

@Route(path = "/live/live/me/income")
public class LiveMeIncomeActivity extends BaseActivity<LiveMeIncomeActBinding, LiveMeIncomeViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Stays 1 when the Intent carries no "type" extra.
     */
    @Autowired
    int type =1;
    /**
     * Copy of uiState.hasMore. It starts true, so load-more is allowed until the view model first
     * reports otherwise.
     */
    private boolean mIsLoadMore = true;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_me_income;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }
    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setNestedScrollingEnabled(false);
        initStatus(true, null);
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.refreshLayout.beginRefreshing();

        // This activity is passed twice to initData. It is also the ViewStateListener whose
        // setViewState decides what is visible.
        viewModel.businessType.set(type);
        viewModel.initData(this,this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mIsLoadMore = aBoolean;
            }
        });
        viewModel.uiState.requestFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Ends both indicators on every finished request, whatever Boolean arrives, so one
                // observer serves both refreshes and load-mores.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
    }
    //加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When no more pages are reported, false is returned and no request is made.
        if (!mIsLoadMore) {
            return false;
        }
        // false asks for the next page; the refresh callback below passes true for the first.
        viewModel.onLoadData(false);
        return true;
    }
    //刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public void setViewState(int state) {
        // 10001 表示有内容，显示列表
        if (state == BaseMultiStateView.STATE_CONTENT) {
            binding.multiStateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.multiStateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.multiStateView.setViewState(state,R.mipmap.icon_task, getResources().getString(R.string.live_top_up_record_empty_content));
        }
    }
}

/*
 * Daily invitation list with pull-to-refresh and paged loading. The view model reports when a load
 * finishes, whether more pages exist, and which view state to show. The activity stops the
 * spinners, remembers the more-pages flag to gate load-more, and switches between the list and the
 * state view. The back button in the title bar closes the screen.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineDayInviteViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserActMineDayInviteBinding;
import unnamed.ViewStateListener;

/**
 * 每日邀请页面
 */
@Route(path = "/user/day/invite")
public class DayInviteActivity extends BaseActivity<UserActMineDayInviteBinding, UserMineDayInviteViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Starts true so a load-more can be tried before the first hasMore value arrives; after that
     * it mirrors the view model's hasMore.
     */
    private boolean mIsLoadMore = true;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_mine_day_invite;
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
        initStatus(true, null);

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Loads the first page, then hands the view model this activity, which receives view
        // states through setViewState.
        viewModel.onLoadData(true);
        viewModel.initData(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.refreshDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                binding.refreshLayout.endLoadingMore();
                // Both animations are stopped because the event does not say whether a refresh or
                // a load-more finished.
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mIsLoadMore = aBoolean;
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With no more pages, returning false tells the layout that no load has started; returning
        // true leaves its loading state on until refreshDone fires.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void setViewState(int state) {
        // state 10001 shows the list; any other state shows the state view instead
        if (state == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Every non-content state is passed on with the same empty icon and the same string
            // resource.
            binding.stateView.setViewState(state, R.mipmap.act_icon_empty, getResources().getString(R.string.live_integral_no_coupons));
        }
    }
}

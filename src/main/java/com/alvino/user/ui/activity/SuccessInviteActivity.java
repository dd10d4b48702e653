/*
 * Shows a paged list with pull-to-refresh and load-more, backed by UserMineSuccessInviteViewModel.
 * Pull-to-refresh calls viewModel.onLoadData(true) and load-more calls it with false. The view
 * model answers through uiState: refreshDone ends both spinners, and hasMore updates mIsLoadMore,
 * which gates later load-more requests. This activity, which implements ViewStateListener, is
 * passed to viewModel.initData, and setViewState swaps between the list and an empty-state view.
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
import com.alvino.user.ui.viewmodel.UserMineSuccessInviteViewModel;

import unnamed.MineSuccessInviteActBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/user/success/invite")
public class SuccessInviteActivity extends BaseActivity<MineSuccessInviteActBinding, UserMineSuccessInviteViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Starts true, so load-more is allowed before the first hasMore value arrives; afterwards it
     * mirrors the last hasMore value.
     */
    private boolean mIsLoadMore = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_mine_success_invite;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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
        // Issues the first load directly as a refresh, without waiting for a pull gesture.
        viewModel.onLoadData(true);
        viewModel.initData(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.refreshDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Both spinners are ended because one event reports the end of either kind of
                // load.
                binding.refreshLayout.endLoadingMore();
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
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 如果不需要上拉加载功能，则方法返回false即可
        if (!mIsLoadMore) {
            // Returning false tells the layout no more data is coming, and no request is sent.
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
    public void setViewState(int state) {
        // 10001：显示内容
        if (state == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Any state other than content hides the list and shows the state view with the empty
            // icon and the no-coupons message.
            binding.stateView.setViewState(state, R.mipmap.act_icon_empty, getResources().getString(R.string.live_integral_no_coupons));
        }
    }
}

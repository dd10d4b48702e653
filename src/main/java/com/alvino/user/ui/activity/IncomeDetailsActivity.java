/*
 * Shows a paged, pull-to-refresh list of income entries for one user. The launching Intent
 * supplies userId and mobile, and initData wires up the title bar and refresh layout before asking
 * the view model for the first page. The view model answers through two LiveData events:
 * hideLoading stops both refresh animations, and hasMore sets the mIsLoadMore flag, which gates
 * load-more requests. setViewState switches between the list and a state view.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.IncomeDetailsViewModel;

import unnamed.IncomeDetailsBaseBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/user/Income/details")
public class IncomeDetailsActivity extends BaseActivity<IncomeDetailsBaseBinding, IncomeDetailsViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {
    //判断是否可以加载更多
    private boolean mIsLoadMore = true;

    @Autowired()
    String userId;

    @Autowired()
    String mobile;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_income_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills userId and mobile from the Intent. initData reads both fields, so this must run
        // before it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The title shows the mobile extra rather than a fixed string.
        binding.titleBar.setTitle(mobile);
        // The user id is handed over before the first load request below is issued.
        viewModel.setUserId(userId);
        viewModel.onLoadData(true);
        viewModel.initData(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新完成
        viewModel.events.hideLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Both animations are ended whichever gesture started the request, because one
                // event covers both refresh and load-more.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        //是否可以加载更多
        viewModel.events.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mIsLoadMore = aBoolean;
            }
        });
    }

    //上拉加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout that no load-more has started, so no request is sent
        // once the last hasMore was false.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Passes true, the same flag initData uses for the first load, whereas load-more passes
        // false.
        viewModel.onLoadData(true);
    }

    /**
     * 设置状态view
     */
    @Override
    public void setViewState(int stateType) {
        // 10001 时显示列表，其余状态显示状态页
        if (stateType == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Every non-content state gets this same icon and message text.
            binding.stateView.setViewState(stateType, R.mipmap.act_icon_empty, getResources().getString(R.string.live_integral_no_coupons));
        }
    }
}

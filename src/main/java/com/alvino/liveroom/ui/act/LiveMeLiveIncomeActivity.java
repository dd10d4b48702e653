/*
 * Shows the same kind of income list with the same view model as the refresh-driven income screen,
 * but requests the first page directly in initData instead of starting a refresh animation. The
 * route's "type" extra becomes viewModel.businessType before initData and the first
 * onLoadData(true). Nothing from the view model is observed here. mIsLoadMore therefore keeps its
 * starting value, and the refresh and load-more callbacks only forward page requests.
 */
package com.alvino.liveroom.ui.act;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.LiveMeIncomeBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

/**
 *   我的收入
 */

@Route(path = "/live/live/me/live/income")
public class LiveMeLiveIncomeActivity extends BaseActivity<LiveMeIncomeBinding, LiveMeIncomeViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * 0 when the Intent has no "type" extra.
     */
    @Autowired
    int type;
    private boolean mIsLoadMore = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_me_live_income;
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
        initStatus(true, binding.emptyLayout);
        binding.refreshLayout.setDelegate(this);

        viewModel.businessType.set(type);
        viewModel.initData(this,this);
        // true requests the first page; load-more later passes false for the next one.
        viewModel.onLoadData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
    //加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!mIsLoadMore) {
            return false;
        }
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
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.stateView.setViewState(state,R.mipmap.icon_task, getResources().getString(R.string.live_top_up_record_empty_content));
        }
    }
}

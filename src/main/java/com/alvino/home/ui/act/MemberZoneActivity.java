/*
 * Member zone screen that loads member data and a paged goods list through its view model, wires
 * pull-to-refresh and load-more on the refresh layout, and feeds the view model's last-page and
 * load-success events back to that layout.
 */
package com.alvino.home.ui.act;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.MemberZoneViewModel;
import com.alvino.mvvm.base.BaseActivity;

import unnamed.MemberZoneBindingBase;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.jetbrains.annotations.NotNull;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 会员专区首页
 *
 */
@Route(path = "/home/member/zone")
public class MemberZoneActivity extends BaseActivity<MemberZoneBindingBase, MemberZoneViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_member_zone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.getMember();
        viewModel.getGoodsData();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Load-more leaves pageNum untouched before fetching, unlike refresh.
                viewModel.getGoodsData();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting pageNum to 1 must happen before getGoodsData so a refresh restarts the
                // list from the first page.
                viewModel.pageNum.set(1);
                viewModel.getMember();
                viewModel.getGoodsData();
            }

        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.isLastPage.observe(this, noMoreData -> {
            // When true, the layout stops offering load-more.
            binding.refreshLayout.setNoMoreData(noMoreData);
        });
        viewModel.events.loadSuccess.observe(this, byRefresh -> {
            // Ends the refresh or load-more indicator whatever byRefresh holds.
            overRefresh(binding.refreshLayout);
        });
    }
}

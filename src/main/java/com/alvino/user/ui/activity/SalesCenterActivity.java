/*
 * Shows sales figures for four fixed time ranges picked from a tab strip. initData sets the tab
 * titles, passes each selected tab index to the view model, and asks the view model once for the
 * sales data.
 */
package com.alvino.user.ui.activity;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.flytab.listener.OnTabSelectListener;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SalesCenterViewModel;

import unnamed.SalesCenterBindingBase;

/**
 * 销售中心
 */
@Route(path = "/user/sales/center")
public class SalesCenterActivity extends BaseActivity<SalesCenterBindingBase, SalesCenterViewModel> {

    /**
     * Titles by index: 0 today, 1 yesterday, 2 the last seven days, 3 the last 30 days.
     * onTabSelect receives these indices.
     */
    private String[] mTitles = {"今天", "昨天", "近七天", "近30天"};


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_sales_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);

        binding.tabLayout.setTabData(mTitles);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewModel.onTabSelect(position);
                Log.i("查看日志", "这里是选择植:========= " + position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The initial load runs once here, without waiting for a tab to be selected.
        viewModel.getSalesCenter();


    }
}

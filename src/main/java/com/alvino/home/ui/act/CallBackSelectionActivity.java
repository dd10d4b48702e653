/*
 * Screen reached through its router path that takes a coupon object from the Intent, hands it to
 * its view model, and closes when the title bar's left button is tapped.
 */
package com.alvino.home.ui.act;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.CallBackSelectionViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.CallBackSelectionActBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 可用回购券选择
 */
@Route(path = "/home/select/callback")
public class CallBackSelectionActivity extends BaseActivity<CallBackSelectionActBinding, CallBackSelectionViewModel> {
    @Autowired
    OfficerCouponBean coupon;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_callback_selection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam() so any base setup that follows already sees the
        // filled field.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true,null);
        // Passes the coupon on as it is, including null when no extra was sent.
        viewModel.setCouponData(coupon);
        // Only the left button acts; title and right clicks do nothing.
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
    }



}

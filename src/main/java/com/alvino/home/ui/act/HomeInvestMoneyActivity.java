/*
 * Screen that wires the title bar's back button, calls the view model's yunCoinConfig and
 * initWxPay with this activity, and then calls onPay each time the payReady event emits.
 */
package com.alvino.home.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeInvestMoneyViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.HomeActInvestMoneyBinding;

@Route(path = "/home/detail/invest/money")
public class HomeInvestMoneyActivity extends BaseActivity<HomeActInvestMoneyBinding, HomeInvestMoneyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_invest_money;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true,null);
        // Only the left button acts, closing the screen; title and right clicks do nothing.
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
        viewModel.yunCoinConfig();
        viewModel.initWxPay(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this activity as lifecycle owner, so events stop reaching it once the
        // screen is destroyed.
        viewModel.payEvents.payReady.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
               // The emitted value is ignored: false or null triggers onPay just like true.
               viewModel.onPay(HomeInvestMoneyActivity.this);
            }
        });
    }
}

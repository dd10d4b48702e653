/*
 * Screen at route "/alipay/web/payActivity" that uses the same alipay_act_pay layout and
 * AlipayViewModel as DengYunAlipayActivity. ARouter injection in initParam supplies prePayRequest.
 * initData sets up the back button and passes the activity and the request to the view model. A
 * payDone event starts payment through viewModel.onPay.
 */
package com.alvino.alipay.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.AlipayViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import unnamed.AlipayActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/alipay/web/payActivity")
public class DengYunWebAlipayActivity extends BaseActivity<AlipayActivityBinding, AlipayViewModel> {

    @Autowired
    PrePayRequest prePayRequest;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.alipay_act_pay;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Checking isFinishing keeps repeated back taps from calling finish more than
                // once.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        viewModel.setActivity(this);
        // prePayRequest is null here when the intent had no "prePayRequest" extra or when inject
        // has not yet run.
        viewModel.initParams(prePayRequest);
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

    /**
     * Only payDone is observed here. This activity opens no result page from payResponse.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.payDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any value of payDone, true or false, leads to onPay.
                viewModel.onPay(DengYunWebAlipayActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

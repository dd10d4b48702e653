/*
 * Screen at route "/alipay/payActivity" that shows the alipay_act_pay layout backed by
 * AlipayViewModel. initParam injects prePayRequest from the intent. initData wires the title bar
 * back button and hands the activity and the request to the view model. initViewObservable reacts
 * to two view-model events: payDone starts payment through viewModel.onPay, and payResponse opens
 * the "/pay/payType" result page with the response and amounts.
 */
package com.alvino.alipay.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.AlipayViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.alipay.PayResponse;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import unnamed.AlipayActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/alipay/payActivity")
public class DengYunAlipayActivity extends BaseActivity<AlipayActivityBinding, AlipayViewModel> {


    /**
     * 预下单请求参数对象
     */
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
                // The guard keeps a second back tap, made while the activity is already finishing,
                // from calling finish again.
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
        // prePayRequest is null here when the intent carried no "prePayRequest" extra.
        viewModel.initParams(prePayRequest);
    }


    @Override
    public void initParam() {
        // prePayRequest holds the intent extra only after this call, and initData passes that
        // field on to viewModel.initParams.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.payDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored, so every change of payDone triggers onPay.
                viewModel.onPay(DengYunAlipayActivity.this);
            }
        });

        viewModel.events.payResponse.observe(this, new Observer<PayResponse>() {
            @Override
            public void onChanged(@Nullable PayResponse payResponse) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("payResponse",payResponse);
                bundle.putString("payTypeName","积分");
                bundle.putInt("integral",viewModel.integral.get());
                bundle.putDouble("money",viewModel.money.get());
                // The code is fixed at "9000". DengYunAliPayFragment compares against this value
                // to choose its success icon, so this path always shows success.
                bundle.putString("code", "9000");
                startContainerActivity("/pay/payType",bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Confirm-payment screen at route "/pay/live/confirm/payment". initParam injects the chosen coin
 * configuration and the integral count from the arguments. initData pushes both into
 * LiveConfirmPaymentViewModel and calls initWxPay with the host activity. A payResultEvent from
 * the view model starts payment through onPay.
 */
package com.alvino.alipay.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.LiveConfirmPaymentViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;

import unnamed.AlipayLiveConfirmFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/pay/live/confirm/payment")
public class LiveConfirmPaymentFragment extends BaseFragment<AlipayLiveConfirmFragmentBinding, LiveConfirmPaymentViewModel> {

    @Autowired
    YunCoinConfigResponse.ListBean yunCoinCofigBean;
    @Autowired
    int integral;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.alipay_liveav_frag_confirm_pay;
    }

    @Override
    public void initData() {
        super.initData();
        // Both fields are set only by the inject call in initParam; without it they stay null and
        // 0.
        viewModel.selectedCoinConfig.set(yunCoinCofigBean);
        viewModel.initWxPay(getActivity());
        viewModel.coinCount.set(integral);
    }


    @Override
    public void initParam() {
        // Injection reads getArguments, so the fragment must have been given an arguments bundle
        // before this point.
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
        viewModel.uiEvents.payResultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's Boolean is ignored, so every emission calls onPay with the current
                // activity.
                viewModel.onPay(getActivity());
            }
        });
    }
}

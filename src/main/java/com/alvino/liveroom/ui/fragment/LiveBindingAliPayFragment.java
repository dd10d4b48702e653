/*
 * Screen for binding an Alipay account that inflates its layout, binds LiveBindingAliPayViewModel
 * as the layout's viewModel variable and wires the title bar's left button to close the host
 * activity.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveBindingAliPayViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import unnamed.BindingAliPayBinding;

/**
 * <p>描述：（绑定支付宝账号界面）</p>
 */
@Route(path = "/live/binding/ali/pay")
public class LiveBindingAliPayFragment extends BaseFragment<BindingAliPayBinding, LiveBindingAliPayViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_frag_binding_alipay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }

            // Taps on the title and on the right button are received but do nothing.
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
}

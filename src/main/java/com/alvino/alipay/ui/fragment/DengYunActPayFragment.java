/*
 * Result page at route "/pay/act/payType" for a submitted order. initParam reads the order
 * response and a result code from the fragment arguments. initData then writes the formatted pay
 * time, the serial number and a fixed "0元购" amount into the view model, and picks the success or
 * failure icon from the code.
 */
package com.alvino.alipay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.DengYunActPayViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitResponse;
import com.alvino.mvvm.utils.DateUtils;

import unnamed.DataBindingBase;

@Route(path = "/pay/act/payType")
public class DengYunActPayFragment extends BaseFragment<DataBindingBase, DengYunActPayViewModel> {

    OrderSubmitResponse orderSubmitResponse;
    String code;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shopping_fragment_act_pay_result;
    }

    @Override
    public void initData() {
        super.initData();
        //毫秒值转日期
        String formatDate = DateUtils.getMillon2(orderSubmitResponse.getPayTime());
        viewModel.titleText.set(formatDate);
        viewModel.subtitleText.set(orderSubmitResponse.getPaySerialNumber() + "");
        viewModel.amountText.set("0" + "元购");
        // Only the exact string "9000" counts as success. A null or any other code shows the
        // failure icon and sets showResult to false.
        if ("9000".equals(code)) {
            binding.payIcon.setImageResource(R.mipmap.icon_pay_success);
            viewModel.showResult.set(true);
        } else {
            binding.payIcon.setImageResource(R.mipmap.icon_pay_fail);
            viewModel.showResult.set(false);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderSubmitResponse = (OrderSubmitResponse) bundle.getSerializable("orderSubmitResponse");
            code = bundle.getString("code");
        }

    }
}

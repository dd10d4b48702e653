/*
 * Pay result page that reads the Alipay response, a title, the money and points figures and a
 * result code from its arguments in initParam. initData copies them into DengYunAliPayViewModel
 * for display. The two response fields are shown only when the response and its
 * alipay_trade_app_pay_response are present. The money is formatted to a price string followed by
 * the yuan label, and the code decides between the success and failure icons.
 */
package com.alvino.alipay.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.DengYunAliPayViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.alipay.PayResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.StringUtils;

import unnamed.BaseBinding;

/**
 * Result page for "/pay/payType", opened by DengYunAlipayActivity with payResponse, payTypeName,
 * integral, money (in cents) and code.
 */
@Route(path = "/pay/payType")
public class DengYunAliPayFragment extends BaseFragment<BaseBinding, DengYunAliPayViewModel> {

    public PayResponse payResponse;
    public String payTypeName;
    public String code;
    private double money;
    private int integral;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shopping_fragment_pay_result;
    }

    @Override
    public void initData() {
        super.initData();
        if (payResponse != null && payResponse.getAlipay_trade_app_pay_response() != null) {
            viewModel.payTypeText.set(payResponse.getAlipay_trade_app_pay_response().getOut_trade_no());
            viewModel.orderNoText.set(payResponse.getAlipay_trade_app_pay_response().getTimestamp());
        }
        viewModel.titleText.set(payTypeName);
        // money is cast to long before NumberUtils.formatPrice, so any fraction is dropped before
        // formatting.
        String doubleDec2 = NumberUtils.formatDoubleDec2("" + NumberUtils.formatPrice((long) money));
        // The formatted text must contain a '.', because indexOf gives -1 otherwise. price2 is the
        // part before the dot and price22 is the dot onward. For "12.50" they are "12" and ".50",
        // which join back to "12.50".
        int index=doubleDec2.indexOf(".");
        String price2=doubleDec2.substring(0,index);
        String price22=doubleDec2.substring(index);

        viewModel.subtitleText.set(price2+price22+ AppContextHolder.getContext().getString(R.string.live_task_yuan));
        // integral defaults to 0 when it is not passed, giving "0积分".
        viewModel.priceText.set(integral + "积分");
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
            payResponse = (PayResponse) bundle.getSerializable("payResponse");
            payTypeName = bundle.getString("payTypeName");
            code = bundle.getString("code");
            // The defaults 0.0 and 0 apply when a key is absent. With no arguments at all, every
            // field keeps its initial value.
            money = bundle.getDouble("money",0.0);
            integral = bundle.getInt("integral",0);
        }

        // When StringUtils.isEmpty reports no title, a date string for the current time from
        // DateUtils.getMillon5 becomes the title.
        if (StringUtils.isEmpty(payTypeName)) {
            payTypeName = DateUtils.getMillon5(System.currentTimeMillis());
        }
    }

}

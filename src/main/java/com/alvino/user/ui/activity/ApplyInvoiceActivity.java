/*
 * Screen for requesting an invoice for a course order. When the intent carries an order number,
 * the order details are copied straight into the view model. Without one, the view model fetches
 * the course by id. A radio group switches between the normal and special invoice types.
 */
package com.alvino.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.ApplyInvoiceViewModel;

import unnamed.ApplyInvoiceActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 申请发票页面
 */
@Route(path = "/user/apply/invoice")
public class ApplyInvoiceActivity extends BaseActivity<ApplyInvoiceActivityBinding, ApplyInvoiceViewModel> {
    @Autowired
    String orderNo;

    @Autowired
    long price;

    @Autowired
    String courseId;
    @Autowired
    String headUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_apply_invoice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // A null or empty orderNo means no order was passed, so only the course id is used to load
        // data.
        if (TextUtils.isEmpty(orderNo)) {
            viewModel.getCourseData(courseId);
        } else {
            viewModel.courseId.set(courseId);
            viewModel.orderNo.set(orderNo);
            viewModel.courseImage.set(headUrl);
            // price is divided by 100 for display: for price 12345 the view model gets "￥"
            // followed by NumberUtils.formatDoubleDec(123.45), while the raw 12345 is kept in
            // price.
            viewModel.priceText.set("￥" + NumberUtils.formatDoubleDec(price / 100.00));
            viewModel.price.set(price);
        }

        binding.invoiceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // The checked id is compared with the two radio buttons; any other id leaves
                // isSpecialInvoice unchanged.
                if (checkId == binding.normalInvoiceRadio.getId()) {
                    viewModel.isSpecialInvoice.set(false);

                } else if (checkId == binding.specialInvoiceRadio.getId()) {
                    viewModel.isSpecialInvoice.set(true);
                }
            }
        });
    }
}

/*
 * Shows one order's details. initParam reads orderNo from the arguments, and initData wires the
 * back button and, when orderNo is non-empty, asks OrderDetailViewModel for that order. Contact
 * events from viewModel.staffContact open a customer-service dialog that is built once and then
 * reused.
 */
package com.alvino.shopping.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.DialogKeFu;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.OrderDetailViewModel;

import unnamed.OrderDetailFragmentBinding;

/**
 * 订单详情
 */
@Route(path = "/shopping/order/detail")
public class OrderDetailFragment extends BaseFragment<OrderDetailFragmentBinding, OrderDetailViewModel> {
    /**
     * 订单编号
     */
    public String orderNo;
    /**
     * 专属客服弹框
     */
    DialogKeFu dialogKeFu;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shopping_fragment_order_detail;
    }


    @Override
    public void initData() {
        super.initData();

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishes only when an activity is attached and not already finishing, so
                // repeated back taps do not call finish twice.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        //查询订单详情
        if (!TextUtils.isEmpty(orderNo)) {
            // A null or empty orderNo skips the request, so the page gets no order data.
            viewModel.onGetOrderDetail(orderNo);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, which the TextUtils.isEmpty check in
            // initData then handles.
            orderNo = bundle.getString("orderNo");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //联系客服
        viewModel.staffContact.contactEvent.observe(this, new Observer<ContactResponse>() {
            @Override
            public void onChanged(@Nullable ContactResponse response) {
                showKeFuDialog(response);
            }
        });
    }

    /**
     * 客服
     */
    private void showKeFuDialog(ContactResponse response) {
        // The dialog is built from the first response only. Later events just show the same dialog
        // again and do not pass in the new response.
        if (dialogKeFu == null) {
            dialogKeFu = new DialogKeFu.Builder(response)
                    .build(getContext());
        }
        if (!dialogKeFu.isShowing()) {
            dialogKeFu.show();
        }
    }
}

/*
 * Hosts the order confirmation page reached through the /shopping/order/confirm route. initParam
 * injects the routed fields. initData then passes the live-record values and SKU id to
 * OrderConfirmViewModel, wires the title bar's back button, and starts loading based on which
 * routed order objects are present. Every uiEvents.event value opens a coupon dialog that any
 * registered click closes.
 */
package com.alvino.shopping.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.OrderConfirmViewModel;

import unnamed.OrderConfirmBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 创建订单Fragment
 */
@Route(path = "/shopping/order/confirm")
public class OrderConfirmFragment extends BaseFragment<OrderConfirmBinding, OrderConfirmViewModel> {

    /**
     * The prepared order passed in by the caller; null when it was not routed, which skips
     * onLoadOrderResponse in initData.
     */
    @Autowired
    public OrderPreResponse submitResponse;

    /**
     * Routed int fields stay 0 when their keys are absent.
     */
    @Autowired
    public int liveRecordId;
    @Autowired
    public int liveRecordStatus;


    /**
     * 下单提交的参数
     */
    @Autowired
    public OrderSubmitRequest submitRequest;

    /**
     * 商品skuId
     */
    @Autowired
    public int goodsSkuId;

    private CommonDialog commonDialog;


    /**
     * Each call builds and shows a new dialog. tv_confirm is the only view registered for clicks,
     * and a click on it dismisses the dialog held in commonDialog.
     */
    private void showDialog() {
        commonDialog = new CommonDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.view_coupon_mis_dialog)
                .addOnClickListener(R.id.tv_confirm)

                .setScreenWidthAspect(getContext(), 0.7f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog) {
                        commonDialog.dismiss();
                    }

                })
                .create().show();
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shopping_fragment_order_confirm;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.liveRecordId.set(liveRecordId);
        viewModel.liveRecordStatus.set(liveRecordStatus);
        /**
         * 订单商品Skuid
         */
        viewModel.setGoodsSkuId(goodsSkuId);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The null check covers a fragment that has no activity when the back button is
                // pressed.
                if (getActivity() != null) {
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
        binding.goodsList.setNestedScrollingEnabled(false);
        /**
         *  订单确认返回的参数
         */
        if (submitResponse != null) {
            viewModel.onLoadOrderResponse(submitResponse, submitRequest, true);
        }
        if (null == submitRequest) {
            viewModel.orderActPre();
        }
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The String value is not used; any posted event shows the dialog.
        viewModel.uiEvents.event.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String submitResponse) {
                //弹框
                showDialog();
            }
        });

    }
}

/*
 * Wraps one order bean for a list row. The layout reads the whole bean through `order`, and the
 * constructor adds an order-number label built from the serial number.
 */
package com.alvino.cloud.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.cloud.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
import com.alvino.mvvm.utils.LogUtils;

/**
 * 云仓库 - 订单itemViewModel
 */

public class CloudWarehouseOrderItemViewModel extends ItemViewModel<CloudMineWarehouseListViewModel> {

    /**
     * Holds the raw bean so the layout can bind its getters directly, instead of copying each
     * value into its own field.
     */
    public ObservableField<CloudWarehouseOrderListResponse.DatasBean> order = new ObservableField<>();
    //默认商品图片
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_two);
    //订单号
    public ObservableField<String> serialText = new ObservableField<>();


    public CloudWarehouseOrderItemViewModel(@NonNull CloudMineWarehouseListViewModel viewModel, CloudWarehouseOrderListResponse.DatasBean bean) {
        super(viewModel);
        // The bean must be set before the log below, which reads it back through `order.get()`; a
        // null bean fails there with a NullPointerException.
        this.order.set(bean);


        LogUtils.i("查看地址=========" + this.order.get().getImage());

        // The serial number is prefixed with the label text as is, with no formatting.
        serialText.set("订单号： " + bean.getSerialNumber());


    }

}

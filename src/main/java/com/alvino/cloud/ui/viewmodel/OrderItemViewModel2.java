/*
 * Wraps one warehouse order record for a list row. The constructor sets the record, and the "订单号：
 * " prefixed serial number, once. A default goods image resource is set when the field is
 * declared.
 */
package com.alvino.cloud.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.cloud.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
import com.alvino.mvvm.utils.LogUtils;

public class OrderItemViewModel2 extends ItemViewModel<CloudMineWarehouseListViewModel> {

    public ObservableField<CloudWarehouseOrderListResponse.DatasBean> order = new ObservableField<>();

    /**
     * The default goods image resource id is set when the item is created, before the constructor
     * body runs.
     */
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_two);

    public ObservableField<String> orderNumberText = new ObservableField<>();
    public OrderItemViewModel2(@NonNull CloudMineWarehouseListViewModel viewModel, CloudWarehouseOrderListResponse.DatasBean dataBean) {
        super(viewModel);

        order.set(dataBean);

        // The record's image value is logged at info level every time a row item is built.
        LogUtils.i("查看地址=========" + order.get().getImage());

        // For example, serial number 123 gives "订单号： 123".
        orderNumberText.set("订单号： " + dataBean.getSerialNumber());

    }


}

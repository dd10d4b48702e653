/*
 * Wraps one PreGoodsItemBean for a child row of an order-confirm shop block, shown with a fixed
 * placeholder image.
 */
package com.alvino.shopping.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shopping.order.PreGoodsItemBean;
import com.alvino.shopping.R;

public class PreGoodsItemViewModel extends BaseItemViewModel {
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableField<PreGoodsItemBean> goods = null;

    public PreGoodsItemViewModel(OrderConfirmViewModel viewModel, PreGoodsItemBean item) {
        super(viewModel);
        // goods is created and filled in the constructor, so it is non-null once construction
        // ends.
        goods = new ObservableField<>();
        goods.set(item);
    }
}

/*
 * Holds one goods specification property in an observable field, so a bound row in the SKU
 * selection view can show it.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.search.GoodsPropertyBean;

/**
 * ================================================
 * 商品规格属性模型
 * ================================================
 */
public class HomeGoodsPropertyItemViewModel extends BaseItemViewModel {
    public ObservableField<GoodsPropertyBean> property;

    public HomeGoodsPropertyItemViewModel(HomeGoodsDetailSkuViewModel viewModel, GoodsPropertyBean item) {
        super(viewModel);
        property = new ObservableField<>();
        property.set(item);
    }
}

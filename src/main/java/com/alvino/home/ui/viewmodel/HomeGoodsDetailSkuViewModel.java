/*
 * Holds the SKU option rows for a goods-detail selector and the selected SKU text. initSkuData
 * wraps each GoodsPropertyBean in a HomeGoodsPropertyItemViewModel that gets a reference to this
 * view model, and records a preselected SKU when one is given.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.GoodsPropertyBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.List;

public class HomeGoodsDetailSkuViewModel extends BaseViewModel {

    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(2.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_white));

    //sku列表视图模型
    public ObservableList<HomeGoodsPropertyItemViewModel> skuItems = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsPropertyItemViewModel> skuItemBinding = new me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsPropertyItemViewModel>() {
        @Override
        public void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, HomeGoodsPropertyItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.home_detail_sku_item);
        }
    };

    /**
     * Starts as an empty string and is replaced only by non-empty input from initSkuData.
     */
    public ObservableField<String> selectedSku = new ObservableField<>("");

    public HomeGoodsDetailSkuViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rows are added to skuItems without clearing it first, so each call adds a full set. A null
     * or empty list adds nothing, and a null or empty skuSelected keeps the current selection.
     */
    public void initSkuData(List<GoodsPropertyBean> skuProperties, String skuSelected) {
        if (skuProperties != null && skuProperties.size() > 0) {
            for (GoodsPropertyBean goodsProperty : skuProperties) {
                HomeGoodsPropertyItemViewModel skuItemViewModel = new HomeGoodsPropertyItemViewModel(this, goodsProperty);
                skuItems.add(skuItemViewModel);
            }
        }
        if (!TextUtils.isEmpty(skuSelected)) {
            selectedSku.set(skuSelected);
        }
    }


}

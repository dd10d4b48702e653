/*
 * Backs one row of the exchange goods list. It holds the goods bean and a profit label built once
 * in the constructor, and on click it opens the goods detail page for that bean's id.
 */
package com.alvino.cloud.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.cloud.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 兑换商品界面模块
 */
public class GoodsItemViewModel extends BaseItemViewModel<CloudWarehouseConversionListViewModel> {
    /**
     * Image resource shown when the goods picture is missing or not yet loaded.
     */
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableField<CloudGoodsListResponse.DatasBean> goods = new ObservableField<>();
    public ObservableField<String> profitText = new ObservableField<>();

    public GoodsItemViewModel(CloudWarehouseConversionListViewModel viewModel, CloudGoodsListResponse.DatasBean data) {
        super(viewModel);
        goods.set(data);
        // Builds the label from the warehouse profit value, for example 5 becomes "5%"; data must
        // not be null.
        profitText.set(data.getWarehouseProfit() + "%");
    }

    /**
     * 产品详情事件
     */
    public BindingCommand detailCommand = new BindingCommand(new ActionCallback() {
        // Reads the id when the row is clicked and opens the goods detail page with isShowCloud
        // set to true.
        @Override
        public void call() {
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", goods.get().getId())
                    .withBoolean("isShowCloud", true)
                    .navigation();
        }
    });

}

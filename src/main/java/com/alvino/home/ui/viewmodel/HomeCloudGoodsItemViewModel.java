/*
 * Backs one product tile in the cloud-warehouse goods list. It holds the list bean and a profit
 * label built from the bean's warehouse profit. A click opens the goods detail page in its cloud
 * mode.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 全部云仓商品中商品模型
 * ================================================
 */

public class HomeCloudGoodsItemViewModel extends BaseItemViewModel<HomeMineIntegralViewModel> {
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableField<CloudGoodsListResponse.DatasBean> cloudGoods = new ObservableField<>();
    public ObservableField<String> profitText = new ObservableField<>();

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // isShowCloud true is passed along with the goods id, so the detail page opens in its
            // cloud-warehouse mode.
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", cloudGoods.get().getId())
                    .withBoolean("isShowCloud", true).navigation();
        }
    });

    public HomeCloudGoodsItemViewModel(HomeMineIntegralViewModel viewModel, CloudGoodsListResponse.DatasBean item) {
        super(viewModel);
        cloudGoods.set(item);
        // The profit number is shown with a percent sign appended. For example, a profit of 12
        // becomes "12%".
        profitText.set(item.getWarehouseProfit() + "%");
    }
}

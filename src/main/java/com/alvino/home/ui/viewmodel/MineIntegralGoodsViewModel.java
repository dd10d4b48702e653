/*
 * Item for an integral goods entry whose goods and price text fields are filled by the caller
 * after construction. Its detail command opens the goods detail route with the id read from goods
 * at click time.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.text.SpannableString;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.search.GoodsBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineIntegralGoodsViewModel extends ItemViewModel<HomeMineIntegralViewModel> {
    public ObservableField<GoodsBean> goods = new ObservableField<>();
    public ObservableField<SpannableString> priceText = new ObservableField<>();

    public MineIntegralGoodsViewModel(HomeMineIntegralViewModel viewModel) {

        super(viewModel);
    }
    public ActionCommand detailCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // goods must be set before any click, since its id is read here without a null check.
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId",goods.get().getId())
                    .navigation();

        }
    });
}

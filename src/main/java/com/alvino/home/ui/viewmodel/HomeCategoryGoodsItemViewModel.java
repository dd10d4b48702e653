/*
 * Backs one product tile in a home category listing. It holds the goods bean for the layout and a
 * fallback image. A click opens the goods detail page with that product's id.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.CategoryGoodsBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 首页分类商品
 * ================================================
 */

public class HomeCategoryGoodsItemViewModel extends BaseItemViewModel {
    public ObservableField<CategoryGoodsBean> goods = new ObservableField<>();
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_two);

    /**
     * 点击事件
     */
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The id is read from the bean at click time, so the bean must be non-null by then.
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", goods.get().getId()).navigation();
        }
    });

    public HomeCategoryGoodsItemViewModel(@NonNull BaseViewModel viewModel, CategoryGoodsBean item) {
        super(viewModel);
        goods.set(item);
    }
}

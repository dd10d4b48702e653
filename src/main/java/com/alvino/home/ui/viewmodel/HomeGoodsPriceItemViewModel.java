/*
 * Backs one product tile that shows a styled price. The constructor keeps the goods bean. It
 * formats the sales price with NumberUtils into a SpannableString for the layout, and copies the
 * bean's gray flag. A click opens the goods detail page.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableString;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 商品模型
 * ================================================
 */

public class HomeGoodsPriceItemViewModel extends BaseItemViewModel {
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_two);
    public ObservableField<GoodsBean> goods = new ObservableField<>();
    /**
     * A SpannableString is used rather than plain text, so the layout can show the styling that
     * NumberUtils.getSpannableString applies.
     */
    public ObservableField<SpannableString> priceText = new ObservableField<>();
    public ObservableBoolean grayed = new ObservableBoolean(false);

    /**
     * 点击事件
     */
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", goods.get().getId()).navigation();
        }
    });

    public HomeGoodsPriceItemViewModel(BaseViewModel viewModel, GoodsBean item) {
        super(viewModel);
        goods.set(item);
        // The price is formatted first and then styled. The two NumberUtils calls must stay in
        // this order.
        SpannableString earningsText = NumberUtils.getSpannableString(NumberUtils.formatPrice(item.getSalesPrice()));
        priceText.set(earningsText);
        // The gray state is copied once at build time, so later changes to the bean do not reach
        // the view.
        grayed.set(item.isShowGray());
    }
}

/*
 * Backs one goods row in an order detail screen. The constructor stores the goods bean and formats
 * its sales price into a SpannableString for binding, and goodsClickCommand opens that goods
 * item's detail page.
 */
package com.alvino.shopping.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableString;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shopping.order.OrderGoodsInfoBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.shopping.R;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @ClassName OrderDetailGoodsViewModel.
 */

public class OrderDetailGoodsViewModel extends BaseItemViewModel<OrderDetailViewModel> {

    public ObservableField<OrderGoodsInfoBean> goodsInfo = new ObservableField<>();

    public ObservableField<SpannableString> priceText = new ObservableField<>();

    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);


    //商品item Click
    public ActionCommand goodsClickCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // This reads the bean set in the constructor, so the id sent is the one for the goods
            // this row was built from.
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", goodsInfo.get().getGoodsId())
                    .navigation();
        }});

    public OrderDetailGoodsViewModel(OrderDetailViewModel orderDetailViewModel, OrderGoodsInfoBean goodsInfoBean){
        super(orderDetailViewModel);

        // The sales price goes to NumberUtils.formatPrice exactly as the bean returns it, and the
        // result is wrapped by NumberUtils.getSpannableString.
        SpannableString priceSpannableString = NumberUtils.getSpannableString(NumberUtils.formatPrice(goodsInfoBean.getSalesPrice()));
        priceText.set(priceSpannableString);
        goodsInfo.set(goodsInfoBean);
    }


}

/*
 * Backs one goods row inside an order in the order list. It holds the goods bean, a formatted
 * price and a visibility value that shows only the first row, and it passes clicks to the parent
 * OrderItemViewModel.
 */
package com.alvino.shopping.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.SpannableString;
import android.view.View;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shopping.order.OrderGoodsInfoBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.shopping.R;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * @ClassName OrderListGoodsViewModel.
 */

public class OrderListGoodsViewModel extends BaseItemViewModel<OrderListFragmentViewModel> {

    OrderItemViewModel orderItemViewModel;

    public ObservableField<OrderGoodsInfoBean> goodsInfo = new ObservableField<>();

    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableInt visibility = new ObservableInt(View.VISIBLE);

    public ObservableField<SpannableString> priceText = new ObservableField<>();

    //商品item Click
    public ActionCommand clickCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Because the click is passed to the parent, tapping any goods row does the same as
            // tapping its whole order.
            orderItemViewModel.orderItemOnclick();
        }});

    public OrderListGoodsViewModel(OrderListFragmentViewModel orderListFragmentViewModel, OrderItemViewModel orderItemViewModel, OrderGoodsInfoBean goodsInfoBean, int position){
        super(orderListFragmentViewModel);
        this.orderItemViewModel =  orderItemViewModel;
        // Position 0 gives VISIBLE, and any other position, such as 1 or 2, gives GONE.
        visibility.set(position==0?View.VISIBLE:View.GONE);
        goodsInfo.set(goodsInfoBean);
        // The price string is parsed with Double.parseDouble, which throws NumberFormatException
        // for non-numeric text and NullPointerException for null.
        SpannableString priceSpannableString = NumberUtils.getSpannableString(NumberUtils.formatPrice(Double.parseDouble(goodsInfoBean.getSalesPrice())));
        priceText.set(priceSpannableString);
    }


}

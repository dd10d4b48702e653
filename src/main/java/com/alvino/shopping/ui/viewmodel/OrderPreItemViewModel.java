/*
 * Builds the bound state for one shop block on the order-confirm screen from an OrderPreItemBean.
 * The constructor reads the bean once. Each discount amount sets the visibility, color and text of
 * its row, the prices are formatted with NumberUtils, and one PreGoodsItemViewModel is made per
 * goods entry for the nested list. This class sets these fields only in its constructor.
 */
package com.alvino.shopping.ui.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.view.View;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shopping.order.OrderPreItemBean;
import com.alvino.mvvm.entity.shopping.order.PreGoodsItemBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class OrderPreItemViewModel extends BaseItemViewModel<OrderConfirmViewModel> {
    public ObservableInt paddingDp = new ObservableInt(DensityUtils.dp2px(0f));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableField<String> couponText = new ObservableField<>("0.00");
    public ObservableField<String> memberText = new ObservableField<>("0.00");
    public ObservableField<String> preferentialText = new ObservableField<>("0.00");
    /**
     * shopName and storeName both start at the default store string, and the constructor sets both
     * from getShopName.
     */
    public ObservableField<String> shopName = new ObservableField<>(AppContextHolder.getContext().getString(R.string.shop_order_store_default));

    public ObservableField<String> totalText = new ObservableField<>("0");
    public ObservableInt couponColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
    public ObservableInt preferentialColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
    public ObservableInt memberColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
    public ObservableField<String> priceText = new ObservableField<>("0.00");
    public ObservableField<String> postageText = new ObservableField<>("0");
    public ObservableInt itemCount = new ObservableInt(0);
    public ObservableField<String> storeName = new ObservableField<>(AppContextHolder.getContext().getString(R.string.shop_order_store_default));
    public ObservableInt couponVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt memberVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt preferentialVisibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean selectAll = new ObservableBoolean(false);

    /**
     * Child rows for this shop; only the constructor fills this list.
     */
    public ObservableList<PreGoodsItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every child, at any position, is bound to the shopping_item_child_confirm_order layout
     * through the viewModel binding variable.
     */
    public OnItemBind<PreGoodsItemViewModel> itemBinding = new OnItemBind<PreGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PreGoodsItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.shopping_item_child_confirm_order);
        }
    };

    public OrderPreItemViewModel(OrderConfirmViewModel viewModel, OrderPreItemBean item) {
        super(viewModel);
        storeName.set(item.getShopName());
        // selectAll copies the parent's switchOn value once. Later changes to switchOn are not
        // followed here.
        selectAll.set(viewModel.switchOn.get());
        // A zero coupon or member amount hides its row and uses the gray text color. Any other
        // value, negative included, shows the row in red.
        couponVisibility.set(item.getCouponAmount() == 0 ? View.GONE : View.VISIBLE);
        memberVisibility.set(item.getMemberAmount() == 0 ? View.GONE : View.VISIBLE);
        couponColor.set(item.getCouponAmount() == 0 ? AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_99) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
        memberColor.set(item.getMemberAmount() == 0 ? AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_99) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));

        // The preferential row follows the same rule: zero gives GONE and gray, and anything else
        // gives VISIBLE and red.
        preferentialVisibility.set(item.getPreferentialAmount() == 0 ? View.GONE : View.VISIBLE);
        preferentialColor.set(item.getPreferentialAmount() == 0 ? AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_99) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));

        // Zero amounts show the no-coupon string. Other amounts go through NumberUtils.formatPrice
        // twice and then toString, so the text follows that formatter.
        couponText.set(item.getCouponAmount() == 0 ? AppContextHolder.getContext().getString(R.string.shop_order_no_coupon) : NumberUtils.formatPrice(NumberUtils.formatPrice(item.getCouponAmount())).toString());
        memberText.set(item.getMemberAmount() == 0 ? AppContextHolder.getContext().getString(R.string.shop_order_no_coupon) : NumberUtils.formatPrice(NumberUtils.formatPrice(item.getMemberAmount())).toString());
        preferentialText.set(item.getPreferentialAmount() == 0 ? AppContextHolder.getContext().getString(R.string.shop_order_no_coupon) : NumberUtils.formatPrice(NumberUtils.formatPrice(item.getPreferentialAmount())).toString());
        // Amount to pay for this shop after discounts plus postage, never below zero
        int price = item.getPrice() - item.getPreferentialAmount() + item.getPostage() - item.getCouponAmount() - item.getMemberAmount();
        // Amounts are in cents: price 10000, preferential 500, postage 1000, coupon 2000 and member
        // 0 give 8500, held as "85.00" like priceText. Any negative result is shown as "0".
        totalText.set(price >= 0 ? NumberUtils.formatPrice(price) : "0");
        // Postage and the shop price before discounts are shown formatted, without the adjustments
        // that go into totalText.
        postageText.set(NumberUtils.formatPrice(item.getPostage()));
        shopName.set(item.getShopName());
        priceText.set(NumberUtils.formatPrice(item.getPrice()));
        // The child list is cleared and rebuilt in bean order, with one view model per
        // PreGoodsItemBean.
        items.clear();
        // A null item list leaves items empty and itemCount at 0. itemCount adds up quantities,
        // not entries: two entries with quantities 2 and 3 give 5.
        if (item.getItemList() != null) {
            int itemCount = 0;
            for (PreGoodsItemBean goodsItemBean : item.getItemList()) {
                items.add(new PreGoodsItemViewModel(viewModel, goodsItemBean));
                itemCount += goodsItemBean.getQuantity();
            }
            this.itemCount.set(itemCount);
        }
    }
}

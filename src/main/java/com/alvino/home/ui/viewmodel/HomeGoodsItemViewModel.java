/*
 * Backs one product row in the full goods list. The constructor copies the goods bean into
 * separate string fields for the layout, with prices turned into strings and a postage label
 * chosen from the postage type. clickCommand opens the goods detail page. addToCartCommand builds
 * an AddCarRequest and passes it to the parent HomeGoodsViewModel through addGoodsToCar.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 全部商品中商品模型
 * ================================================
 */

public class HomeGoodsItemViewModel extends BaseItemViewModel<HomeGoodsViewModel> {
    /**
     * The whole bean is kept as well as the copied fields, because the click handler reads the
     * goods id from it.
     */
    public ObservableField<GoodsBean> goods = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>("");   //商品图片
    public ObservableField<String> salesPrice = new ObservableField<>("");//商品价格
    public ObservableField<String> name = new ObservableField<>("");//商品名称
    public ObservableField<String> brief = new ObservableField<>("");//商品简介
    public ObservableField<String> price = new ObservableField<>("");//商品价格
    public ObservableField<String> postageText = new ObservableField<>("");//包邮标志
    public ObservableField<String> quantity = new ObservableField<>("");
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_two);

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

    /**
     * 添加购物车
     */
    public ActionCommand addToCartCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The request is built inside this command and handed to the parent view model, which
            // owns the call.
            final AddCarRequest addCarRequest = new AddCarRequest(1L,1);
            viewModel.addGoodsToCar(addCarRequest);
        }
    });

    public HomeGoodsItemViewModel(@NonNull HomeGoodsViewModel viewModel, GoodsBean item) {
        super(viewModel);
        goods.set(item);
        image.set(item.getImage());
        // Both prices are turned into strings by concatenation, so they show however the bean's
        // numeric type prints.
        salesPrice.set(item.getSalesPrice() + "");
        name.set(item.getName());
        brief.set(item.getBrief());
        price.set(item.getPrice() + "");
        // Only postage type 1 shows the free-postage label. Any other type gives an empty string.
        postageText.set(item.getPostageType() == 1 ? AppContextHolder.getContext().getString(R.string.home_search_postageType) : "");
        quantity.set("50");
    }
}

/*
 * Wraps one order as a bindable row in the order list. The constructor copies status text, total
 * price, points and goods count out of the OrderInfoBean, and builds one OrderListGoodsViewModel
 * per order item for the nested goods list. The command fields are bound from the layout. Pay
 * builds a prepay request and routes to the Alipay screen. Cancel and receive call the
 * ShoppingServiceProxy and, on success, remove the order by its number from the owning
 * OrderListFragmentViewModel, which also shows and hides the loading dialog for both requests.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.SpannableString;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.shopping.order.OrderGoodsInfoBean;
import com.alvino.mvvm.entity.shopping.order.OrderInfoBean;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RefreshEvent;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingServiceProxy;
import io.reactivex.functions.Consumer;

public class OrderItemViewModel extends ItemViewModel<OrderListFragmentViewModel> {


    // 订单状态码对应的显示文字
    LinkedHashMap<Integer, String> statusNames = new LinkedHashMap<Integer, String>(){
        {
            put(1, AppContextHolder.getContext().getString(R.string.shop_order_status_1));
            put(2, AppContextHolder.getContext().getString(R.string.shop_order_status_2));
            put(3, AppContextHolder.getContext().getString(R.string.shop_order_status_3));
            put(5, AppContextHolder.getContext().getString(R.string.shop_order_status_5));
            put(10, AppContextHolder.getContext().getString(R.string.shop_order_status_10));
            put(11, AppContextHolder.getContext().getString(R.string.shop_order_status_11));
            put(20, AppContextHolder.getContext().getString(R.string.shop_order_status_20));
        }
    };

    // 列表分割宽度，单位 px
    public ObservableInt spacing = new ObservableInt(DensityUtils.dp2px(5));
    // 列表中的背景颜色
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.white));

    // 订单状态文字
    public ObservableField<String> statusText = new ObservableField<>();

    // 订单详情
    public ObservableField<OrderInfoBean> orderInfo = new ObservableField<>();

    // 价格之和
    public ObservableField<SpannableString> priceText = new ObservableField<>();

    // 使用的积分
    public ObservableInt integral = new ObservableInt(0);
    private ShoppingServiceProxy repository;

    //商品数量
    public ObservableInt goodsCount = new ObservableInt(0);

    //使用的积分和可抵扣的现金文字
    public ObservableField<String> integralText = new ObservableField<>();

    /**
     * Called by OrderListFragmentViewModel.addGoodsItems for each order of a loaded page. All
     * field initializers have run once super returns, including goodsItems and the command fields
     * declared further down, so the body can fill them.
     */
    public OrderItemViewModel(OrderListFragmentViewModel orderListViewModel, ShoppingServiceProxy shoppingService, OrderInfoBean order) {
        super(orderListViewModel);

        // This is the same object the base class holds as viewModel. onCloseOrder reaches it
        // through listViewModel and onReceive through viewModel.
        listViewModel = orderListViewModel;

        integral.set(order.getIntegral());

        orderInfo.set(order);

        // 合计计算
        SpannableString text = NumberUtils.getSpannableString(NumberUtils.formatPrice(order.getSalesPrice()));
        priceText.set(text);

        goodsItems.clear();

        this.repository = shoppingService;
        statusText.set(statusNames.get(order.getStatus()));

        // Both numbers come from getIntegral: the point count as it is, and the same value passed
        // through formatPrice as the cash amount.
        integralText.set("(已用" + order.getIntegral() + "积分抵用" + NumberUtils.formatPrice(order.getIntegral()) + "元)");
        int count = 0;
        // goodsCount adds quantities, not rows: two goods with quantities 2 and 3 give 5. Each
        // goods row also gets the order postage and references to both this row and the list view
        // model.
        for (OrderGoodsInfoBean goods : order.getOrderItemList()) {
            OrderListGoodsViewModel goodsItem = new OrderListGoodsViewModel(orderListViewModel, this, goods, order.getPostage());
            count += goods.getQuantity();
            goodsItems.add(goodsItem);
        }
        goodsCount.set(count);
        integral.set(order.getIntegral());
    }

    // 马上支付
    public ActionCommand payCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            goAlipay(orderInfo.get());
        }
    });

    // 去支付宝支付
    private void goAlipay(OrderInfoBean orderInfoBean) {
        // Business type, device type and pay channel are fixed at 1 for every order paid from this
        // list. Points and sales price go both on the request itself and on its single
        // PrePayOrderBean.
        PrePayRequest prePayRequest = new PrePayRequest();
        prePayRequest.setBusinessType(1);
        prePayRequest.setDeviceTypes(1);
        prePayRequest.setPayChannel(1);
        prePayRequest.setIntegral(orderInfoBean.getIntegral());
        prePayRequest.setSalesPrice(orderInfoBean.getSalesPrice());
        prePayRequest.setOrderNo(orderInfoBean.getOrderNo());

        List<PrePayOrderBean> prePayOrderBeans = new ArrayList<>();
        PrePayOrderBean prePayOrderBean = new PrePayOrderBean();
        prePayOrderBean.setOrderNo(orderInfoBean.getOrderNo());
        // The price is turned into a string by concatenation, so it keeps the default string form
        // of the getSalesPrice value.
        prePayOrderBean.setPrice(orderInfoBean.getSalesPrice() + "");
        prePayOrderBean.setIntegral(orderInfoBean.getIntegral());

        String title = "";

        // The order name joins all goods names with no separator: goods named A and B give AB, and
        // an order with no items leaves it empty.
        for (OrderGoodsInfoBean goods : orderInfoBean.getOrderItemList()) {
            title = title + goods.getName();
        }

        prePayOrderBean.setOrderName(title);

        prePayOrderBeans.add(prePayOrderBean);
        prePayRequest.setItemsList(prePayOrderBeans);
        // withSerializable requires PrePayRequest to be Serializable; the request travels under
        // the extra key prePayRequest.
        ARouter.getInstance().build("/alipay/payActivity").withSerializable("prePayRequest", prePayRequest).navigation();
    }

    // 订单明细点击
    public ActionCommand detailCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            orderItemOnclick();
        }
    });

    // 关闭订单
    public ActionCommand cancelCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            onCloseOrder();
        }
    });

    // 查看物流信息
    public ActionCommand postageCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The postage route receives the order number under the extra key logisticsNo.
            ARouter.getInstance().build("/shopping/postage/show").withString("logisticsNo", orderInfo.get().getOrderNo()).navigation();
        }
    });

    // 确认收货
    public ActionCommand receiveCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            onReceive();
        }
    });

    // 通过 RxBus 发送 RefreshEvent
    public ActionCommand refreshCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // OrderListActViewModel subscribes to RefreshEvent on the same bus and reloads the
            // contact info each time one is posted.
            RxBus.getDefault().post(new RefreshEvent());
        }
    });


    // 商品列表
    public ObservableList<OrderListGoodsViewModel> goodsItems = new ObservableArrayList<>();
    // 绑定商品列表
    public ItemBinding<OrderListGoodsViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.shopping_order_goods_item);


    private OrderListFragmentViewModel listViewModel;

    /**
     * Cancels this order on the server. The list view model shows its dialog on subscribe and
     * hides it on both success and error. On success the row leaves the parent list, which
     * switches to the empty state if that was the last row and a view callback is set.
     */
    @SuppressLint("CheckResult")
    public void onCloseOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderInfo.get().getOrderNo());
        repository.onOrderCancel(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        viewModel.dismissDialog();
                        // The row is found by order number, not by reference, so the first row
                        // carrying this number is removed.
                        listViewModel.removeOrderByNumber(orderInfo.get().getOrderNo());
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        viewModel.dismissDialog();
                        ToastUtils.showShort(errorMsg.toString());
                    }
                });
    }

    /**
     * Confirms receipt on the server, with the same dialog and error handling as onCloseOrder.
     */
    @SuppressLint("CheckResult")
    public void onReceive() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderInfo.get().getOrderNo());
        repository.onOrderReceive(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        viewModel.dismissDialog();
                        // The status is written to 5 on the bean itself before the row is removed.
                        // 5 is also the code the fifth order tab filters by.
                        orderInfo.get().setStatus(5);
                        viewModel.removeOrderByNumber(orderInfo.get().getOrderNo());
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        viewModel.dismissDialog();
                        ToastUtils.showShort(errorMsg.toString());
                    }
                });
    }

    /**
     * 点击处理
     */
    public void orderItemOnclick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderInfo.get().getOrderNo());
        // Opens /shopping/order/detail through the list view model's startContainerActivity, with
        // only the order number in the bundle.
        viewModel.startContainerActivity("/shopping/order/detail", bundle);
    }


}

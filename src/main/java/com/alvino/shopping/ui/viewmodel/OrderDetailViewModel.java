/*
 * Shows one shopping order's details through data binding. onGetOrderDetail stores the order
 * number, fetches the detail and, on success, copies it into the observable fields and goods rows
 * via loadData before keeping the raw response in orderDetail. The commands reuse that state.
 * Closing and confirming receipt send the stored number and then reload the detail. Paying turns
 * the stored response into a prepay request for the payment screen. The contact command publishes
 * a staff contact response as an event. Every request shows a loading dialog on subscribe and
 * dismisses it on result or error; errors become a short toast.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.shopping.order.OrderDetailResponse;
import com.alvino.mvvm.entity.shopping.order.OrderGoodsInfoBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.PhoneUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.ShoppingOrderApi;
import io.reactivex.functions.Consumer;
import unnamed.ShoppingServiceProxy;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingRepository;

/**
 * @Description : 订单详情
 */
public class OrderDetailViewModel extends BaseViewModel<ShoppingServiceProxy> {

    /**
     * Maps order status codes to display strings, read once from resources when the view model is
     * built. The double-brace block creates an anonymous LinkedHashMap subclass, which is
     * assignable to HashMap. Keys are 1, 2, 3, 5, 10, 11 and 20.
     */
    HashMap<Integer, String> statusTexts = new LinkedHashMap<Integer, String>() {{
        put(1, AppContextHolder.getContext().getString(R.string.shop_order_status_1));
        put(2, AppContextHolder.getContext().getString(R.string.shop_order_status_2));
        put(3, AppContextHolder.getContext().getString(R.string.shop_order_status_3));
        put(5, AppContextHolder.getContext().getString(R.string.shop_order_status_5));
        put(10, AppContextHolder.getContext().getString(R.string.shop_order_status_10));
        put(11, AppContextHolder.getContext().getString(R.string.shop_order_status_11));
        put(20, AppContextHolder.getContext().getString(R.string.shop_order_status_20));
    }};
    /**
     * Also keyed by order status, not by postage amount. It has no entry for 20, so loadData sets
     * postageText to null for that status.
     */
    HashMap<Integer, String> postageTexts = new LinkedHashMap<Integer, String>() {{
        put(1, AppContextHolder.getContext().getString(R.string.shop_order_postage_1));
        put(2, AppContextHolder.getContext().getString(R.string.shop_order_postage_2));
        put(3, AppContextHolder.getContext().getString(R.string.shop_order_postage_3));
        put(5, AppContextHolder.getContext().getString(R.string.shop_order_postage_5));
        put(10, AppContextHolder.getContext().getString(R.string.shop_order_postage_10));
        put(11, AppContextHolder.getContext().getString(R.string.shop_order_postage_11));
    }};
    /**
     * Status icons; 10, 11 and 20 share the same closed-order icon.
     */
    HashMap<Integer, Integer> statusIcons = new LinkedHashMap<Integer, Integer>() {{
        put(1, R.mipmap.ic_order_status_pay);
        put(2, R.mipmap.ic_order_status_fahuo);
        put(3, R.mipmap.ic_order_status_shouhuo);
        put(5, R.mipmap.ic_order_status_over);
        put(10, R.mipmap.ic_order_status_close_1);
        put(11, R.mipmap.ic_order_status_close_1);
        put(20, R.mipmap.ic_order_status_close_1);
    }};
    //间距
    public ObservableInt margin = new ObservableInt(DensityUtils.dp2px(10.0F));
    //透明色
    public ObservableInt transparentColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    //是否可见
    public ObservableBoolean visible = new ObservableBoolean(false);
    //订单详情
    public ObservableField<OrderDetailResponse> orderDetail = new ObservableField<>();
    //店铺名称
    public ObservableField<String> shopName = new ObservableField<>();
    //订单编号
    public ObservableField<String> orderNo = new ObservableField<>();
    //联系信息
    public StaffContactHolder staffContact = new StaffContactHolder();
    //收货人姓名
    public ObservableField<String> receiverName = new ObservableField<>("");
    //收货人电话
    public ObservableField<String> receiverPhone = new ObservableField<>("");
    //收货人地址
    public ObservableField<String> address = new ObservableField<>("");
    //收货人具体地址
    public ObservableField<String> addressDetail = new ObservableField<>("");
    //物流文案
    public ObservableField<String> postageText = new ObservableField<>("");
    //总价
    public ObservableField<String> totalPrice = new ObservableField<>("0");
    //实际付款
    public ObservableField<String> salesPrice = new ObservableField<>("0");
    //总优惠券抵扣金额
    public ObservableField<String> couponAmountText = new ObservableField<>("0.00");
    //会员优惠
    public ObservableField<String> memberAmountText = new ObservableField<>("0.00");
    //优惠抵扣
    public ObservableField<String> preferentialAmountText = new ObservableField<>("0.00");
    //金额颜色
    public ObservableInt couponColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
    /**
     * Each amount colour starts red; loadData switches it to black when its amount is zero.
     */
    public ObservableInt preferentialColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
    public ObservableInt memberColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
    //金额是否可见
    public ObservableInt couponVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Like couponVisibility, these start visible and are set to GONE by loadData when the amount
     * is zero.
     */
    public ObservableInt memberVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt preferentialVisibility = new ObservableInt(View.VISIBLE);
    //积分
    public ObservableInt integral = new ObservableInt(0);
    //商品数量
    public ObservableInt quantity = new ObservableInt(0);
    //邮费
    public ObservableField<String> postage = new ObservableField<>("0");
    //订单编号
    public ObservableField<String> orderNoText = new ObservableField<>("");
    //创建时间
    public ObservableField<String> createTime = new ObservableField<>("");
    //订单状态
    public ObservableInt status = new ObservableInt();
    //订单状态文案
    public ObservableField<String> statusText = new ObservableField<>();
    //状态图标
    public ObservableInt statusIcon = new ObservableInt(R.mipmap.ic_order_status_over);
    //订单商品
    public ObservableList<OrderDetailGoodsViewModel> items = new ObservableArrayList<>();
    /**
     * Every goods row uses the same layout, with the row's OrderDetailGoodsViewModel bound to the
     * layout's viewModel variable.
     */
    public OnItemBind<OrderDetailGoodsViewModel> itemBinding = new OnItemBind<OrderDetailGoodsViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, OrderDetailGoodsViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.shopping_order_detail_item);
        }
    };
    //支付
    public BindingCommand payCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // orderDetail is only filled after a successful onGetOrderDetail, so tapping pay
            // before the detail has loaded does nothing.
            if (orderDetail != null && orderDetail.get() != null) {
                goAlipay(orderDetail.get());
            }
        }
    });
    //关闭订单
    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Sends nothing if no order number has been stored yet; see the guard in onCloseOrder.
            onCloseOrder();
        }
    });
    //获取联系信息
    public BindingCommand contactCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            getStaffContactInfo();
        }
    });
    //查看物流
    public BindingCommand logisticsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // The order number is passed under the "logisticsNo" key; the route receives no
            // separate logistics number.
            ARouter.getInstance().build("/shopping/postage/show")
                    .withString("logisticsNo", orderNo.get())
                    .navigation();
        }
    });
    //无功能
    public BindingCommand noopCommand = new BindingCommand(new ActionCallback() {
        // Bound where a click must be handled but must do nothing.
        @Override
        public void call() {

        }
    });
    //确认收货
    public BindingCommand receiveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Like closing, this returns early when orderNo is empty and reloads the detail after
            // success.
            onReceive();
        }
    });

    /**
     * Builds the service proxy on the repository on the API client's ShoppingOrderApi; the methods
     * below reach that proxy as model.
     */
    public OrderDetailViewModel(@NonNull Application application) {
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(ApiClient.getInstance().create(ShoppingOrderApi.class))));
    }

    /**
     * 获取联系信息
     */
    private void getStaffContactInfo() {
        // Sends no parameters, unlike the order calls. The first doOnSubscribe hands the
        // Disposable to this view model, then the second shows the dialog; both run in the order
        // added when the request is subscribed.
        model.onShoppingService().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OrderDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object obj) {
                        dismissDialog();
                        // Only a ContactResponse is published; any other result type just
                        // dismisses the dialog.
                        if (obj != null && obj instanceof ContactResponse) {
                            ContactResponse response = (ContactResponse) obj;
                            // The UI learns of the contact only through this event on
                            // staffContact; no field here keeps the response.
                            staffContact.contactEvent.setValue(response);
                        }
                    }

                    @Override
                    public void printError(Object obj) {
                        dismissDialog();
                        // The error object's toString text is shown as-is.
                        ToastUtils.showShort(obj.toString());
                    }
                });
    }

    /**
     * 调起支付
     */
    private void goAlipay(OrderDetailResponse model) {
        // Business type, device type and pay channel are fixed at 1 for every order paid from this
        // screen.
        PrePayRequest request = new PrePayRequest();
        request.setBusinessType(1);
        request.setDeviceTypes(1);
        request.setPayChannel(1);
        request.setSalesPrice(model.getSalesPrice());
        request.setIntegral(model.getIntegral());
        request.setOrderNo(model.getOrderNo());
        // The whole order becomes a single prepay item carrying the order number, the sales price
        // and the integral.
        List<PrePayOrderBean> itemsList = new ArrayList<>();
        PrePayOrderBean prepay = new PrePayOrderBean();
        prepay.setOrderNo(model.getOrderNo());
        // Price is sent as the string form of getSalesPrice, not the formatted text shown in
        // salesPrice.
        prepay.setPrice(model.getSalesPrice() + "");
        prepay.setIntegral(model.getIntegral());
        String text = "";
        // Goods names are joined with no separator, e.g. "Tea" and "Cup" give the order name
        // "TeaCup".
        for (OrderGoodsInfoBean t : model.getOrderItemList()) {
            text = text + t.getName();
        }
        prepay.setOrderName(text);
        itemsList.add(prepay);
        request.setItemsList(itemsList);
        // The request is passed to the payment route as a Serializable extra under
        // "prePayRequest".
        ARouter.getInstance().build("/alipay/payActivity")
                .withSerializable("prePayRequest", request)
                .navigation();
    }

    /**
     * 加载数据
     */
    private void loadData(OrderDetailResponse response) {
        // A null response leaves every field as it was.
        if (response != null) {
            status.set(response.getStatus());
            // Status text, icon and postage text are all looked up by the same status code.
            statusText.set(statusTexts.get(response.getStatus()));
            statusIcon.set(statusIcons.get(response.getStatus()));
            receiverName.set(response.getReceiverName());
            // The displayed phone is the result of PhoneUtils.phoneEncrypt, not the raw mobile
            // number.
            receiverPhone.set(PhoneUtils.phoneEncrypt(response.getReceiverMobile()));
            // Each present part except the street gets a trailing space, and empty parts are
            // dropped. For example, province "A", empty city, district "C" and street "D" give "A
            // C D".
            String address1 = StringUtils.isEmpty(response.getProvinceName()) ? "" : response.getProvinceName() + " ";
            String address2 = StringUtils.isEmpty(response.getCityName()) ? "" : response.getCityName() + " ";
            String address3 = StringUtils.isEmpty(response.getDistrictName()) ? "" : response.getDistrictName() + " ";
            String address4 = StringUtils.isEmpty(response.getStreetName()) ? "" : response.getStreetName();
            address.set(address1 + address2 + address3 + address4);
            addressDetail.set(response.getDetail());
            postageText.set(postageTexts.get(response.getStatus()));
            // totalPrice is taken unformatted, while salesPrice goes through
            // NumberUtils.formatPrice.
            totalPrice.set(response.getTotalPrice());
            salesPrice.set(NumberUtils.formatPrice(response.getSalesPrice()));
            shopName.set(response.getShopName());
            // A zero amount hides its row, colours it black and shows the "no coupon" string. A
            // non-zero amount stays visible, red and shows its formatted price. The same rule is
            // applied separately to the coupon, member and preferential amounts.
            couponVisibility.set(response.getCouponAmount() == 0 ? View.GONE : View.VISIBLE);
            memberVisibility.set(response.getMemberAmount() == 0 ? View.GONE : View.VISIBLE);
            couponColor.set(response.getCouponAmount() == 0 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_black) :
                    AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
            memberColor.set(response.getMemberAmount() == 0 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_black) :
                    AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
            preferentialVisibility.set(response.getPreferentialAmount() == 0 ? View.GONE : View.VISIBLE);
            preferentialColor.set(response.getPreferentialAmount() == 0 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_black) :
                    AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));
            // toString keeps only the characters of the spannable, so any styling it carries does
            // not reach the String field.
            couponAmountText.set(response.getCouponAmount() == 0 ? AppContextHolder.getContext().getString(R.string.shop_order_no_coupon) :
                    NumberUtils.getSpannableString(NumberUtils.formatPrice(response.getCouponAmount())).toString());
            memberAmountText.set(response.getMemberAmount() == 0 ? AppContextHolder.getContext().getString(R.string.shop_order_no_coupon) :
                    NumberUtils.getSpannableString(NumberUtils.formatPrice(response.getMemberAmount())).toString());
            preferentialAmountText.set(response.getPreferentialAmount() == 0 ? AppContextHolder.getContext().getString(R.string.shop_order_no_coupon) :
                    NumberUtils.getSpannableString(NumberUtils.formatPrice(response.getPreferentialAmount())).toString());
            postage.set(response.getPostage());
            orderNoText.set(response.getOrderNo());
            // createTime holds DateUtils.getMillon's rendering of the response's create time.
            createTime.set(DateUtils.getMillon(response.getCreateTime()));
            integral.set(response.getIntegral());
            // Rows and quantity are reset before rebuilding. Without this, each reload after
            // closing or receiving would append duplicate rows and keep adding to the previous
            // count.
            items.clear();
            quantity.set(0);
            if (response.getOrderItemList() != null && response.getOrderItemList().size() > 0) {
                for (OrderGoodsInfoBean model : response.getOrderItemList()) {
                    // quantity is the sum of item quantities, not the number of rows; items with
                    // quantities 2 and 3 give 5.
                    quantity.set(quantity.get() + model.getQuantity());
                    // Each row gets this view model as its parent along with its own goods bean.
                    OrderDetailGoodsViewModel viewModel = new OrderDetailGoodsViewModel(OrderDetailViewModel.this, model);
                    items.add(viewModel);
                }
            }
        }

    }

    /**
     * 关闭订单
     */
    @SuppressLint("CheckResult")
    public void onCloseOrder() {
        // orderNo is only set by onGetOrderDetail, so closing is skipped until a detail has been
        // requested.
        if (TextUtils.isEmpty(orderNo.get())) {
            return;
        }
        // Same single orderNo parameter as the detail request.
        HashMap params = new HashMap<>();
        params.put("orderNo", orderNo.get());
        model.onOrderCancel(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OrderDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object obj) {
                        dismissDialog();
                        // On success the order is reloaded by the same number, so status, icon and
                        // goods refresh through loadData.
                        onGetOrderDetail(orderNo.get());
                    }

                    @Override
                    public void printError(Object obj) {
                        dismissDialog();
                        ToastUtils.showShort(obj.toString());
                    }
                });
    }

    /**
     * 获取订单详情
     */
    @SuppressLint("CheckResult")
    public void onGetOrderDetail(String no) {
        // The number is stored before the request is sent, so close, receive and logistics can use
        // it even if this request later fails.
        orderNo.set(no);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", no);
        // Same pipeline as the other calls: schedulers, exception mapping, disposable handed to
        // this view model, then the dialog.
        model.onGetOrderDetail(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OrderDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object obj) {
                        dismissDialog();
                        // Results that are not an OrderDetailResponse are ignored apart from
                        // dismissing the dialog.
                        if (obj != null && obj instanceof OrderDetailResponse) {
                            // Fields are filled before orderDetail is set, so the bound fields
                            // already hold the new values when the pay command can see the
                            // response.
                            loadData((OrderDetailResponse) obj);
                            orderDetail.set((OrderDetailResponse) obj);
                        }

                    }

                    @Override
                    public void printError(Object obj) {
                        dismissDialog();
                        ToastUtils.showShort(obj.toString());
                    }
                });
    }

    /**
     * 确认收货
     */
    @SuppressLint("CheckResult")
    public void onReceive() {
        // Skipped until onGetOrderDetail has stored an order number.
        if (TextUtils.isEmpty(orderNo.get())) {
            return;
        }
        HashMap params = new HashMap<>();
        params.put("orderNo", orderNo.get());
        model.onOrderReceive(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OrderDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object obj) {
                        dismissDialog();
                        // Reloads the detail so the screen shows the status returned after receipt
                        // is confirmed.
                        onGetOrderDetail(orderNo.get());
                    }

                    @Override
                    public void printError(Object obj) {
                        dismissDialog();
                        ToastUtils.showShort(obj.toString());
                    }
                });
    }

    /**
     * Groups the contact event under the staffContact field; getStaffContactInfo is its only
     * writer in this class.
     */
    public class StaffContactHolder {
        public SingleLiveEvent<ContactResponse> contactEvent = new SingleLiveEvent<>();
    }
}

/*
 * Drives an order confirmation screen: a pre-order preview passed to onLoadOrderResponse fills the
 * address, points, coupon and item-row fields that the layout binds to. Toggling points or picking
 * an address writes into the shared orderSubmitRequest and calls orderPre, whose result flows back
 * through onLoadOrderResponse. submitCommand checks the address and parameters, then submitOrder
 * takes one of two paths. If orderSubmitRequest is set, it sends a rebuilt request and may go on
 * to Alipay. If it is null, it submits the first goods of the preview and opens the pay-type
 * screen. orderSubmitRequest is assigned only in onLoadOrderResponse, so a load must come before
 * switching points or a cart-style submit.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.alipay.PayWebSubmitOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.shopping.order.OrderPreItemBean;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitCouponBean;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitInfoBean;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitResponse;
import com.alvino.mvvm.entity.shopping.order.PreGoodsItemBean;
import com.alvino.mvvm.entity.shopping.order.PreOrderCouponBean;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.PhoneUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ActNameHolder;
import unnamed.AddressSelection;
import unnamed.CleanState;
import unnamed.RxBus;
import unnamed.ShoppingOrderApi;
import unnamed.ShoppingRepository;
import unnamed.ShoppingServiceProxy;
import unnamed.SingleLiveEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;

/**
 * 确认订单
 */
public class OrderConfirmViewModel extends BaseViewModel<ShoppingServiceProxy> {

    /**
     * Latest preview; itemAmount, submitOrder and the address handler read through it, and most of
     * them expect a load to have stored a non-null value first.
     */
    public ObservableField<OrderPreResponse> orderPreResponse = new ObservableField<>();  //# 订单内容

    public ObservableField<AddressBean> address = new ObservableField<>();    // 收货人信息

    /**
     * Filled in itemAmount from the preview's sales price; priceText is derived from it there.
     */
    public ObservableInt salesPrice = new ObservableInt(); // 总价
    public ObservableField<String> priceText = new ObservableField<>("");
    public ObservableField<String> detailText = new ObservableField<>("");  //!< 详细地址
    public ObservableField<String> fullAddressText = new ObservableField<>(""); //!< 省市区街道
    public ObservableField<String> receiverName = new ObservableField<>("");  //!< 收货人
    public ObservableField<String> receiverPhone = new ObservableField<>("");  //!< 收货人电话

    /**
     * Both live fields keep these defaults unless set from outside and are copied into the
     * cart-style submit request.
     */
    public ObservableInt liveRecordId = new ObservableInt(0);     //!< 直播id
    public ObservableInt liveRecordStatus = new ObservableInt(1); //!< 直播状态

    /**
     * Copied from each preview; the points switch can only be toggled while both integral and
     * integralPrice are positive.
     */
    public ObservableInt integral = new ObservableInt();
    public ObservableInt integralPrice = new ObservableInt();
    public ObservableInt integralAmount = new ObservableInt();
    public ObservableField<SpannableString> priceSpannable = new ObservableField<>();
    public ObservableField<String> integralContent = new ObservableField<>("");
    /**
     * switchOn and switchIcon are kept in step by setSwitch, which picks the yes or no icon from
     * the new state.
     */
    public ObservableBoolean switchOn = new ObservableBoolean(false);
    public ObservableInt switchIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    /**
     * Shared request that setSwitch and the address handler change in place before re-running
     * orderPre; when null, submitOrder takes the single-goods path instead.
     */
    private OrderSubmitRequest orderSubmitRequest;

    /**
     * Gate checked first by submitCommand; set true by a preview with an address or by any address
     * selection event.
     */
    public ObservableBoolean addressValid = new ObservableBoolean(false);

    /**
     * Computed once at construction: 10dp converted to pixels and a color read from app resources.
     */
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * Rebuilt from the preview's order rows on every load, or replaced by the server's voList
     * after a submit; each entry becomes one OrderSubmitCouponBean in the submit request.
     */
    private List<PreOrderCouponBean> coupons = new ArrayList<>();
    /**
     * -1 means unset; orderActPre sends it as the goods id, and submitCommand refuses when it is
     * -1 and orderSubmitRequest is also null.
     */
    public int goodsSkuId = -1;

    /**
     * Fired with an empty string when a submit comes back with a voList, so the screen stays open
     * instead of paying.
     */
    public UiEventHolder uiEvents = new UiEventHolder();
    public class UiEventHolder {
        public SingleLiveEvent<String> event = new SingleLiveEvent<>();//单一live event
    }

    /**
     * Field initializers run before this body, so addressSubscription is already subscribed here
     * and is handed to the base class with addSubscribe.
     */
    public OrderConfirmViewModel(@NonNull Application application) {
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(ApiClient.getInstance().create(ShoppingOrderApi.class))));
        addSubscribe(addressSubscription);
    }

    /**
     * Builds a pay request with fixed channel and type flags and -1 for integral and salesPrice;
     * the per-order prices and points come from the submitted orders instead.
     */
    private void goAlipay(OrderSubmitResponse response){
        PrePayRequest request = new PrePayRequest();
        request.setBusinessType(1);
        request.setDeviceTypes(1);
        request.setPayChannel(1);
        request.setIntegral(-1);
        request.setSalesPrice(-1);

        List<PrePayOrderBean> list = new ArrayList<>();
        // One pay entry per submitted order, copying number, price, name and points.
        for (OrderSubmitInfoBean item : response.getList()){
            PrePayOrderBean bean = new PrePayOrderBean();
            bean.setOrderNo(item.getOrderNo());
            bean.setPrice(item.getPrice());
            bean.setOrderName(item.getOrderName());
            bean.setIntegral(item.getIntegral());
            list.add(bean);
        }
        request.setItemsList(list);

        // Opens the Alipay route with the request under the key prePayRequest.
        ARouter.getInstance().build("/alipay/payActivity")
                .withSerializable("prePayRequest",request)
                .navigation();
    }

    /**
     * Rebuilds the item rows and price text from the stored preview; if the order list is null it
     * returns early and keeps the old rows and price.
     */
    private void itemAmount(){
        if (orderPreResponse.get().getOrderList() == null){
            return;
        }

        // Cleared first so repeated previews replace rows instead of appending duplicates.
        items.clear();
        for (OrderPreItemBean item : orderPreResponse.get().getOrderList()){
            OrderPreItemViewModel vm = new OrderPreItemViewModel(this,item);
            items.add(vm);
            item.getPrice();
            item.getPostage();
        }
        salesPrice.set(orderPreResponse.get().getSalesPrice());
        // The formatted price is parsed and multiplied by ten. For example, a formatted value of
        // "19.90" gives 199.0, so priceText becomes "+199".
        double amount = Double.parseDouble(NumberUtils.formatPrice(salesPrice.get())) * 10;
        priceText.set("+"+(int)amount);
    }

    public int getGoodsSkuId(){
        return goodsSkuId;
    }

    /**
     * Entry point for each preview: it stores the response and request, fills the address fields
     * and coupons, updates the points fields and span, and rebuilds the rows. orderActPre and
     * orderPre call it again with the request already stored, so the request survives each
     * refresh.
     */
    public void onLoadOrderResponse(OrderPreResponse response, OrderSubmitRequest orderSubmitRequest1,boolean isSwitch){
        orderPreResponse.set(response);
        orderSubmitRequest = orderSubmitRequest1;
        // With no address, only addressValid is cleared; the name, phone and address texts keep
        // whatever an earlier load or selection put there.
        if (orderPreResponse.get() == null || orderPreResponse.get().getAddress() == null){
            addressValid.set(false);
        } else {
            // The phone number is shown through PhoneUtils.phoneEncrypt, while the raw AddressBean
            // is kept in address.
            addressValid.set(true);
            receiverName.set(orderPreResponse.get().getAddress().getName());
            receiverPhone.set(PhoneUtils.phoneEncrypt(orderPreResponse.get().getAddress().getMobile()));
            address.set(orderPreResponse.get().getAddress());
            AddressBean addressBean = orderPreResponse.get().getAddress();

            // Each non-empty part is followed by a space, the street gets none, and a space is
            // added at the end. For example, province A, city B, an empty district and street C
            // give "A B C ".
            String provinceName = StringUtils.isEmpty(addressBean.getProvinceName()) ? "" :addressBean.getProvinceName() + " ";
            String cityName = StringUtils.isEmpty(addressBean.getCityName()) ? "" :addressBean.getCityName() + " ";
            String distric = StringUtils.isEmpty(addressBean.getDistrictName()) ? "" :addressBean.getDistrictName() + " ";
            String streetName = StringUtils.isEmpty(addressBean.getStreetName()) ? "" :addressBean.getStreetName();
            detailText.set(addressBean.getDetail());
            fullAddressText.set(provinceName+cityName+distric+streetName+" ");
        }
        // Only rows whose user coupon id is non-empty and parses to a number above zero count as
        // coupons. The preferential amount is stored as its string form.
        coupons.clear();
        if (orderPreResponse.get().getOrderList() != null){
            for (OrderPreItemBean item : orderPreResponse.get().getOrderList()){
                if (!TextUtils.isEmpty(item.getUserCouponId()) && Integer.parseInt(item.getUserCouponId()) > 0){
                    PreOrderCouponBean preOrderCouponBean = new PreOrderCouponBean();
                    preOrderCouponBean.setCouponAmount(item.getPreferentialAmount()+"");
                    preOrderCouponBean.setUserCouponId(item.getUserCouponId());
                    coupons.add(preOrderCouponBean);
                }
            }
        }

        integral.set(response.getIntegral());
        integralPrice.set(response.getIntegralPrice());
        integralAmount.set(response.getIntegralAmount());
        // Fills the string resource with the point count and the integer part of the formatted
        // points price.
        integralContent.set(AppContextHolder.getContext().getString(R.string.live_integral_content_3,integral.get(), (int)Double.parseDouble(NumberUtils.formatPrice(integralPrice.get()))));
        // Forces the switch on only when the caller asks for it and both values are positive. Both
        // calls in this class pass false, so the refresh that setSwitch triggers through orderPre
        // cannot switch it again.
        if (isSwitch && integral.get() > 0 && integralPrice.get() > 0){
            setSwitch(integral.get() > 0 && integralPrice.get() > 0 ? true:false);
        }
        // text is a prefix of priceStr, so its length marks where the points part ends and the
        // unit and price begin.
        String text = AppContextHolder.getContext().getResources().getString(R.string.live_task_yong) +
                integral.get() +
                AppContextHolder.getContext().getResources().getString(R.string.live_integral_content_1);
        String priceStr = AppContextHolder.getContext().getResources().getString(R.string.live_task_yong) +
                integral.get() +
                AppContextHolder.getContext().getResources().getString(R.string.live_integral_content_1) +
                AppContextHolder.getContext().getResources().getString(R.string.unit) +
                NumberUtils.formatDoubleDec2(integralPrice.get());
        SpannableString spannableString = new SpannableString(priceStr);
        // The red span runs from index 1 to the end of text. It skips the first character of the
        // prefix string and leaves the appended unit and two-decimal price in the default color.
        spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red)), 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceSpannable.set(spannableString);

        // Run last, after orderPreResponse is set, because itemAmount reads the stored preview.
        itemAmount();
    }

    /**
     * Requests a single-goods preview by goodsSkuId and loads the result without changing the
     * stored request. A failure only closes the dialog and shows no message.
     */
    public void orderActPre(){
        PayWebPreOrderBean payWebPreOrderBean = new PayWebPreOrderBean();
        payWebPreOrderBean.setGoodsId(goodsSkuId);
        model.preOrder(payWebPreOrderBean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // Results of any other type are ignored, but the dialog is still
                        // dismissed.
                        if (o != null && o instanceof OrderPreResponse){
                            OrderPreResponse response = (OrderPreResponse) o;
                            onLoadOrderResponse(response, orderSubmitRequest,false);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                    }
                });
    }

    // 购物确认订单
    @SuppressLint("CheckResult")
    public void orderPre(){
        // Re-runs the preview with the stored request, so changes to useIntegral or addressId
        // appear in the fields. Errors are shown as a toast.
        model.onOrderPreMore(orderSubmitRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null && o instanceof OrderPreResponse){
                            OrderPreResponse response = (OrderPreResponse) o;
                            onLoadOrderResponse(response, orderSubmitRequest,false);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(o.toString());
                    }
                });

    }

    public void setGoodsSkuId(int goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    /**
     * Updates the switch and icon, then, if a request exists, writes the points flag into it and
     * refreshes the preview. Without a request only the UI changes.
     */
    public void setSwitch(boolean on) {
        switchOn.set(on);
        switchIcon.set(switchOn.get()? R.mipmap.car_icon_buy_yes:R.mipmap.car_icon_buy_no);
        if (orderSubmitRequest != null){
            orderSubmitRequest.setUseIntegral(on);
            orderPre();
        }
    }

    // 购物确认订单
    @SuppressLint("CheckResult")
    public void submitOrder(){
        // Copies the needed fields into a fresh request instead of sending the stored one. The
        // address id comes from the preview's address, which submitCommand checks through
        // addressValid.
        if (orderSubmitRequest != null){
            OrderSubmitRequest orderSubmitRequestInfo = new OrderSubmitRequest();
            orderSubmitRequestInfo.setCartIds(orderSubmitRequest.getCartIds());
            OrderSubmitRequest request = orderSubmitRequestInfo;
            request.setAddressId(orderPreResponse.get().getAddress().getId()+"");

            request.setQuantity(orderSubmitRequest.getQuantity());  //商品数量

            request.setGoodsSkuId(orderSubmitRequest.getGoodsSkuId());
            request.setUseIntegral(orderSubmitRequest.isUseIntegral());
            request.setLiveRecordId(liveRecordId.get()); //直播id
            request.setLiveRecordStatus(liveRecordStatus.get());//直播状态
            // Each collected coupon becomes one submit entry with its goods SKU id and user coupon
            // id; with no coupons the map info is left unset.
            if (coupons != null && coupons.size() > 0){
                List<OrderSubmitCouponBean> list = new ArrayList<>();

                for (PreOrderCouponBean item : coupons){
                    OrderSubmitCouponBean orderSubmitCoupon = new OrderSubmitCouponBean();
                    orderSubmitCoupon.setGoodsSkuId(item.getGoodsSkuId());
                    orderSubmitCoupon.setUserCouponId(item.getUserCouponId());
                    list.add(orderSubmitCoupon);
                }
                request.setMapInfo(list);
            }
            model.onSubmitOrderMore(request)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribeWith(new HttpObserver() {
                        @Override
                        public void onResult(Object o) {
                            dismissDialog();
                            // Any result that is not an OrderSubmitResponse is treated as having
                            // no body.
                            OrderSubmitResponse response = o instanceof OrderSubmitResponse ? (OrderSubmitResponse) o : null;
                            // A non-empty voList replaces the coupon list and signals the UI
                            // instead of paying, and the screen stays open to show it.
                            if (response != null && response.getVoList() != null && response.getVoList().size() > 0){

                                coupons.clear();
                                coupons.addAll(response.getVoList());
                                // Rows are rebuilt from the stored preview before the UI event
                                // fires.
                                itemAmount();
                                uiEvents.event.setValue("");
                                return;
                            }
                            // Every other successful response, including ones with no usable
                            // body, posts the clean state and finishes; a non-empty order list
                            // then goes on to Alipay.
                            RxBus.getDefault().post(new CleanState(true));
                            finish();
                            if (response != null && response.getList() != null && response.getList().size() > 0){
                                goAlipay(response);
                            }
                        }

                        @Override
                        public void printError(Object o) {
                            dismissDialog();
                            ToastUtils.showShort(o.toString());
                        }
                    });
        } else {
            // Single-goods path: takes the SKU of the first item of the first order and the
            // preview's address id, both cast to int. The preview must therefore hold at least one
            // order with one item.
            PayWebSubmitOrderBean payWebSubmitOrderBean = new PayWebSubmitOrderBean();
            payWebSubmitOrderBean.setGoodsSkuId((int)((PreGoodsItemBean)orderPreResponse.get().getOrderList().get(0).getItemList().get(0)).getGoodsSkuId());
            payWebSubmitOrderBean.setAddressId((int)orderPreResponse.get().getAddress().getId());
            model.submitOrder(payWebSubmitOrderBean).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribeWith(new HttpObserver() {
                        @Override
                        public void onResult(Object o) {
                            dismissDialog();
                            // On success it always posts the clean state, finishes and posts the
                            // shareWeb holder, then opens the pay-type screen only when the body
                            // is an OrderSubmitResponse.
                            RxBus.getDefault().post(new CleanState(true));
                            finish();
                            RxBus.getDefault().post(new ActNameHolder("shareWeb"));
                            if (o != null && o instanceof OrderSubmitResponse){
                                OrderSubmitResponse orderSubmitResponse = (OrderSubmitResponse) o;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderSubmitResponse",orderSubmitResponse);
                                // Passes the response and the fixed code to the pay-type route
                                // through startContainerActivity.
                                bundle.putString("code", "9000");
                                String url = "/pay/act/payType";
                                startContainerActivity(url,bundle);
                            }
                        }

                        @Override
                        public void printError(Object o) {
                            dismissDialog();
                            ToastUtils.showShort(o.toString());
                        }
                    });
        }


    }

    /**
     * 注册ListView Item的ViewModel.
     */
    public ObservableList<OrderPreItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with the row view model bound to BR.viewModel.
     */
    public OnItemBind<com.alvino.shopping.ui.viewmodel.OrderPreItemViewModel> itemBinding = new OnItemBind<com.alvino.shopping.ui.viewmodel.OrderPreItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, com.alvino.shopping.ui.viewmodel.OrderPreItemViewModel item) {
            //条目布局
            itemBinding.set(BR.viewModel, R.layout.shopping_item_confirm_order);
        }
    };


    /**
     * Checks run in order: a missing address is reported first, then missing parameters. Only when
     * both pass does submitOrder run.
     */
    public ActionCommand submitCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            //地址是否完整
            if (!addressValid.get()){
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_order_detail_hint));
                return;
            }
            if (goodsSkuId == -1 && orderSubmitRequest == null){
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_order_submit_params_error));
                return;
            }
            submitOrder();
        }
    });

    /**
     * Opens the address list with isResultData set. A selection posted as an AddressSelection of
     * type 5 is then handled by addressSubscription.
     */
    public ActionCommand addressCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/address")
                    .withBoolean("isResultData",true)
                    .navigation();
        }
    });

    /**
     * Taps are ignored unless both integral and integralPrice are positive; otherwise the switch
     * flips and setSwitch refreshes the preview.
     */
    public ActionCommand switchCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (integral.get() > 0 && integralPrice.get() > 0) {
                setSwitch(!switchOn.get());
            }
        }
    });

    /**
     * Opens the common web view with the agreement title resource and a fixed rule page URL.
     */
    public ActionCommand agreementCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.live_user_top_up_agreement_web_title_1))
                    .withString("loadUrl", "http://h5.mall.example/#/integralRule")
                    .navigation();

        }
    });

    /**
     * Subscribed when the field is initialized, so it listens from construction onward and ignores
     * every event type except 5. It fills the same fields as onLoadOrderResponse. When a request
     * exists, it also writes the address id and re-runs orderPre, whose result overwrites these
     * fields again.
     */
    private io.reactivex.disposables.Disposable addressSubscription = RxBus.getDefault().toObservable(AddressSelection.class).subscribe(new Consumer<AddressSelection>() {
        @Override
        public void accept(AddressSelection event) throws Exception {
            if (event.getType() == 5) {
                AddressBean address = event.getAddressBean();// 选中的地址

                // An address event that arrives before the first load is shown but cannot be
                // stored in the missing orderPreResponse.
                if (orderPreResponse.get() != null){
                    orderPreResponse.get().setAddress(address);
                }
                receiverName.set(address.getName());
                receiverPhone.set(PhoneUtils.phoneEncrypt(address.getMobile()));


                String provinceName = StringUtils.isEmpty(address.getProvinceName()) ? "" :address.getProvinceName() + " ";
                String cityName = StringUtils.isEmpty(address.getCityName()) ? "" :address.getCityName() + " ";
                String distric = StringUtils.isEmpty(address.getDistrictName()) ? "" :address.getDistrictName() + " ";
                String streetName = StringUtils.isEmpty(address.getStreetName()) ? "" :address.getStreetName();
                detailText.set(address.getDetail());
                fullAddressText.set(provinceName+cityName+distric+streetName+" ");
                OrderConfirmViewModel.this.address.set(address);
                // Marked valid for any selected address, whether or not a preview has loaded.
                addressValid.set(true);
                if (orderSubmitRequest != null){
                    orderSubmitRequest.setAddressId(address.getId()+"");
                    orderPre();
                }
            }
        }
    });
}

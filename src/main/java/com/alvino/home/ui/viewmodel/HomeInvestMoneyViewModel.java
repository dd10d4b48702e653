/*
 * Runs a coin top-up purchase: yunCoinConfig loads the coin options into the grid, and
 * submitCommand starts a chain of three server calls: submit an order for selectedCoin, create a
 * pre-pay record from that order, then fetch payment parameters for the returned trade number.
 * When the parameters for the chosen channel arrive, payEvents.payReady fires and the view is
 * expected to call onPay, which either runs the Alipay SDK on a worker thread or sends a WeChat
 * pay request through wxApi. initWxPay must have been called before a WeChat payment. The steps
 * share state through selectedCoin, payType, tradeNo, payBody and wxPayBean. Each purchase step
 * shows a dialog on subscribe, dismisses it on result or error, and stops the chain with a toast
 * when the response has the wrong type.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.databinding.library.baseAdapters.BR;
import com.google.gson.Gson;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.PayResponse;
import com.alvino.mvvm.entity.alipay.PayYunResponse;
import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.alipay.WxPayBean;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.MallApiImpl;
import unnamed.HomeApiProxy;
import unnamed.ShopApi;

public class HomeInvestMoneyViewModel extends BaseViewModel<HomeApiProxy> {

    /**
     * Grid cells rebuilt by yunCoinConfig, one per coin option; each item gets this view model and
     * its list index.
     */
    public ObservableList<InvestMoneyItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<InvestMoneyItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_grid_gold_coins);
    public ObservableInt spanCount = new ObservableInt(3);
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(3.0F));
    /**
     * Set from the config response's getAmount after each successful yunCoinConfig load.
     */
    public ObservableInt amount = new ObservableInt(0);
    public ObservableInt selectedIcon = new ObservableInt(R.mipmap.ic_live_select);
    public ObservableInt unselectedIcon = new ObservableInt(R.mipmap.ic_live_unselect);
    /**
     * Read in three places: it is sent as payWay when the pre-pay record is created, it picks
     * which payload onPrePay accepts, and it picks the channel in onPay.
     */
    public ObservableInt payType = new ObservableInt(1); // 1 支付宝 2 微信
    public ObservableInt textColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    /**
     * Stays null until initWxPay runs; openWxPay calls sendReq on it.
     */
    private IWXAPI wxApi;
    private String appId = "YOUR_WECHAT_APP_ID";
    /**
     * Alipay order string stored by onPrePay and read later by openZFBPay on its worker thread.
     */
    private String payBody;
    private WxPayBean wxPayBean;
    /**
     * Trade number returned by the pre-pay creation step; passed to onPrePay and reused by
     * wxPayResult.
     */
    private String tradeNo;
    /**
     * Chosen coin option; submitCommand refuses to start without it, and its price goes into every
     * result bundle.
     */
    public ObservableField<YunCoinConfigResponse.ListBean> selectedCoin = new ObservableField<>();
    /**
     * Starts at -1 and is only read here, when the Alipay result bundles are built.
     */
    public ObservableInt integral = new ObservableInt(-1);
    public ObservableBoolean agreeChecked = new ObservableBoolean(false);


    public HomeInvestMoneyViewModel(@NonNull Application application) {
        // The model is a HomeApiProxy wrapped around a MallApiImpl that wraps the ShopApi service
        // created by ApiClient.
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    /**
     * 购买金币
     */
    @SuppressLint("CheckResult")
    private void androidSubmitOrder() {
        // First purchase step. submitCommand checks that selectedCoin is set before calling this,
        // so get() has a value here; doOnSubscribe(this) passes the subscription to this view
        // model.
        model.androidSubmitOrder(selectedCoin.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        // Anything other than a PayYunResponse ends the purchase here with the
                        // generic pay-error toast.
                        if (null == data || !(data instanceof PayYunResponse)) {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                            return;
                        }
                        PayYunResponse payResponse = (PayYunResponse) data;
                        onCreatePrePay(payResponse);
                    }


                    /**
                     * 错误返回提示
                     */
                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }


    /**
     * 创建支付订单
     */
    @SuppressLint("CheckResult")
    private void onCreatePrePay(PayYunResponse response) {
        if (null == response) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
            return;
        }
        // Builds a one-item pre-pay request: channel and device type are fixed at 1, payWay copies
        // payType, and the single item carries the order name, order number and price from the
        // submitted order.
        PrePayRequest request = new PrePayRequest();
        request.setBusinessType(response.getBusinessType());
        request.setPayChannel(1);
        request.setDeviceTypes(1);
        request.setPayWay(payType.get());
        PrePayOrderBean bean = new PrePayOrderBean();
        bean.setOrderName(response.getOrderName());
        bean.setOrderNo(response.getOrderNo());
        // The price becomes text through string concatenation because the bean stores it as a
        // String.
        bean.setPrice("" + response.getPrice());
        List<PrePayOrderBean> itemsList = new ArrayList<>();
        itemsList.add(bean);
        request.setItemsList(itemsList);

        model.onCreatePrePay(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (null == data || !(data instanceof String)) {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                            return;
                        }
                        String response = (String) data;
                        // Kept in a field so that a later result screen can report the same trade
                        // number.
                        tradeNo = response;
                        // 生成订单后，支付
                        onPrePay(tradeNo);
                    }


                    /**
                     * 错误返回提示
                     */
                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }


    /**
     * 获取支付参数
     */
    @SuppressLint("CheckResult")
    private void onPrePay(String tradeNo) {
        if (TextUtils.isEmpty(tradeNo)) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        // The trade number is sent as the only map entry, under the key "tradeNo".
        model.onPrePay(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (null == data || !(data instanceof PrePayResponse)) {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                            return;
                        }
                        PrePayResponse response = (PrePayResponse) data;
                        // The accepted payload must match payType: Alipay needs a non-null body
                        // and WeChat needs a non-null wechatPayVO. For example, payType 2 with
                        // only a body in the response shows the error toast and payReady never
                        // fires.
                        if (payType.get() == 1 && null != response.getBody()) {
                            payBody = response.getBody();
                            // payReady is a SingleLiveEvent that signals the view to call onPay
                            // now that payBody or wxPayBean is filled.
                            payEvents.payReady.setValue(true);
                        } else if (payType.get() == 2 && null != response.getWechatPayVO()) {
                            wxPayBean = response.getWechatPayVO();
                            payEvents.payReady.setValue(true);
                        } else {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                        }
                    }

                    /**
                     * 错误返回提示
                     */
                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    /**
     * 添加订阅
     */
    public void addSub(Disposable subscribe) {
       // Lets outside code hand a subscription to addSubscribe on this view model.
       addSubscribe(subscribe);
    }

    public void initWxPay(Activity activity) {
        // Must run before a WeChat payment; openWxPay uses the wxApi created here with appId.
        wxApi = WXAPIFactory.createWXAPI(activity, appId);
    }


    /**
     * 选择微信
     */
    public ActionCommand selectWechatCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            payType.set(2);
        }
    });


    /**
     * 选择支付宝
     */
    public ActionCommand selectAlipayCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            payType.set(1);
        }
    });

    /**
     * 打开充值协议
     */
    public ActionCommand agreementCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the top-up agreement page through the shared web-view route, passing its title
            // and address as extras.
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.live_user_top_up_agreement_web_title))
                    .withString("loadUrl", "http://h5.shop.example/#/topUpAgreement")
                    .navigation();
        }
    });

    public void onPay(Activity activity) {
        // Dispatches on payType; with any value other than 1 or 2, nothing happens.
        if (payType.get() == 1) {
            openZFBPay(activity);
        } else if (payType.get() == 2) {
            openWxPay(wxPayBean);
        }
    }

    private void openZFBPay(Activity activity) {
        // payV2 blocks until the Alipay flow finishes, which is why the whole call and its result
        // handling run inside this Runnable on a new thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                String orderInfo = payBody;   // 订单信息
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // A missing resultStatus is treated as an empty string, so it falls into the else
                // branch like any other non-"9000" status.
                String resultStatus = result.containsKey("resultStatus") ? result.get("resultStatus") : "";
                if ("9000".equals(resultStatus)) {
                    if (result.containsKey("result")) {
                        String call_back_json = result.get("result");
                        // 获取支付宝返回参数
                        if (!TextUtils.isEmpty("result")) {
                            // On status "9000", the SDK's result JSON is parsed with Gson into
                            // PayResponse and forwarded to the /pay/payType screen with code
                            // "9000".
                            PayResponse payResponse = new Gson().fromJson(call_back_json, PayResponse.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("payResponse", payResponse);
                            bundle.putString("payTypeName", "支付宝");
                            bundle.putInt("integral", integral.get());
                            bundle.putDouble("money", selectedCoin.get().getPrice());
                            bundle.putString("code", "9000");
                            startContainerActivity("/pay/payType", bundle);
                        }
                    }
                } else {
                    // For any other status, the out_trade_no is recovered from payBody itself: the
                    // percent-escaped brace, colon, quote and comma characters are restored to
                    // plain text.
                    String payResponseJson = payBody.replace("%7B", "{").replace("%7D", "}").replaceAll("%3A", ":")
                            .replaceAll("%22", "\"").replaceAll("%2C", ",");
                    // Keeps the text from the first '{' through the first '}' and then appends one
                    // more '}' before parsing it as JSON.
                    payResponseJson = payResponseJson.substring(payResponseJson.indexOf("{"), payResponseJson.indexOf("}") + 1);
                    payResponseJson = payResponseJson + "}";
                    try {
                        JSONObject jsonObject = new JSONObject(payResponseJson);
                        // getString throws a JSONException if the key is absent; the catch below
                        // only prints it, so no result screen opens.
                        String out_trade_no = jsonObject.getString("out_trade_no");
                        PayResponse payResponse = new PayResponse();
                        PayResponse.AlipayTradeAppPayResponseBean alipay_trade_app_pay_response = new PayResponse.AlipayTradeAppPayResponseBean();
                        alipay_trade_app_pay_response.setOut_trade_no(out_trade_no);
                        alipay_trade_app_pay_response.setTimestamp(DateUtils.getMillon(System.currentTimeMillis()));
                        payResponse.setAlipay_trade_app_pay_response(alipay_trade_app_pay_response);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payResponse", payResponse);
                        bundle.putString("payTypeName", "支付宝");
                        // The non-success path always reports code "4000", whatever resultStatus
                        // was.
                        bundle.putString("code", "4000");
                        bundle.putInt("integral", integral.get());
                        bundle.putDouble("money", selectedCoin.get().getPrice());
                        startContainerActivity("/pay/payType", bundle);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
        };
        // Each call starts a fresh thread for one payment attempt.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's WeChat fields one by one into a PayReq and sends it through wxApi; a
     * null bean only shows the error toast.
     */
    public void openWxPay(WxPayBean wxPayBean) {
        if (null != wxPayBean) {
            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppId();
            req.partnerId = wxPayBean.getPartnerId();
            req.prepayId = wxPayBean.getPrepayId();
            req.packageValue = wxPayBean.getPackAge();
            req.nonceStr = wxPayBean.getNonceStr();
            req.timeStamp = wxPayBean.getTimeStamp();
            req.sign = wxPayBean.getSign();
            wxApi.sendReq(req);
        } else {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
        }
    }

    /**
     * Builds the same result bundle as the Alipay path, labelled for WeChat, with tradeNo as the
     * order number and the given code; unlike the Alipay bundles it carries no integral.
     */
    private void wxPayResult(String code) {
        PayResponse payResponse = new PayResponse();
        PayResponse.AlipayTradeAppPayResponseBean alipay_trade_app_pay_response = new PayResponse.AlipayTradeAppPayResponseBean();
        alipay_trade_app_pay_response.setOut_trade_no(tradeNo);
        alipay_trade_app_pay_response.setTimestamp(DateUtils.getMillon(System.currentTimeMillis()));
        payResponse.setAlipay_trade_app_pay_response(alipay_trade_app_pay_response);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payResponse", payResponse);
        bundle.putString("payTypeName", "微信");
        bundle.putString("code", code);
        bundle.putDouble("money", selectedCoin.get().getPrice());
        startContainerActivity("/pay/payType", bundle);
    }

    /**
     * 点击充值
     */
    public ActionCommand submitCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Guards the purchase chain: without a selected coin it only asks the user to choose
            // an amount.
            if (null != selectedCoin.get()) {
                androidSubmitOrder();
            } else {
                ToastUtils.showLong("请选择充值金额");
            }
        }
    });

    public void yunCoinConfig() {
        // Requests the coin options with argument 1. A response of the wrong type only dismisses
        // the dialog and leaves the current items in place.
        model.yunCoinConfig(1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        if (null == data || !(data instanceof YunCoinConfigResponse)) {
                            dismissDialog();
                            return;
                        }
                        dismissDialog();
                        // Clears the list before adding, so each reload replaces the items instead
                        // of appending to them.
                        items.clear();
                        YunCoinConfigResponse rsp = (YunCoinConfigResponse) data;
                        List<YunCoinConfigResponse.ListBean> itemsList = rsp.getList();
                        for (int i = 0; i < itemsList.size(); i++) {
                            InvestMoneyItemViewModel itemViewModel = new InvestMoneyItemViewModel(HomeInvestMoneyViewModel.this, itemsList.get(i), i);
                            items.add(itemViewModel);
                        }
                        amount.set(rsp.getAmount());
                    }

                    /**
                     * 错误返回提示
                     */
                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        // A null error message dismisses the dialog without showing a toast.
                        if (null != errorMessage) {
                            ToastUtils.showShort(errorMessage.toString());
                        }
                    }
                });
    }

    /**
     * 支付事件类
     */
    public HomeInvestMoneyViewModel.PayEvents payEvents = new HomeInvestMoneyViewModel.PayEvents();

    /**
     * Holds events the view observes: payReady fires once per successful parameter fetch.
     */
    public class PayEvents {
        public SingleLiveEvent<Boolean> payReady = new SingleLiveEvent<>();
    }

}

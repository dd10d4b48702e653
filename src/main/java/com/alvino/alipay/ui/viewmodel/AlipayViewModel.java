/*
 * Drives a checkout screen that pays for one or more orders with Alipay, WeChat Pay or points
 * alone. initParams loads the totals and integralInfo checks the points balance. From there it
 * either pays with points only or creates a prepay trade, whose number onPrePay uses to fetch the
 * Alipay order string or the WeChat parameters. A successful prepay fires events.payDone, and
 * onPay then hands off to the chosen SDK. Alipay results open "/pay/payType" directly from the
 * payment thread, WeChat codes arriving on RxBus open the same screen, and points-only payments
 * post events.payResponse instead.
 */
package com.alvino.alipay.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.alvino.alipay.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.IntegralPayBean;
import com.alvino.mvvm.entity.alipay.IntegralPayRequest;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.alipay.PayResponse;
import com.alvino.mvvm.entity.alipay.PayResponse.AlipayTradeAppPayResponseBean;
import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.alipay.WxPayBean;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingletonPayRepository;
import unnamed.CodeModel;
import unnamed.PayModel;
import unnamed.PaymentApi;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class AlipayViewModel extends BaseViewModel<PayModel> {

    /**
     * Trade number returned by the create-prepay call; wxPayResult reuses it as the out_trade_no
     * of the result, so it is null until a prepay has been created.
     */
    private String tradeNo;
    /**
     * Set only through setActivity; wxPayCommand passes it to initWxPay, so setActivity has to run
     * before WeChat is picked.
     */
    private Activity activity;
    public ObservableInt payType = new ObservableInt(1);//1支付宝 2微信支付
    public ObservableInt alipayIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    public ObservableInt wxIcon = new ObservableInt(R.mipmap.car_icon_buy_yes);
    /**
     * Whole and fractional parts of the price are bound separately; initParams fills both by
     * splitting the formatted price at its decimal point.
     */
    public ObservableField<String> priceInteger = new ObservableField<>("1");
    public ObservableField<String> priceDecimal = new ObservableField<>(".00");
    /**
     * Order numbers being paid; integralPay sends this list and does nothing when it is empty.
     */
    public ObservableList<String> orderNos = new ObservableArrayList<>();
    public ObservableDouble money = new ObservableDouble(0.0);
    /**
     * Points the orders cost; integralInfo compares it with the account's points balance before
     * any payment starts.
     */
    public ObservableInt integral = new ObservableInt();

    /**
     * Set by initParams; while it is null, onCreatePrePay shows an error and sends nothing.
     */
    private PrePayRequest prePayRequest;
    /**
     * Alipay order string from onPrePay, passed as-is to PayTask.payV2 and, when the payment does
     * not succeed, scanned for out_trade_no.
     */
    private String payBody;
    private String wxAppId = "YOUR_WECHAT_APP_ID";
    /**
     * Created only by initWxPay, and openWxPay calls sendReq on it, so WeChat must be chosen
     * through wxPayCommand before onPay runs.
     */
    private IWXAPI wxApi;

    /**
     * Selects WeChat Pay (payType 2), swaps the two icons and registers the WeChat API with the
     * activity held in the field.
     */
    public ActionCommand wxPayCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            alipayIcon.set(R.mipmap.car_icon_buy_yes);
            wxIcon.set(R.mipmap.car_icon_buy_no);
            payType.set(2);
            initWxPay(activity);
        }
    });
    /**
     * Selects Alipay (payType 1) and swaps the icons back; no SDK setup is needed here because a
     * PayTask is built for each payment.
     */
    public ActionCommand alipayCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            wxIcon.set(R.mipmap.car_icon_buy_yes);
            alipayIcon.set(R.mipmap.car_icon_buy_no);
            payType.set(1);
        }
    });
    /**
     * Starts the payment flow, which always begins with the points-balance check.
     */
    public ActionCommand integralCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            integralInfo();
        }
    });

    /**
     * Opens the user-agreement page through the router, passing its address and the localized
     * title.
     */
    public ActionCommand agreementCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/userAgreement")
                    .withString("fileUrl", "https://agreement.example/#/agree1")
                    .withString("titleName", AppContextHolder.getContext().getString(R.string.sign_user_agreement))
                    .navigation();
        }
    });

    public AlipayViewModel(@NonNull Application application) {
        super(application, PayModel.getInstance(SingletonPayRepository
                .getInstance(ApiClient.getInstance().create(PaymentApi.class))));
        // Field initializers run before the rest of the constructor body, so payResultSubscription
        // is already subscribed here when it is handed to the base view model's subscriptions.
        addSubscribe(payResultSubscription);
    }

    /**
     * Receives every CodeModel posted on the default RxBus while this view model lives and turns
     * its code into the WeChat result screen.
     */
    private Disposable payResultSubscription = RxBus.getDefault().toObservable(CodeModel.class)
            .subscribe(new Consumer<CodeModel>() {
                @Override
                public void accept(CodeModel codeModel) throws Exception {
                    wxPayResult(codeModel.getCode());
                }
            });

    @SuppressLint("CheckResult")
    private void onCreatePrePay() {
        if (prePayRequest == null) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
            return;
        }
        // The current payType, 1 or 2, goes into the request each time, so switching channels
        // before paying is reflected in the prepay.
        prePayRequest.setPayWay(payType.get());
        // doOnSubscribe(this) registers the disposable with the view model, which compiles only
        // because the base view model is a Consumer of Disposable. The second doOnSubscribe shows
        // the progress dialog, and both result callbacks dismiss it.
        model.onCreatePrePay(prePayRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // Only a String result counts as the trade number; it is kept in tradeNo
                        // and immediately used to fetch the payment parameters.
                        if (o != null && o instanceof String) {
                            tradeNo = (String) o;
                            onPrePay(tradeNo);
                        } else {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void onPrePay(String tradeNo) {
        if (TextUtils.isEmpty(tradeNo)) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("tradeNo", tradeNo);
        model.onPrePay(paramsMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null && o instanceof PrePayResponse) {
                            PrePayResponse prePayResponse = (PrePayResponse) o;
                            // The response is accepted only if it holds the payload for the
                            // channel now selected: the order string for Alipay or the WeChat
                            // parameters for WeChat. payDone fires only after one of them is
                            // stored, so onPay then has data to use.
                            if (payType.get() == 1 && prePayResponse.getBody() != null) {
                                payBody = prePayResponse.getBody();
                                events.payDone.setValue(true);
                            } else if (payType.get() == 2 && prePayResponse.getWechatPayVO() != null) {
                                wxPayBean = prePayResponse.getWechatPayVO();
                                events.payDone.setValue(true);
                            } else {
                                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                            }
                        } else {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /**
     * Alipay's PayTask.payV2 blocks until the user finishes, so it runs on a new thread, and the
     * result screen is started from that thread.
     */
    private void openZFBPay(Activity activity) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payBody, true);
                // Stays empty when the SDK result lacks resultStatus, which sends the flow to the
                // failure branch.
                String resultStatus = "";
                if (result.containsKey("resultStatus")) {
                    resultStatus = result.get("resultStatus");
                }
                if ("9000".equals(resultStatus)) {

                    String resultInfo = null;
                    // 判断resultStatus 为9000则代表支付成功
                    if (result.containsKey("result")) {
                        resultInfo = result.get("result");
                        // A missing or empty result string means no result screen at all, even
                        // though the status was 9000.
                        if (!TextUtils.isEmpty(resultInfo)) {
                            Gson gson = new Gson();
                            PayResponse payResponse = gson.fromJson(resultInfo, PayResponse.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("payResponse", payResponse);
                            bundle.putString("payTypeName", "支付宝");
                            bundle.putInt("integral", integral.get());
                            bundle.putDouble("money", money.get());
                            // The payload keys match those used in the failure branch and in
                            // wxPayResult; only the code and payTypeName differ between them.
                            bundle.putString("code", "9000");
                            startContainerActivity("/pay/payType", bundle);
                        }
                    }
                } else {
                    // No result JSON exists on this path, so out_trade_no is recovered from the
                    // order string itself. The URL-encoded brace, colon, quote and comma are
                    // turned back into characters, so "%7B%22k%22%3A%22v%22%7D" becomes {"k":"v"}.
                    // Then the text from the first "{" through the first "}" is taken and one "}"
                    // is appended.
                    String decodedBody = payBody.replace("%7B", "{").replace("%7D", "}").replaceAll("%3A", ":")
                            .replaceAll("%22", "\"").replaceAll("%2C", ",");
                    String s = decodedBody.substring(decodedBody.indexOf("{"), decodedBody.indexOf("}") + 1) + "}";
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String outTradeNo = jsonObject.getString("out_trade_no");
                        PayResponse payResponse = new PayResponse();
                        AlipayTradeAppPayResponseBean responseBean = new AlipayTradeAppPayResponseBean();
                        responseBean.setOut_trade_no(outTradeNo);
                        // A payment that did not succeed still gets a result object, with the
                        // current time as its timestamp and code "4000" in the Bundle.
                        responseBean.setTimestamp(DateUtils.getMillon(System.currentTimeMillis()));
                        payResponse.setAlipay_trade_app_pay_response(responseBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payResponse", payResponse);
                        bundle.putString("payTypeName", "支付宝");
                        bundle.putInt("integral", integral.get());
                        bundle.putDouble("money", money.get());
                        bundle.putString("code", "4000");
                        startContainerActivity("/pay/payType", bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The WeChat result carries only a code, so the trade number comes from the stored tradeNo;
     * the code from the RxBus event is passed through unchanged.
     */
    private void wxPayResult(String code) {
        PayResponse payResponse = new PayResponse();
        AlipayTradeAppPayResponseBean responseBean = new AlipayTradeAppPayResponseBean();
        responseBean.setOut_trade_no(tradeNo);
        responseBean.setTimestamp(DateUtils.getMillon(System.currentTimeMillis()));
        payResponse.setAlipay_trade_app_pay_response(responseBean);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payResponse", payResponse);
        bundle.putString("payTypeName", "微信");
        bundle.putInt("integral", integral.get());
        bundle.putDouble("money", money.get());
        bundle.putString("code", code);
        startContainerActivity("/pay/payType", bundle);
    }

    /**
     * A null request leaves the defaults "1" and ".00" on screen. Otherwise the items list must be
     * non-null and every price must parse as a double. Prices are in cents: items "1050" and "450"
     * give 1500, shown as "15" and ".00".
     */
    public void initParams(PrePayRequest prepayRequest) {
        this.prePayRequest = prepayRequest;
        if (this.prePayRequest != null) {
            // Item prices are summed as doubles from their strings and only truncated to whole
            // cents when formatted below.
            double prePrice = 0;
            // This local shadows the integral field; the total is copied into this.integral
            // further down.
            int integral = 0;
            List<PrePayOrderBean> orderList = prePayRequest.getItemsList();
            // Clearing first makes a repeated call replace the order numbers rather than append to
            // them.
            orderNos.clear();
            for (PrePayOrderBean order : orderList) {
                prePrice += Double.parseDouble(order.getPrice());
                integral += order.getIntegral();
                orderNos.add(order.getOrderNo());
            }
            // A request carrying its own sales price and points, with neither equal to -1,
            // overrides the per-item sums and is paid as its single order number.
            if (prepayRequest.getIntegral() != -1 && prepayRequest.getSalesPrice() != -1) {
                prePrice = prepayRequest.getSalesPrice();
                integral = prepayRequest.getIntegral();
                orderNos.clear();
                orderNos.add(prepayRequest.getOrderNo());
            }
            // 格式化 0.00
            String price = NumberUtils.formatDoubleDec2("" + NumberUtils.formatPrice((long) prePrice));
            // The split depends on the formatted text containing a decimal point.
            String priceInteger = price.substring(0, price.indexOf("."));
            String priceDec = price.substring(price.indexOf("."));
            this.priceInteger.set(priceInteger);
            this.priceDecimal.set(priceDec);
            this.integral.set(integral);
            // The raw, unformatted amount in cents. A value of exactly 0 routes integralInfo to the
            // points-only payment.
            this.money.set(prePrice);
        }
    }

    /**
     * Builds the WeChat API handle for the configured app id; openWxPay needs this handle to send
     * its request.
     */
    public void initWxPay(Activity activity) {
        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId);
    }

    /**
     * Fetches the points balance. A balance that covers the points required either pays with
     * points only, when the amount is zero, or creates a prepay trade. A balance below the
     * requirement ends the flow with no message: with integral 200 and balance 150, nothing
     * happens.
     */
    public void integralInfo() {
        model.integralInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null && o instanceof PayAmountBean) {
                            PayAmountBean payAmountBean = (PayAmountBean) o;
                            if (payAmountBean.getAmount() >= integral.get()) {
                                // For example, money 0 with integral 100 and a balance of 300 goes
                                // to integralPay, while money 1500 goes to onCreatePrePay.
                                if (money.get() != 0) {
                                    onCreatePrePay();
                                } else {
                                    integralPay();
                                }
                            }
                        } else {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /**
     * Pays with points for every held order number and returns silently when there are none.
     */
    public void integralPay() {
        if(orderNos.size() == 0){
            return;
        }
        IntegralPayRequest integralPayRequest = new IntegralPayRequest();
        integralPayRequest.setOrderNos(orderNos);
        model.integralPay(integralPayRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null && o instanceof IntegralPayBean) {
                            IntegralPayBean bean = (IntegralPayBean) o;
                            PayResponse payResponse = new PayResponse();
                            AlipayTradeAppPayResponseBean responseBean = new AlipayTradeAppPayResponseBean();
                            // The server's serial number fills the out_trade_no slot, so the
                            // points result has the same shape as an Alipay one. It is posted on
                            // payResponse for the view rather than routed to the result screen.
                            responseBean.setOut_trade_no(bean.getSerialNumber());
                            responseBean.setTimestamp(DateUtils.getMillon(System.currentTimeMillis()));
                            payResponse.setAlipay_trade_app_pay_response(responseBean);
                            events.payResponse.setValue(payResponse);
                        } else {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /**
     * Dispatches on payType, and any value other than 1 or 2 does nothing. payDone is the signal
     * that the payBody or wxPayBean read here has been stored.
     */
    public void onPay(Activity activity) {
        if (payType.get() == 1) {
            openZFBPay(activity);
        } else if (payType.get() == 2) {
            openWxPay(wxPayBean);
        }
    }

    /**
     * Copies the server's WeChat parameters into a PayReq and hands it to the WeChat app;
     * wxPayResult opens the WeChat result screen when a CodeModel event arrives on RxBus.
     */
    public void openWxPay(WxPayBean wxPayBean) {
        if (wxPayBean != null) {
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
     * Must run before wxPayCommand, because that command passes this field to initWxPay.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * One-shot events for the view: payDone after a prepay succeeds and payResponse after a
     * points-only payment.
     */
    public PayEvents events = new PayEvents();

    public class PayEvents {
        public SingleLiveEvent<Boolean> payDone = new SingleLiveEvent<>();
        public SingleLiveEvent<PayResponse> payResponse = new SingleLiveEvent<>();
    }


    /**
     * WeChat parameters stored by onPrePay and read by onPay when payType is 2.
     */
    private WxPayBean wxPayBean;

}

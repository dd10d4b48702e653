/*
 * Drives the coin-purchase payment screen. submitCommand starts a chain of three requests (order
 * submit, prepay order, prepay call), and each request starts the next from its result while a
 * dialog is shown. The chain leaves either Alipay order info or a WeChat pay bean in the field
 * chosen by payWay, then fires payResultEvent. onPay hands that data to the matching SDK. A "9000"
 * status from Alipay, or a "9000" code from a CodeModel on the RxBus handled by wxPayResult,
 * triggers coinLottery, which posts the lottery value as a CloudMoney event.
 */
package com.alvino.alipay.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alvino.alipay.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.CoinLotteryBean;
import com.alvino.mvvm.entity.alipay.PaySerialNumberRequest;
import com.alvino.mvvm.entity.alipay.PayYunResponse;
import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.alipay.WxPayBean;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.CloudMoney;
import unnamed.SingletonPayRepository;
import unnamed.CodeModel;
import unnamed.PayModel;
import unnamed.PaymentApi;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.FragmentHolder;
import unnamed.RxBus;

/**
 * Each request below casts the inherited model back to PayModel before calling it.
 */
public class LiveConfirmPaymentViewModel extends BaseViewModel<PayModel> {

    //界面统一事件
    public UiEvents uiEvents = new UiEvents();

    public ObservableInt coinCount = new ObservableInt(0);

    /**
     * Must hold an entry before submitCommand runs, since androidSubmitOrder reads its id without
     * a null check.
     */
    public ObservableField<YunCoinConfigResponse.ListBean> selectedCoinConfig = new ObservableField<>();

    public ObservableInt selectedIconRes = new ObservableInt(R.mipmap.ic_live_select); //选择支付状态资源

    public ObservableInt unselectedIconRes = new ObservableInt(R.mipmap.ic_live_unselect); //未选择支付状态资源


    // 支付方式 1为支付宝 2为微信支付
    public ObservableInt payWay = new ObservableInt(1);

    /**
     * Filled by onPrePay only when payWay is 1, and passed to payV2 in openZFBPay.
     */
    private String alipayOrderInfo;//支付宝支付信息

    /**
     * Set from the prepay-order result in onCreatePrePay. onPrePay sends it as tradeNo, and
     * coinLottery later sends the same value to ask for the lottery result.
     */
    private String paySerialNumber;

    /**
     * Filled by onPrePay only when payWay is 2. onPay passes it to openWxPay, which shows an error
     * toast while it is null.
     */
    private WxPayBean wxPayBean;

    /**
     * Assigned only in initWxPay.
     */
    private IWXAPI wxApi;

    /**
     * App id passed to WXAPIFactory.createWXAPI in initWxPay.
     */
    private String wxAppId = "YOUR_WECHAT_APP_ID";


    /**
     * Posts a new FragmentHolder on the RxBus rather than acting on a view from here.
     */
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            //此处用RXBus发送Event
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public ActionCommand submitCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            androidSubmitOrder();
        }
    });

    public ActionCommand selectWxPayCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Only stores the choice. onCreatePrePay, onPrePay and onPay each read payWay when
            // they run, so a change between them makes them use different ways.
            payWay.set(2);
        }
    });

    public ActionCommand selectZfbPayCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            payWay.set(1);
        }
    });

    /**
     * 各种事件类
     */
    public class UiEvents {
        /**
         * Set to true once the pay data for the chosen way is stored; nothing in this class sets
         * it to false.
         */
        public SingleLiveEvent<Boolean> payResultEvent = new SingleLiveEvent<>();
    }


    public LiveConfirmPaymentViewModel(@NonNull Application application) {
        super(application, PayModel.getInstance(SingletonPayRepository.getInstance(ApiClient.getInstance().create(PaymentApi.class))));
        // Registered through addSubscribe, this subscription receives each CodeModel posted on the
        // RxBus and hands its code to wxPayResult.
        addSubscribe(RxBus.getDefault().toObservable(CodeModel.class).subscribe(new Consumer<CodeModel>() {
            @Override
            public void accept(CodeModel codeModel) throws Exception {
                wxPayResult(codeModel.getCode());
            }
        }));
    }


    /**
     * 支付宝，微信方式提交预支付订单
     */
    @SuppressLint("CheckResult")
    private void androidSubmitOrder() {
        ((PayModel) model).androidSubmitOrder(selectedCoinConfig.get().getId()).compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Any result that is not a PayYunResponse, null included, ends the chain here with
                // the generic error toast.
                if (o != null && o instanceof PayYunResponse) {
                    PayYunResponse response = (PayYunResponse) o;
                    onCreatePrePay(response);
                } else {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                // On error the error object's own text is shown, not the generic message.
                ToastUtils.showShort(o.toString());
            }
        });
    }

    /**
     * 支付成功后请求云币抽奖结果
     */
    @SuppressLint("CheckResult")
    private void coinLottery() {
        // Sends the serial number saved in onCreatePrePay, the same value onPrePay used as
        // tradeNo.
        PaySerialNumberRequest paySerialNumberRequest = new PaySerialNumberRequest();
        paySerialNumberRequest.setPaySerialNumber(paySerialNumber);
        ((PayModel) model).coinLottery(paySerialNumberRequest).compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                if (o != null && o instanceof CoinLotteryBean) {
                    CoinLotteryBean bean = (CoinLotteryBean) o;
                    // The lottery value is cast to int before it is posted as CloudMoney. On any
                    // other result, or on error, only the dialog is dismissed.
                    RxBus.getDefault().post(new CloudMoney((int) bean.getValue()));
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
            }
        });
    }

    /**
     * 创建预支付订单
     */
    @SuppressLint("CheckResult")
    private void onCreatePrePay(PayYunResponse response) {
        // A null response stops here with the generic error toast before any request is built.
        if (response == null) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
            return;
        }
        PrePayRequest prePayRequest = new PrePayRequest();
        prePayRequest.setBusinessType(response.getBusinessType());
        // Channel and device type are always sent as 1. payWay is read at this moment, e.g. 2
        // after selectWxPayCommand.
        prePayRequest.setPayChannel(1);
        prePayRequest.setDeviceTypes(1);//客户端类型
        prePayRequest.setPayWay(payWay.get());//支付类型  1为支付宝  2为微信支付
        //支付项目集合
        PrePayOrderBean bean = new PrePayOrderBean();
        bean.setOrderName(response.getOrderName());
        bean.setOrderNo(response.getOrderNo());//和下单返回一致
        // The price is sent in its String form, built by concatenation.
        bean.setPrice(response.getPrice() + "");

        // The request carries a single item built from this one response.
        List<PrePayOrderBean> list = new ArrayList<>();
        list.add(bean);
        prePayRequest.setItemsList(list);
        ((PayModel) model).onCreatePrePay(prePayRequest).compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                if (o != null && o instanceof String) {
                    // Only a String result is kept. It is stored before onPrePay runs so that
                    // coinLottery can send it later.
                    paySerialNumber = (String) o;
                    onPrePay(paySerialNumber);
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
     * 预支付
     */
    @SuppressLint("CheckResult")
    private void onPrePay(String tradeNo) {
        // A null or empty trade number stops here with the error toast, so no prepay call is made.
        if (TextUtils.isEmpty(tradeNo)) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        ((PayModel) model).onPrePay(map).compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                if (o != null && o instanceof PrePayResponse) {
                    PrePayResponse response = (PrePayResponse) o;
                    // The stored field must match payWay. With payWay 1 and no body, or with 2 and
                    // no WeChat object, the error toast is shown and no event fires, even if the
                    // other field is present.
                    if (payWay.get() == 1 && response.getBody() != null) {
                        alipayOrderInfo = response.getBody();
                        uiEvents.payResultEvent.setValue(true);
                    } else if (payWay.get() == 2 && response.getWechatPayVO() != null) {
                        wxPayBean = response.getWechatPayVO();
                        uiEvents.payResultEvent.setValue(true);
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
     * Created with the looper of the thread that builds the view model. openZFBPay posts its
     * failure toast through it from the pay thread.
     */
    Handler mainHandler = new Handler();

    /**
     * 打开支付宝支付页面
     */
    private void openZFBPay(Activity activity) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow returns, which is why this runnable runs on
                // its own thread.
                Map<String, String> result = alipay.payV2(alipayOrderInfo, true);
                // Without a resultStatus key, the status cannot match "9000", so the failure toast
                // is shown.
                String resultStatus = result.containsKey("resultStatus") ? result.get("resultStatus") : "";
                // Only the status "9000" with a "result" entry goes on to coinLottery; every other
                // status shows the failure toast.
                if ("9000".equals(resultStatus)) {
                    if (result.containsKey("result")) {
                        String payResult = result.get("result");
                        if (!TextUtils.isEmpty("result")) {
                            coinLottery();
                        }
                    }
                } else {
                    // The toast is posted to mainHandler because this code runs on payThread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("支付失败");
                        }
                    });

                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付结果
     */
    private void wxPayResult(String code) {
        // Only the code "9000" starts coinLottery; any other code is ignored without a message.
        if ("9000".equals(code)) {
            coinLottery();
        }
    }

    //注册微信
    public void initWxPay(Activity activity) {
        // Must run before onPay picks WeChat, since openWxPay calls wxApi without a null check.
        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId);

    }


    //支付
    public void onPay(Activity activity) {

        // Values other than 1 or 2 do nothing. Each branch uses the data that onPrePay stored for
        // that way.
        if (payWay.get() == 1) {
            openZFBPay(activity);
        } else if (payWay.get() == 2) {
            openWxPay(wxPayBean);
        }
    }


    /**
     * 开启微信支付
     *
     */
    public void openWxPay(WxPayBean bean) {

        // A null bean, e.g. when onPrePay stored nothing for WeChat, shows the error toast instead
        // of sending a request.
        if (bean != null) {
            PayReq payRequest = new PayReq();
            // Every field, signature included, is copied unchanged from the bean returned by
            // onPrePay.
            payRequest.appId = bean.getAppId();//AppId
            payRequest.partnerId = bean.getPartnerId();//商户号
            payRequest.prepayId = bean.getPrepayId();//预支付交易会话ID
            payRequest.packageValue = bean.getPackAge();//扩展字段
            payRequest.nonceStr = bean.getNonceStr();//随机字符串
            payRequest.timeStamp = bean.getTimeStamp();//时间戳
            payRequest.sign = bean.getSign();//签名
            wxApi.sendReq(payRequest);
        } else {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
        }

    }
}

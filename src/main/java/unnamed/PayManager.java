/*
 * Callers first call initWxPay and initParams, then onCreatePrePay. Each request starts from the
 * previous step's result, and the pay step starts from the pay data. payType is shared state and
 * is read twice: once to set the request's pay way, and again when the pay data arrives to pick
 * the channel. Every failure path ends in callback.failure, including a null request, an empty
 * trade number, a missing body and errors the HTTP observer reports.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.alipay.WxPayBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Pays one request for a web page: creates the pay order, asks for the channel's pay data, then
 * pays with Alipay (payType 1) or WeChat (payType 2). The outcome goes to the callback once:
 * success for Alipay status 9000 or WeChat code 9000, failure for anything else.
 */
public class PayManager {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public ObservableInt payType = new ObservableInt(1);

    private final ResultCallback callback;
    private final PaymentApi api;
    private PrePayRequest request;
    private Activity activity;
    private IWXAPI wxApi;
    private Disposable wxResult;

    public PayManager(ResultCallback callback) {
        this.callback = callback;
        this.api = ApiClient.getInstance().create(PaymentApi.class);
    }

    public void initWxPay(Activity activity) {
        wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
    }

    public void initParams(PrePayRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    public void onCreatePrePay() {
        // Without initParams there is nothing to send, so the caller is told of failure at once
        // and no request is made.
        if (request == null) {
            callback.failure();
            return;
        }
        // payType is copied into the request here, so the server creates the order for the channel
        // chosen at this moment.
        request.setPayWay(payType.get());
        api.onCreatePrePay(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        // The created order's trade number must arrive as a non-empty String. A
                        // null, empty or non-String result counts as failure.
                        if (o instanceof String && !TextUtils.isEmpty((String) o)) {
                            onPrePay((String) o);
                        } else {
                            callback.failure();
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        callback.failure();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void onPrePay(String tradeNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tradeNo", tradeNo);
        api.onPrePay(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        // Any result that is not a PrePayResponse becomes null and falls through
                        // to the failure branch.
                        PrePayResponse response = o instanceof PrePayResponse ? (PrePayResponse) o : null;
                        // payType is read again here rather than taken from the request. If it
                        // changed after onCreatePrePay, this reading picks the channel, and a
                        // channel whose data is missing fails.
                        if (response != null && payType.get() == 1 && response.getBody() != null) {
                            aliPay(response.getBody());
                        } else if (response != null && payType.get() == 2 && response.getWechatPayVO() != null) {
                            wxPay(response.getWechatPayVO());
                        } else {
                            callback.failure();
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        callback.failure();
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread.
     */
    private void aliPay(final String body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This callback, and the one below, run on this worker thread, not the main
                // thread.
                Map<String, String> result = new PayTask(activity).payV2(body, true);
                if ("9000".equals(result.get("resultStatus"))) {
                    callback.success();
                } else {
                    callback.failure();
                }
            }
        }).start();
    }

    /**
     * The WeChat result comes back on the bus as a CodeModel.
     */
    private void wxPay(WxPayBean bean) {
        // The bus listener is subscribed before sendReq, so it is already in place when the WeChat
        // request goes out.
        wxResult = RxBus.getDefault().toObservable(CodeModel.class).subscribe(new Consumer<CodeModel>() {
            @Override
            public void accept(CodeModel codeModel) throws Exception {
                // Disposing on the first CodeModel means only that event decides the result, and
                // later bus events do not reach the callback.
                wxResult.dispose();
                if ("9000".equals(codeModel.getCode())) {
                    callback.success();
                } else {
                    callback.failure();
                }
            }
        });
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppId();
        payReq.partnerId = bean.getPartnerId();
        payReq.prepayId = bean.getPrepayId();
        payReq.packageValue = bean.getPackAge();
        payReq.nonceStr = bean.getNonceStr();
        payReq.timeStamp = bean.getTimeStamp();
        payReq.sign = bean.getSign();
        // wxApi is set only by initWxPay, so that call must come before any WeChat payment.
        wxApi.sendReq(payReq);
    }
}

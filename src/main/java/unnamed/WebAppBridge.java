/*
 * Receives JSON commands from a WebView page through the @JavascriptInterface methods and turns
 * them into app actions: ARouter routes, calls on the hosting WebViewActivity or
 * ShareWebViewActivity, intents, dialogs and payments. call parses one message of method, content
 * and data and dispatches on method in a single if/else chain. Results go back to the page as
 * javascript: URLs loaded into webViewHolder.webView, either directly, from the two event-bus
 * subscriptions made in the constructor, or through handler, which receives payment outcomes and
 * back requests. canSendResult is shared by call and the payment callbacks.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.ClipboardUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.dialog.DialogKeFu;
import com.alvino.share.ui.act.ShareWebViewActivity;
import com.alvino.share.ui.act.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * web js交互
 */

public class WebAppBridge {

    /**
     * Tag used when logging each raw payload the page sends.
     */
    private static final String LOG_TAG = "WebAppInterface";
    private Activity activity;
    /**
     * Set by the login command from data.url and exposed through getUrl.
     */
    private String url;//内部跳转地址
    /**
     * Only written by setToken; getToken(String) below pushes a value to the page and does not
     * touch this field.
     */
    private String token;
    ShareCommonWebBinding webViewHolder;
    /**
     * Reset to true at the start of each toPay command and cleared by whichever payment callback
     * fires first, so only that first result reaches handler.
     */
    private boolean canSendResult = true;
    /**
     * Holds both bus subscriptions made in the constructor; public so the owning screen can
     * dispose them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();//页面销毁时释放

    public WebAppBridge(Activity activity, ShareCommonWebBinding webViewHolder) {
        this.activity = activity;
        this.webViewHolder = webViewHolder;

        // Address picks of type 5 are forwarded to the page as the chosen address id through
        // getAddressId.
        disposables.add(RxBus.getDefault().toObservable(AddressSelection.class).subscribe(new io.reactivex.functions.Consumer<AddressSelection>(){
            @Override
            public void accept(AddressSelection addressSelection) throws Exception {
                if (addressSelection.getType() == 5) {
                    getAddressId(addressSelection.getAddressBean().getId());
                }
            }
        }));

        // On every login-success event the cookie token is read and pushed to the page; observeOn
        // moves the callback to the main thread, where the WebView must be driven.
        disposables.add(RxBus.getDefault().toObservable(LoginSuccessEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<LoginSuccessEvent>(){
                    @Override
                    public void accept(LoginSuccessEvent throwable) throws Exception {
                        String user = ApiClient.getInstance().getCookieToken();
                        getToken(user);
                    }
                }));

    }

    /**
     * Only logs the payload; nothing else is done with it.
     */
    @JavascriptInterface
    public void getSource(String jsonStr) {
        LogUtils.i(LOG_TAG, jsonStr);
    }

    @JavascriptInterface
    public void call(String json) {
        LogUtils.i(LOG_TAG, json);
        // Every branch below needs the activity, so a missing one ignores the message.
        if (activity == null) {
            return;
        }

        // message处理
        JSONObject jsonObject;
        JSONArray phoneList = null;
        try {
            jsonObject = new JSONObject(json);
            String method = jsonObject.optString("method");
            JSONObject content = jsonObject.optJSONObject("content");
            final JSONObject data = jsonObject.optJSONObject("data");
            // phoneList is extracted here, before the dispatch chain, so the contactUs branch
            // further down can use it; data is first copied through its string form.
            if ("contactUs".equals(method.trim())) {
                if (data != null) {
                    JSONObject jsonObject1 = new JSONObject(data.toString());
                    phoneList = jsonObject1.optJSONArray("phoneList");
                }
            }
            if (data != null) {
                Log.e("Tag", method + "：" + data.toString());
            }

            // toShare is accepted and ignored.
            if ("toShare".equals(method)) {
                return;
            } else if ("awakeApp".equals(method)) {
                if (content == null) {
                    return;
                }
                // Only awakeApp reads content; the other commands read data.
                final String url = content.optString("url");
                //跳转处理
                try {
                    // The url value is first treated as a package name; if the launch fails with
                    // any exception, the same string is opened as a URI with ACTION_VIEW, and a
                    // second failure is only printed.
                    Intent jumpAppIntent = activity.getPackageManager().getLaunchIntentForPackage(url);
                    activity.startActivity(jumpAppIntent);
                } catch (Exception e) {
                    e.printStackTrace();//一般是没安装该app
                    try {
                        Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(openBrowser);
                    } catch (Exception err) {
                        err.printStackTrace();//一般是该链接无法跳转
                    }
                }
                return;
            } else if ("onCallBack".equals(method)) {
                if (data == null)
                    return;
                final String type = data.optString("type").toString().trim();
                final String channel = data.optString("channel");
                // Share type "6" is sent to the dialog as "8" and every other value passes
                // through, for example "3" stays "3".
                final String shareType = "6".equals(type) ? "8" : type;
                if (activity instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) activity;
                    webViewActivity.showDialogShare(shareType);
                    webViewActivity.dialogShare.setChannel(channel);
                } else if (activity instanceof ShareWebViewActivity) {
                    final ShareWebViewActivity shareWebViewActivity = (ShareWebViewActivity) activity;
                    shareWebViewActivity.showDialogShare(shareType);
                    shareWebViewActivity.dialogShare.setChannel(channel);
                }

            } else if ("login".equals(method)) {
                if (data == null)
                    return;
                // The url is stored whether or not the user is signed in; the login screen opens
                // only when no user info exists.
                setUrl(data.optString("url"));
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                }
            } else if ("address".equals(method)) {
                // The isResultData flag asks the address screen to return a selection, which comes
                // back through the AddressSelection subscription in the constructor.
                ARouter.getInstance().build("/user/address").withBoolean("isResultData", true).navigation();
            } else if ("toPay".equals(method)) {
                if (data == null)
                    return;
                // Re-enables result delivery for this new payment.
                canSendResult = true;
                String type = data.optString("type");
                String orderNo = data.optString("orderNo");
                String orderName = data.optString("orderName");
                String price = data.optString("price");
                String payerName = data.optString("payerName");
                int payType = data.optInt("payType");

                PrePayRequest request = new PrePayRequest();
                // type must be a numeric string, for example "2" becomes pay way 2.
                request.setPayWay(Integer.parseInt(type));
                request.setDeviceTypes(1);
                // payType 1 puts the payer name into the remark and uses business type 4; any
                // other value, including a missing one read as 0, uses business type 1.
                if (payType == 1) {
                    request.setRemark(payerName);
                    request.setBusinessType(4);
                } else {
                    request.setBusinessType(1);
                }

                request.setPayChannel(1);

                // The order from the page becomes a one-item list on the request.
                PrePayOrderBean prePayOrderBean = new PrePayOrderBean();
                prePayOrderBean.setPrice(price);
                prePayOrderBean.setOrderNo(orderNo);
                prePayOrderBean.setOrderName(orderName);
                ArrayList<PrePayOrderBean> prePayOrderBeans = new ArrayList<>();
                prePayOrderBeans.add(prePayOrderBean);
                request.setItemsList(prePayOrderBeans);

                // Both callbacks post the original data object with arg1 0 for success or 1 for
                // failure; only the first of them is posted, since each clears canSendResult.
                PayManager payManager = new PayManager(new ResultCallback() {
                    @Override
                    public void failure() {
                        Message message = new Message();
                        message.arg1 = 1;
                        message.obj = data;
                        if (canSendResult) {
                            handler.sendMessage(message);
                        }
                        canSendResult = false;
                    }

                    @Override
                    public void success() {
                        Message message = new Message();
                        message.arg1 = 0;
                        message.obj = data;
                        if (canSendResult) {
                            handler.sendMessage(message);
                        }
                        canSendResult = false;
                    }
                });

                // The pay manager is configured and the pre-pay started in this order: pay way,
                // WeChat setup, request parameters, then onCreatePrePay.
                payManager.payType.set(request.getPayWay());

                payManager.initWxPay(activity);
                payManager.initParams(request, activity);
                payManager.onCreatePrePay();
            } else if ("onBack".equals(method)) {
                // A back request carries arg1 2 and no data; handler consumes it through onBack
                // before reading obj.
                Message message = new Message();
                message.arg1 = 2;
                handler.sendMessage(message);
            } else if ("salesCenter".equals(method)) {
                // salesCenter, onTotalGet, onSuccessInvite and onNowInvite share this shape:
                // signed-out users are sent to the login screen and the requested screen is
                // skipped.
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                ARouter.getInstance().build("/user/sales/center").navigation();
            } else if ("copyText".equals(method)) {
                ClipboardUtils.copyContent(data.optString("text"));
            } else if ("callPhone".equals(method)) {
                String phone = data.optString("mobile");
                callPhone(phone);
            } else if ("toLogin".equals(method)) {
                if (UserManager.getUserInfo() == null) {
                    // Started with request code 1003, so the login result goes back to the hosting
                    // activity.
                    ARouter.getInstance().build("/sign/Login").navigation(activity, 1003);
                }
            } else if ("toUserPage".equals(method)) {
                if (UserManager.getUserInfo() == null) {
                    return;
                }
                // userId arrives as a string and is parsed to an int route extra; an empty value
                // ends the command.
                String userId = data.optString("userId");
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                ARouter.getInstance().build("/video/video/video/playback/edit/mine").withInt("userId", Integer.parseInt(userId)).navigation();
            } else if ("toVote".equals(method)) {
                ARouter.getInstance().build("/live/live/LiveRoom/list").navigation(activity, 11002);
            } else if ("toGoodsDetail".equals(method)) {
                long goodsId = data.optLong("goodsId");
                ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsId).navigation();
            } else if ("toOrder".equals(method)) {
                // The goods id is cast from long to int, and preOrder runs on the UI thread
                // because JavaScript interface calls arrive on a separate WebView thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long goodsId = data.optLong("goodsId");
                        if (activity instanceof ShareWebViewActivity) {
                            ((ShareWebViewActivity) activity).preOrder((int) goodsId);
                        } else if (activity instanceof WebViewActivity) {
                            ((WebViewActivity) activity).preOrder((int) goodsId);
                        }
                    }
                });
            } else if ("getImei".equals(method)) {
                if (activity instanceof ShareWebViewActivity) {
                    ((ShareWebViewActivity) activity).getImei();
                } else if (activity instanceof WebViewActivity) {
                    ((WebViewActivity) activity).getImei();
                }
            } else if ("onTotalGet".equals(method)) {
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                ARouter.getInstance().build("/user/cumulative/profit").navigation();
            } else if ("onWithdraw".equals(method)) {
                // getInt throws JSONException when type is absent, which ends in the catch at the
                // bottom; only type 6 opens the withdrawal screen.
                if (data.getInt("type") == 6) {
                    ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 6).navigation();
                }
            } else if ("onSuccessInvite".equals(method)) {
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                ARouter.getInstance().build("/user/success/invite").navigation();
            } else if ("onNowInvite".equals(method)) {
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                ARouter.getInstance().build("/user/day/invite").navigation();
            } else if ("toBack".equals(method)) {
                Log.e("TAG", "toBack");
                if (activity instanceof ShareWebViewActivity) {
                    ShareWebViewActivity shareWebViewActivity = (ShareWebViewActivity) activity;
                    shareWebViewActivity.toFihish();
                } else if (activity instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) activity;
                    webViewActivity.toFihish();
                }
            } else if ("toMemberBuy".equals(method.trim())) {
                //h5购买会员页面
                Log.e("TAG", "toMemberBuy" + data);
                if (data == null)
                    return;
                String url = data.optString("url");
                Log.e("TAG", url);
                if (activity instanceof ShareWebViewActivity) {
                    ShareWebViewActivity shareWebViewActivity = (ShareWebViewActivity) activity;
                    // The share activity is marked with isResume(true) before the member purchase
                    // page opens in a new web screen.
                    shareWebViewActivity.isResume(true);
                }
                ARouter.getInstance().build("/share/share/WebViewAct")
                        .withString("loadUrl", url).navigation();
            } else if ("invoicingAction".equals(method.trim())) {
                //去发票申请
                if (data == null)
                    return;
                String serialNumber = data.optString("serialNumber");
                String callBack = data.optString("callBack");
                int status = data.optInt("status");
                int refreshIndex = data.optInt("refreshIndex");
                // refreshIndex -1 skips the refresh; any other value, including 0 when the key is
                // missing, marks a ShareWebViewActivity with isResume(true) and passes it a
                // non-empty callBack.
                if (refreshIndex == -1) {

                } else {
                    if (activity instanceof ShareWebViewActivity) {
                        ShareWebViewActivity shareWebViewActivity = (ShareWebViewActivity) activity;
                        shareWebViewActivity.isResume(true);
                        if (!TextUtils.isEmpty(callBack))
                            shareWebViewActivity.loadCallBack(callBack);
                    }
                }
                // Status 2 opens invoice details for the serial number; every other status opens
                // the application screen with courseId. The current activity then finishes in both
                // cases.
                if (status == 2) {
                    ARouter.getInstance().build("/user/invoice/details")
                            .withSerializable("serialNum", serialNumber).navigation();
                } else {
                    ARouter.getInstance().build("/user/apply/invoice").
                            withString("courseId", data.optString("courseId")).navigation();
                }
                activity.finish();
            } else if ("checkInvoiceAction".equals(method.trim())) {
                //查看发票申请
                if (data == null)
                    return;
                String serialNumber = data.optString("serialNumber");
                ARouter.getInstance().build("/user/invoice/details")
                        .withSerializable("serialNum", serialNumber).navigation();
            } else if ("contactUs".equals(method.trim())) {//联系客服
                // Nothing is shown unless the earlier step found a phoneList; a missing or empty
                // workTime falls back to the fixed default text.
                if (phoneList != null) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < phoneList.length(); i++) {
                        strings.add(phoneList.getString(i));
                    }
                    final ContactResponse contactResponse = new ContactResponse();
                    if (data != null) {
                        String workTime = data.optString("workTime");
                        if (!TextUtils.isEmpty(workTime)) {
                            contactResponse.setWorkTime(workTime);
                        } else {
                            contactResponse.setWorkTime("工作时间：09:00~17:30");
                        }
                    } else {
                        contactResponse.setWorkTime("工作时间：09:00~17:30");
                    }
                    contactResponse.setPhoneList(strings);
                    // The dialog is built and shown on the UI thread for the same reason as
                    // toOrder.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Dialog dialogKeFu = new DialogKeFu.Builder(contactResponse).build(activity);
                            if (!dialogKeFu.isShowing())
                                dialogKeFu.show();
                        }
                    });
                }
            } else if ("watchLive".equals(method.trim())) {
                if (data == null)
                    return;
                String liveRecordId = data.optString("liveRecordId");
                // The room is opened from the live record id alone, with createRoom false.
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setLiveRecordId(liveRecordId);
                ARouter.getInstance().build("/live/live/room/audience/parent")
                        .withBoolean("createRoom", false)
                        .withSerializable("roomInfo", roomInfo)
                        .withBoolean("isData", true)
                        .navigation();
            } else if ("toSelectionOfficer".equals(method.trim())) {
                ARouter.getInstance().build("/home/select/goods").navigation();
            }

        } catch (JSONException e) {
            // Only JSON errors are caught here, such as malformed input or the getInt above; the
            // message is then dropped after printing the stack trace.
            e.printStackTrace();
        }

    }

    public void getAddressId(long addressId) {
        // Calls the page's getAddressId function with the id wrapped in single quotes, for example
        // getAddressId('42').
        webViewHolder.webView.loadUrl("javascript:getAddressId('" + addressId + "')");
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//如果是在service中或者Activity外，必须加这句代码
        activity.startActivity(intent);
    }

    /**
     * Created with the looper of the thread that constructs the bridge, so payment results and
     * back requests are handled there. arg1 is 0 for payment success, 1 for failure and 2 for
     * back.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int type = msg.arg1;
            if (onBack(type)) {
                return;
            }
            // Messages with arg1 0 or 1 always carry the toPay data object, so the cast holds for
            // every message that reaches this line.
            JSONObject map = (JSONObject) msg.obj;
            String callBack1 = map.optString("successUrl");
            map.optString("failureUrl");
            String callBack = map.optString("callback");
            if (type == 0) {
                // The page's callback script runs only when the host is a ShareWebViewActivity.
                if (activity instanceof ShareWebViewActivity && !TextUtils.isEmpty(callBack)) {
                    webViewHolder.webView.loadUrl("javascript:" + callBack);
                }
                // With entityFlag 1 the success URL gets the user's mobile number and order number
                // appended, for example "/done" becomes "/done?phone=P&orderNo=N"; otherwise a
                // non-empty success URL is loaded as given.
                if (!TextUtils.isEmpty(callBack1) && map.optInt("entityFlag") == 1) {
                    String phone = UserManager.getUserInfo().getMobile();
                    String orderNo = map.optString("orderNo");
                    webViewHolder.webView.loadUrl(callBack1 + "?phone=" + phone + "&orderNo=" + orderNo);
                } else if (!TextUtils.isEmpty(callBack1)) {
                    webViewHolder.webView.loadUrl(callBack1);
                }
            } else if (activity instanceof ShareWebViewActivity) {
                ((ShareWebViewActivity) activity).toFilePay();
            } else if (activity instanceof WebViewActivity) {
                ((WebViewActivity) activity).toFilePay();
            }

        }
    };

    /**
     * Hands the token to the page's getToken function inside single quotes.
     */
    public void getToken(String getToken) {
        webViewHolder.webView.loadUrl("javascript:getToken('" + getToken + "')");
    }

    /**
     * Hands the phone number to the page's getPhone function in the same way.
     */
    public void getPhone(String phone) {
        webViewHolder.webView.loadUrl("javascript:getPhone('" + phone + "')");
    }

    @JavascriptInterface
    public void onCallBack() {
        if (UserManager.getUserInfo() == null) {
            ARouter.getInstance().build("/sign/Login").navigation();
            return;
        }
        if (activity instanceof ShareWebViewActivity)
            ((ShareWebViewActivity) activity).showDialogShare("1");
        else if (activity instanceof WebViewActivity)
            ((WebViewActivity) activity).showDialogShare("1");
    }

    /**
     * 处理回退的方法
     *
     * @return 已处理返回true
     */
    public boolean onBack(int type) {
        // Type 2 steps back in the WebView history when possible and finishes the activity
        // otherwise; every other type returns false so the caller goes on.
        if (type == 2) {
            if (webViewHolder.webView.canGoBack()) {
                webViewHolder.webView.goBack();
            } else {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

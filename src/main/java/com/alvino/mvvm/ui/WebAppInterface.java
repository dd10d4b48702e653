/*
 * Takes JSON messages from page script through call and acts on their "method" field. Each method
 * is handled in its own branch that returns after handling it, and unknown methods are ignored.
 * The optional "content" and "data" objects carry the arguments. Work that touches the WebView or
 * requests permissions is posted to the activity's UI thread. The screenshot branch calls back
 * into CommonWebViewActivity through WebInterfaceCallback.
 */
package com.alvino.mvvm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.UrlUtils;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActCommonWebBinding;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * H5调用原生的js接口
 */
public class WebAppInterface {
    private static final String TAG = "WebAppInterface";

    /**
     * The hosting activity. The "btnClick" branch casts it to CommonWebViewActivity.
     */
    private Activity mContext;

    private String url;

    /**
     * Lets the "login" branch load a URL into the hosting activity's WebView.
     */
    private ActCommonWebBinding commonWebBinding;

    WebInterfaceCallback webInterfaceBack;

    /**
     * Implemented by CommonWebViewActivity. screenShot is invoked by the "screenshots" message.
     */
    interface WebInterfaceCallback {
        void screenShot();

        void onFinish();

    }

    public WebAppInterface(Activity c, WebInterfaceCallback webInterfaceBack, ActCommonWebBinding commonWebBinding) {
        mContext = c;
        this.webInterfaceBack = webInterfaceBack;

        this.commonWebBinding = commonWebBinding;
    }

    /**
     * Expects text such as {"method":"login","data":{"url":"..."}}. Branches are tested in order,
     * and the first match returns.
     */
    @JavascriptInterface
    public void call(String json) {
        LogUtils.i(TAG, json);

        if (mContext == null) {
            return;
        }


        try {

            JSONObject jsonObject = new JSONObject(json);
            // optString gives "" for a missing method, so no branch matches and the call does
            // nothing.
            String method = jsonObject.optString("method");
            JSONObject content = jsonObject.optJSONObject("content");
            JSONObject data = jsonObject.optJSONObject("data");

            /**
             * app退出登录后(来自H5的通知)
             */
            if ("logout".equals(method)) {
                // Passes result code 1003 to the activity that started this one, then closes it.
                mContext.setResult(1003);
                mContext.finish();
                return;
            }

            /**
             * 反馈上报(H5通知)
             */
            if ("feedback".equals(method)) {
                mContext.finish();

                return;
            }

            /**
             * 唤醒app
             */
            if ("awakeApp".equals(method)) {
                if (content == null) {
                    return;
                }
                String url = content.optString("url");
                try {
                    //获取包名
                    String packageName = url;
                    PackageManager packageManager = mContext.getPackageManager();
                    //packageName为要跳转的应用的包名
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                return;
            }

            /**
             * 登录(H5通知)
             */
            if ("login".equals(method)) {
                /**
                 * 未登录则去登录页面
                 * 根据登录状态来判断
                 */
                if (UserManager.getUserInfo() == null) {
                    // Without a logged-in user, the login screen opens instead of loading
                    // anything.
                    ARouter.getInstance().build("/sign/Login").navigation();
                } else {
                    if (data != null) {

                        String url = data.optString("url");

                        String token = URLEncoder.encode(ApiClient.getInstance().getCookieToken());

                        if (UrlUtils.isAppUrl(url)) {
                            final String loadUrl = url+"?token="+token;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    commonWebBinding.webView.loadUrl(loadUrl);
                                }
                            });
                        }

                    }

                }
                return;
            }

            /**
             *地址管理(H5通知)
             */
            if ("address".equals(method)) {

                if (data == null) {
                    return;
                }
                // Opens the address screen in result mode and keeps the page's url in the url
                // field.
                ARouter.getInstance().build("/user/address")
                        .withBoolean("isResultData", true)
                        .navigation();
                url = data.optString("url");
                return;
            }

            /**
             * 唤起支付页面(H5通知)
             */
            if ("toPay".equals(method)) {
                if (data == null) {
                    return;
                }
                String payWay = data.optString("type");  //支付方式
                String orderNo = data.optString("orderNo");  // 订单号
                String orderName = data.optString("orderName");
                String price = data.optString("price");
                String successUrl = data.optString("successUrl");
                String failUrl = data.optString("failureUrl");

                PrePayRequest prePayRequest = new PrePayRequest();

                // A missing or non-numeric "type" makes parseInt throw NumberFormatException,
                // which the JSONException handler does not catch.
                prePayRequest.setPayWay(Integer.parseInt(payWay));
                prePayRequest.setDeviceTypes(1);
                prePayRequest.setBusinessType(1);
                prePayRequest.setPayChannel(1);

                PrePayOrderBean prePayOrderBean = new PrePayOrderBean();

                prePayOrderBean.setPrice(price);
                prePayOrderBean.setOrderNo(orderNo);
                prePayOrderBean.setOrderName(orderName);
                LogUtils.i("查看订单==========" + orderNo);

                return;
            }


            /**
             * 返回首页
             */
            if ("goHome".equals(method)) {

                ARouter.getInstance().build("/main/Main").navigation();

                return;
            }

            /**
             *去申请(H5通知)
             */
            if ("btnClick".equals(method)) {

                // Requests permissions on the UI thread with index 1. The picker opens from the
                // activity's permission result.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((CommonWebViewActivity) mContext).applayPermission(1);
                    }
                });

                return;
            }

            /**
             * 跳转登录
             */
            if ("toLogin".equals(method)) {
                if (UserManager.getUserInfo() == null) {

                    // Request code 1003 makes CommonWebViewActivity resend the token once login
                    // returns OK. A logged-in user gets no navigation.
                    ARouter.getInstance().build("/sign/Login").navigation(mContext, 1003);

                }
                return;
            }

            /**
             * 截屏
             */
            if ("screenshots".equals(method)) {

                if (webInterfaceBack != null) {
                    webInterfaceBack.screenShot();
                }
                return;
            }


            /**
             * 结束当前页面
             */
            if ("toBack".equals(method)) {

                mContext.finish();

                return;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onCallBack() {
        LogUtils.i(TAG, "");
    }

    @JavascriptInterface
    public void getSource(String value) {
        LogUtils.i(TAG, value);
    }
}

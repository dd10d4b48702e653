/*
 * Hosts a web page in a WebView, loading loadUrl after the x-token cookie is set, and lets page
 * script call back into the app through a bridge object registered as jsCallBack. ARouter must
 * inject titleContent and loadUrl in initParam before initData builds the view. Page hooks keep
 * the title bar in step and push the cookie token into the page once loading reaches 100 for a
 * logged-in user. Share results, the device id and activity results go back to the page by running
 * named JavaScript functions. Back navigation walks the WebView history and closes the activity at
 * the first entry.
 */
package com.alvino.share.ui.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.web.WebToken;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DeviceUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.UrlParser;
import com.alvino.mvvm.utils.UrlUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.share.R;
import com.alvino.share.BindingVariables;
import com.alvino.share.ui.viewmodel.WebShareViewModel;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLEncoder;
import java.util.Map;

import unnamed.ShareCommonWebBinding;
import unnamed.ShareDialog;
import unnamed.ShareTypeListener;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WebAppBridge;

/**
 * webview容器页面
 */
@Route(path = "/share/share/WebViewAct")
public class WebViewActivity extends BaseActivity<ShareCommonWebBinding, WebShareViewModel> {

    /**
     * Title-bar text that, when not empty, overrides the page's own title in onReceivedTitle.
     */
    @Autowired
    public String titleContent;
    @Autowired
    public String loadUrl;//需要打开的界面地址
    /**
     * Built in initData and exposed to page script; onDestroy disposes its subscriptions, so it
     * has to exist by then.
     */
    private WebAppBridge webAppInterface;
    public ShareDialog dialogShare;
    /**
     * Set after onProgressChanged has pushed the token; from then on eventParamH5 returns at once.
     */
    private boolean isFirst = false;
    /**
     * Time in milliseconds of the last accepted toFilePay call; starting at 0 makes the first
     * check in toFilePay and toFihish pass.
     */
    private long time = 0;//第一次点击的时间

    @Override
    public void initParam() {
        // Injection runs before super.initParam so titleContent and loadUrl are filled before
        // initData reads them.
        ARouter.getInstance().inject(this);//传递参数必加
        super.initParam();
    }

    //执行H5的方法给h5添加参数
    private void eventParamH5() {
        if (isFirst) return;
        // The cookie token is URL-encoded before it goes into the JSON, and the JSON is then
        // placed inside a single-quoted JavaScript string and passed to the page's getApplyData
        // function.
        String token = URLEncoder.encode(ApiClient.getInstance().getCookieToken());
        WebToken mWebToken = new WebToken();
        mWebToken.setToken(token);
        Gson mGson = new Gson();
        String json = mGson.toJson(mWebToken);
        Log.e("TAG", "start :" + loadUrl);
        binding.webView.loadUrl("javascript:getApplyData('" + json + "')");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.share_common_web;
    }

    @Override
    public int initVariableId() {
        return BindingVariables.VIEW_MODEL_ID;
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // initWebView installs a title-only chrome client; the client set further down replaces
        // it, so that later one is the one that runs.
        initWebView();
        webAppInterface = new WebAppBridge(this, binding);
        // Page script reaches the bridge under the global name jsCallBack.
        binding.webView.addJavascriptInterface(webAppInterface, "jsCallBack");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Only when the launch URL ends with "#/rember" does each finished page load hand
                // the current cookie token to the bridge.
                if (loadUrl.endsWith("#/rember")) {
                    webAppInterface.getToken(ApiClient.getInstance().getCookieToken());
                }

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 非本应用的页面交给系统浏览器打开，不在带jsCallBack的WebView中加载
                if (UrlUtils.openOutsideApp(WebViewActivity.this, request.getUrl())) {
                    return true;
                }
                // Returning true after loading the URL into this same view keeps every in-app
                // navigation inside the activity; on API 21 and up the request's URI is used.
                String url = null;
                if (Build.VERSION.SDK_INT >= 21) {
                    url = request.getUrl().toString();
                    view.loadUrl(url);
                } else {
                    url = request.toString();
                    view.loadUrl(url);
                }
                LogUtils.i("查看获取url==========" + url);
                // A non-empty title query parameter, e.g. ...?title=Help, replaces the title bar
                // text; a missing or empty one leaves it as it is.
                Map<String, String> urlMap = UrlParser.parse(url).getParams();
                if (urlMap != null && urlMap.containsKey("title")) {
                    String title = urlMap.get("title");
                    if (!TextUtils.isEmpty(title)) {
                        binding.titleBar.setTitle(title);
                    }
                }
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // titleContent wins over the page title whenever it is non-empty.
                binding.titleBar.setTitle(!TextUtils.isEmpty(titleContent) ? titleContent : s);
            }

            @Override
            public void onProgressChanged(WebView webView, int pressent) {
                // Runs on every 100% progress, but the isFirst guard stops further token pushes
                // once one has been made for a logged-in user.
                if (pressent == 100) {//当加载完的时候调用H5的方法给其赋值
                    if (UserManager.getUserInfo() != null) {
                        eventParamH5();
                        isFirst = true;
                    }
                }
            }
        });
        // The cookie is written before the first load so the initial request carries x-token; with
        // an empty loadUrl nothing is loaded.
        if (!TextUtils.isEmpty(loadUrl)) {
            LogUtils.i("访问的地址：：：" + loadUrl);
            syncCookie(loadUrl);
            binding.webView.loadUrl(loadUrl);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Turns on script, DOM and database storage, zoom with hidden on-screen controls, multiple
        // windows and file access, and loads without cache.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(false);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                binding.titleBar.setTitle(!TextUtils.isEmpty(titleContent) ? titleContent : s);
            }
        });
    }

    //同步Cookie
    public static boolean syncCookie(String url) {
        // The cookie has the form x-token=<URL-encoded token>; below API 21 the cookie sync
        // manager is created first. The result reports whether any cookie is readable for the URL
        // afterwards, not that x-token itself was stored.
        String cookie = "x-token=" + URLEncoder.encode(ApiClient.getInstance().getCookieToken());
        int version = Build.VERSION.SDK_INT;
        if (version < 21) {
            CookieSyncManager.createInstance(AppContextHolder.getContext());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        String newCookie = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(newCookie);
    }

    //获取imei给h5
    public void getImei() {
        // The device identifier is inserted as a single-quoted argument to the page's getImei
        // function.
        binding.webView.loadUrl("javascript:getImei('" + DeviceUtils.getImei(this) + "')");
    }

    @Override
    public void onBackPressed() {
        String mCurrentUrl = binding.webView.getUrl();
        // Finishes when the current page is the first history entry; otherwise it steps back one
        // page, or finishes when there is no history.
        if (binding.webView.copyBackForwardList().getItemAtIndex(0) != null && mCurrentUrl.equals(binding.webView.copyBackForwardList().getItemAtIndex(0).getUrl())) {
            finish();
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the bridge's subscriptions when the activity is torn down.
        webAppInterface.disposables.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 1003 sends the token data again, passing through the
        // isFirst guard in eventParamH5.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            eventParamH5();
        }
        if (requestCode == 11002) {
            // Request 11002 calls the page's liveBack function whatever the result code.
            binding.webView.loadUrl("javascript:liveBack()");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String mCurrentUrl = binding.webView.getUrl();
            String firstUrl = null;
            if (binding.webView.copyBackForwardList().getItemAtIndex(0) != null) {
                firstUrl = binding.webView.copyBackForwardList().getItemAtIndex(0).getUrl();
            }
            // No current or first URL, e.g. before anything has loaded, closes the activity at
            // once.
            if (TextUtils.isEmpty(mCurrentUrl) || TextUtils.isEmpty(firstUrl)) {
                finish();
                return true;
            }
            if (mCurrentUrl.equals(firstUrl)) {
                finish();
                return true;
            }
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //购买
    public void preOrder(int goodsSkuId) {
        viewModel.preOrder(goodsSkuId);
    }

    //显示分享弹框
    public void showDialogShare(String shareUrl) {
        // A new dialog is built only when none exists or the last one is closed, so repeated calls
        // while it is open leave it as is.
        if (dialogShare == null || !dialogShare.isShowing()) {
            dialogShare = new ShareDialog.Builder().build(this, shareUrl);
            dialogShare.setShareTypeLintener(new ShareTypeListener() {
                @Override
                public void success(int share) {
                    LogUtils.i("查看channel=========" + share);
                    // Tells the page which channel the share went through via its shareSuccess
                    // function.
                    binding.webView.loadUrl("javascript:shareSuccess('" + share + "')");
                }
            });
        }
        if (!dialogShare.isShowing()) {
            dialogShare.show();
        }
    }

    /**
     * 防止点击过快离开
     */
    public void toFihish() {
        // time changes only in toFilePay, so this finishes unless a payment screen was opened in
        // the last 2000 ms; e.g. toFilePay at t and then toFihish at t+1500 does nothing.
        if (System.currentTimeMillis() - time > 2000) {
            finish();
        }
    }

    /**
     * 防止点击过快重复跳
     */
    public void toFilePay() {
        // Allows one launch of /pay/payType per 2000 ms: after a call at t, a call at t+1000 is
        // dropped, and a call at t+2001 goes through and resets time.
        if (System.currentTimeMillis() - time > 2000) {
            time = System.currentTimeMillis();
            startContainerActivity("/pay/payType");
        }
    }
}

/*
 * Routed activity that shows a web page in a WebView. It binds the share_common_web layout, and
 * the page talks to native code through a WebAppBridge registered as "jsCallBack". Native code
 * calls back into the page by loading "javascript:" URLs: getApplyData with the cookie token,
 * getImei, shareSuccess, liveBack, and any snippet queued by loadCallBack. ARouter injects loadUrl
 * and titleContent in initParam. initData then configures the view and loads loadUrl after writing
 * the x-token cookie for it. Back navigation walks the page history and finishes once it reaches
 * the first entry.
 */
package com.alvino.share.ui.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import unnamed.WebAppBridge;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/share/share/ShareWebViewAct")
public class ShareWebViewActivity extends BaseActivity<ShareCommonWebBinding, WebShareViewModel> {

    @Autowired
    public String loadUrl;
    @Autowired
    public String titleContent;

    private WebAppBridge webAppInterface;
    /**
     * Set to true after the token is first pushed to the page, which makes eventParamH5 a one-time
     * call.
     */
    private boolean isFirst = false;
    private boolean isResume = false;
    /**
     * A pending JavaScript snippet; onProgressChanged runs it when a load reaches 100 and then
     * empties it.
     */
    private String method;

    public ShareDialog dialogShare;

    /**
     * Timestamp for the 2000 ms guard. It starts at 0, so the first toFilePay call always passes.
     */
    private long time = 0L;

    private void eventParamH5() {
        if (isFirst == true) {
            return;
        }

        // The cookie token is URL-encoded, wrapped in a WebToken, serialized with Gson and passed
        // as a single-quoted string argument to the page function getApplyData.
        String encodeString = URLEncoder.encode(ApiClient.getInstance().getCookieToken());
        WebToken webToken = new WebToken();
        webToken.setToken(encodeString);
        Gson gson = new Gson();
        String userInfoJson = gson.toJson(webToken);
        binding.webView.loadUrl("javascript:getApplyData('" + userInfoJson + "')");

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        //设置支持多窗口
        settings.setSupportMultipleWindows(true);

        settings.setAppCacheEnabled(true);

        //启用数据库
        settings.setDatabaseEnabled(true);
        // 开启前端DOM存储API功能
        settings.setDomStorageEnabled(true);
        //启用地理定位
        settings.setGeolocationEnabled(true);

        //设置应用程序缓存内容的最大值
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        //设置插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //关闭webview中缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮


    }

    /**
     * Builds the cookie "x-token=" plus the URL-encoded token, so a token "a b" becomes
     * "x-token=a+b". It stores the cookie for url and returns true when the cookie manager then
     * reports a non-empty cookie for that url. Before Lollipop, a CookieSyncManager instance is
     * created first.
     */
    public static boolean syncCookie(String url) {
        //cookie拼接
        String cookie = "x-token=" + URLEncoder.encode(ApiClient.getInstance().getCookieToken());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(AppContextHolder.getContext());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }

    /**
     * 获取imei号
     */
    public void getImei() {
        String imei = DeviceUtils.getImei(this);
        binding.webView.loadUrl("javascript:getImei('" + imei + "')");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.share_common_web;
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initData() {
        super.initData();
        // loadUrl and titleContent are read here, so the injection done in initParam must already
        // have run.
        initStatus(true,null);
        binding.titleBar.setTitle(titleContent);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
               onBackPressed();
            }

            @Override
            public void onRightClick(View v) {

            }

        });
        initWebView();
        webAppInterface = new WebAppBridge(this, binding);
        // Page scripts reach the bridge under the global name "jsCallBack".
        binding.webView.addJavascriptInterface(webAppInterface, "jsCallBack");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                binding.progressBar.setVisibility(View.GONE);

                // For a start URL ending in "#/rember", the bridge receives the raw cookie token,
                // not the URL-encoded form that eventParamH5 sends.
                if(loadUrl.endsWith("#/rember")){
                    webAppInterface.getToken(ApiClient.getInstance().getCookieToken());
                }

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 非本应用的页面交给系统浏览器打开，不在带jsCallBack的WebView中加载
                if (UrlUtils.openOutsideApp(ShareWebViewActivity.this, request.getUrl())) {
                    return true;
                }
                // 这个不能少，不然不能在应用内加载新url
                String url;
                // The URL is loaded in this same view and true is returned, so navigation stays in
                // the app unless openOutsideApp already handled it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    url = request.getUrl().toString();
                    view.loadUrl(request.getUrl().toString());
                } else {
                    url = request.toString();
                    view.loadUrl(request.toString());
                }

                LogUtils.i("查看获取url==========" + url);
                // A non-empty "title" query parameter replaces the bar title; for example,
                // "...?title=Help" shows "Help".
                Map<String, String> params = UrlUtils.parse(url).getParams();
                if (params != null) {
                    if (params.containsKey("title")) {
                        String title = params.get("title");
                        if (!TextUtils.isEmpty(title)) {
                            binding.titleBar.setTitle(title);
                        }
                    }
                }
                return true;
            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                binding.progressBar.setProgress(i);
                // Progress 100 marks the end of a load. The token is pushed only when a user is
                // logged in, and isFirst stops later loads from pushing it again.
                if (i == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (UserManager.getUserInfo() != null) {
                        eventParamH5();
                        isFirst = true;
                    }

                    if (!TextUtils.isEmpty(method)) {
                        binding.webView.loadUrl("javascript:" + method);
                        method = "";
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Falls back to the injected titleContent when the page has no title.
                binding.titleBar
                        .setTitle(TextUtils.isEmpty(title) ? titleContent : title);
                super.onReceivedTitle(view, title);
            }
        });

        // The cookie is written before loadUrl so that the first request already carries x-token;
        // with an empty loadUrl nothing loads.
        if (!TextUtils.isEmpty(loadUrl)) {
            syncCookie(loadUrl);
            binding.webView.loadUrl(loadUrl);
        }

    }

    @Override
    public void initParam() {
        // Fills loadUrl and titleContent from the intent extras through the generated injector.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        // Id 2, which the binding mapper names "viewModel".
        return BindingVariables.VIEW_MODEL_ID;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public void isResume(boolean isResume) {
        this.isResume = isResume;
    }

    public void loadCallBack(String method) {
        this.method = method;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request 1003 returning OK pushes the token again, but eventParamH5 does nothing once
        // isFirst is set. Request 11002 calls the page's liveBack() whatever the result code.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                eventParamH5();
            }
        }

        if (requestCode == 11002) {
            binding.webView.loadUrl("javascript:liveBack()");
        }


    }

    @Override
    public void onBackPressed() {
        String currentUrl = binding.webView.getUrl();
        // When the current URL equals the first history entry, the activity finishes.
        if (binding.webView.copyBackForwardList().getItemAtIndex(0) != null) {
            if (currentUrl.equals(binding.webView.copyBackForwardList().getItemAtIndex(0).getUrl())) {
                finish();
            }
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bridge's disposables after the base teardown.
        webAppInterface.disposables.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never passed to super. The activity finishes when either URL
        // is empty or the page is the first history entry; otherwise it goes back one page, or
        // finishes when there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String currentUrl = binding.webView.getUrl();
            String firstUrl = null;
            if (binding.webView.copyBackForwardList().getItemAtIndex(0) != null) {
                firstUrl = binding.webView.copyBackForwardList().getItemAtIndex(0).getUrl();
            }

            if (TextUtils.isEmpty(currentUrl) || TextUtils.isEmpty(firstUrl)) {
                finish();
                return true;
            }
            if (currentUrl.equals(firstUrl)) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // A one-shot reload, armed by isResume(true), for example before opening another screen.
        if (isResume) {
            binding.webView.reload();
            isResume = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void preOrder(int payWay) {
        viewModel.preOrder(payWay);
    }

    public void showDialogShare(String webLink) {
        // A new dialog is built only when none exists or the current one is hidden, so repeated
        // calls don't stack dialogs. Its listener reports the chosen share type to the page's
        // shareSuccess.
        if (dialogShare == null || !dialogShare.isShowing()) {
            dialogShare = new ShareDialog.Builder().build(this, webLink);
            dialogShare.setShareTypeLintener(new ShareTypeListener() {
                @Override
                public void success(int shareType) {
                    LogUtils.i("查看channel========="+shareType);
                    binding.webView.loadUrl("javascript:shareSuccess('" + shareType + "')");
                }
            });
        }
        if (!dialogShare.isShowing()) {
            dialogShare.show();
        }
    }

    public void toFihish() {
        // Finishes only when more than 2000 ms have passed since time was last stamped by
        // toFilePay.
        if (System.currentTimeMillis() - time > 2000) {
            finish();
        }
    }

    public void toFilePay() {
        // A 2000 ms guard: a second call 1500 ms after the first is ignored, and a call 2500 ms
        // later opens "/pay/payType" again.
        if (System.currentTimeMillis() - time > 2000) {
            time = System.currentTimeMillis();
            startContainerActivity("/pay/payType");
        }
    }
}

/*
 * Shows a document, such as a user agreement, in a WebView. The address and title are injected
 * route extras. A loading dialog covers the page until the WebView reports that the page finished
 * or that an error occurred.
 */
package com.alvino.sign.ui.act;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.UserAgreementModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserAgreementBinding;

@Route(path = "/sign/userAgreement")
public class UserAgreementActivity extends BaseActivity<UserAgreementBinding, UserAgreementModel> {


    /**
     * Injected by ARouter in initParam and loaded as-is by loadUrl; both fields must be filled
     * before initData runs.
     */
    @Autowired
    String fileUrl;
    @Autowired
    String titleName;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_act_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam, so the fields are already set when the base class
        // continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.titleBar.setTitle(titleName);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishes directly rather than going through a view model.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


        // JavaScript, zoom and wide viewport let pages built for larger screens render and scale
        // to the device width.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.loadUrl(fileUrl);



        // Shown with an empty message and closed only by the callbacks below. If neither callback
        // fires, it stays up.
        showDialog("");
        binding.webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                dismissDialog();
            }
        });


    }

}

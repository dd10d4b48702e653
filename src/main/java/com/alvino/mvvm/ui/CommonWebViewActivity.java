/*
 * Hosts a Tencent X5 WebView that shows the page named by the routed loadUrl extra, under a title
 * bar showing titleContent. initData registers WebAppInterface as "jsCallBack" and loads the page.
 * When a user is logged in, it pushes the cookie token into app pages through the page function
 * getApplyData. A photo flow starts from the page: applayPermission, then
 * onRequestPermissionsResult opens PhotoPicker, then onActivityResult uploads the chosen path
 * through the view model. The resulting image URL returns to the page through getImgUrl. The click
 * flag keeps one permission result from opening more than one picker.
 */
package com.alvino.mvvm.ui;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.web.WebToken;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.UrlParser;
import com.alvino.mvvm.utils.UrlUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.dialog.photo.PhotoPicturesCallBackListener;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.ui.MatisseActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.alvino.mvvmhabit.BR;
import me.alvino.mvvmhabit.R;

import unnamed.ActCommonWebBinding;
import unnamed.UserManager;
import unnamed.PhotoPicker;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mvvmbase/common/webViewAct")
public class CommonWebViewActivity extends BaseActivity<ActCommonWebBinding, WebCommonViewModel> {

    /**
     * Filled from the "loadUrl" intent extra by the generated ARouter injector.
     */
    @Autowired
    public String loadUrl;
    ValueCallback<Uri> mValueCallback;

    @Autowired
    public String  titleContent;
    /**
     * Cleared when a picker is opened. Set again when a result is cancelled, when permission is
     * refused, or when an uploaded image URL comes back.
     */
    private boolean click= true;

    /**
     * Wraps the cookie token in a WebToken, serialises it with Gson and passes it to the page's
     * getApplyData. Runs after an app page finishes loading, and after a login started with
     * request code 1003 returns OK.
     */
    private void eventParamH5() {


        String token= ApiClient.getInstance().getCookieToken();

        // The one-argument encode uses the platform default charset.
        token = URLEncoder.encode(token);

        WebToken webToken = new WebToken();

        webToken.setToken(token);

        String json = new Gson().toJson(webToken);

        // The JSON goes in as a single-quoted string argument, so the page receives text and must
        // parse it itself.
        binding.webView.loadUrl("javascript:getApplyData('" + json + "')");
    }

    /**
     * Splits the text after the first '?' on '&' and returns the first pair that contains name,
     * with "name=" removed. For example, "a?x=1&page=2" with "page" gives "2". With no '?',
     * indexOf gives -1 and the whole url is split. If no pair matches, the result is "".
     */
    public static String getValueByName(String url, String name) {
        String substring = url.substring(url.indexOf("?") + 1);
        String[] split = substring.split("&");
        for (String kv : split) {
            if (kv.contains(name)) {
                return kv.replace(name + "=", "");
            }
        }
        return "";
    }

    /**
     * 系统图片目录
     **/
    public static String SP_PIC_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/";

    /**
     * Configures the X5 settings used by the pages loaded in this activity. It runs from initData
     * before the first loadUrl.
     */
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();

        //支持js
        settings.setJavaScriptEnabled(true);

        // Lets page script open windows without a user gesture. Multiple-window support is also
        // switched on below.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //开启支持本地文件访问
        settings.setAllowFileAccess(true);

        //设置自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setSupportZoom(true); //支持缩放，改为false 禁用掉缩放手势

        settings.setBuiltInZoomControls(true); //设置支持缩放

        settings.setUseWideViewPort(true);//将图片调整到适合webView大小

        settings.setSupportMultipleWindows(true);

        settings.setAppCacheEnabled(true);

        //本地DOM storage存储，主要解决H5离线存储问题
        settings.setDomStorageEnabled(true);

        //开启定位
        settings.setGeolocationEnabled(true);

        //最大缓存
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        //设置插件支持
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Page loads go to the network instead of the HTTP cache, even though app cache is
        // switched on above.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Hides the on-screen zoom buttons. Pinch zoom stays enabled through the built-in zoom
        // controls.
        settings.setDisplayZoomControls(false);
    }

    /**
     * 保存截图
     *
     * @param folder 系统图册下的新创建目录
     */
    @Nullable
    public static File saveMyBitmap(Context context, String filename,
                                         String folder, Bitmap bmp, int num) {
        // Saves bmp as filename + ".png" in SP_PIC_PATH/folder, then asks the media scanner to
        // index it. Returns the file, or null when bmp is null or an IOException occurs. For
        // example, the screenshot callback's "woyouxi_qr.jpg" becomes "woyouxi_qr.jpg.png".
        if (bmp == null) {
            return null;
        }
        File dir = new File(SP_PIC_PATH + folder + "/");
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the public pictures directory must
            // already exist.
            dir.mkdir();
        }
        File f = new File(SP_PIC_PATH + folder + "/", filename + ".png");

        try {
            // If the file already exists, createNewFile leaves it in place, and opening the stream
            // with append false overwrites it.
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f, false);

            // PNG is lossless, so Bitmap.compress ignores the num quality hint.
            bmp.compress(Bitmap.CompressFormat.PNG, num, fOut);
            fOut.flush();
            fOut.close();
            // The scan broadcast makes the saved image visible to gallery apps.
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return f;
    }

    /**
     * 截取view的屏幕
     **/
    public static Bitmap takeScreenShot(View scrollView, int w, int h, int backgroundColor) {
        // The view's drawing cache gives a bitmap of what the view currently renders, painted over
        // backgroundColor.
        scrollView.setDrawingCacheEnabled(true);
        scrollView.setDrawingCacheBackgroundColor(backgroundColor);
        scrollView.buildDrawingCache();
        Bitmap bitmap = scrollView.getDrawingCache();
        if (bitmap == null) {
            return null;
        }
        // Copies the top-left w by h region. Bitmap.createBitmap throws IllegalArgumentException
        // if w or h goes past the cache bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h);
        // Only the cache bitmap is released. The drawing cache stays enabled on the view.
        scrollView.destroyDrawingCache();
        return bitmap;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_common_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills loadUrl and titleContent from the intent extras before initData reads them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        initStatus(true, null);
        // Falls back to the app name when no title extra was given.
        binding.titleBar.setTitle(TextUtils.isEmpty(titleContent) ? AppContextHolder.getContext().getString(R.string.app_name) : titleContent);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button walks back through the WebView history, and closes the
                // activity only once there is no history left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });



        /**
         * WebView设置
         */
        initWebView();

        WebAppInterface webAppInterface = new WebAppInterface(this, new WebAppInterface.WebInterfaceCallback() {

            @Override
            public void screenShot() {
                // The capture is the full screen width by the screen height minus 75 dp, as
                // converted by DensityUtils. For example, if dp2px(75) gives 225, a 1920-pixel
                // screen height gives 1695.
                Bitmap bitmap = takeScreenShot(binding.webView, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(75.0F), 0);
                if (bitmap != null) {
                    // Saves into the "yunxiaozhi" folder under the public pictures directory.
                    saveMyBitmap(CommonWebViewActivity.this, "woyouxi_qr.jpg", "yunxiaozhi", bitmap, 100);
                    ToastUtils.showShort("图片保存成功");
                }
            }

            @Override
            public void onFinish() {
            }
        }, binding);
        // Page script reaches WebAppInterface's annotated methods as jsCallBack.
        binding.webView.addJavascriptInterface(webAppInterface, "jsCallBack");

        binding.webView.getSettings().setJavaScriptEnabled(true);

        MyWebViewClient mMyWebViewClient = new MyWebViewClient();

        binding.webView.setWebViewClient(mMyWebViewClient);





        // With an empty loadUrl, nothing is loaded.
        if (!TextUtils.isEmpty(loadUrl)) {

            LogUtils.i("访问的地址：：："+loadUrl);

            binding.webView.loadUrl(loadUrl);
        }

        // The chrome client is installed after the first loadUrl call.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // Returns false without calling filePathCallback, so this activity supplies no
                // files to page file inputs.
                return false;

            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Tests the initial loadUrl, not the page currently shown. Only a fully loaded app
                // URL ending "#/apply" gets token, phone and userId. Such a page can also get the
                // WebToken JSON from onPageFinished, so getApplyData can be called twice.
                if( UserManager.getUserInfo() != null && UrlUtils.isAppUrl(loadUrl) && loadUrl.endsWith("#/apply") && newProgress==100){

                    String loginToken= ApiClient.getInstance().getCookieToken();

                    String  phone=  UserManager.getUserInfo().getMobile();

                    Map<String,Object> map = new HashMap<>();

                    map.put("token",loginToken);

                    map.put("phone",phone);

                    map.put("userId",UserManager.getUserInfo().getId());

                    String json = new Gson().toJson(map);

                    binding.webView.loadUrl("javascript:getApplyData('" + json + "')");

                }
            }


            // These openFileChooser overloads only log or do nothing, so they do not supply files.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {

                LogUtils.i("openFileChooser======11111111111");

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

            }


        });
    }

    /**
     * Logs every resource URL and pushes the token when an app page finishes loading. It also
     * keeps followed links in this WebView unless UrlUtils sends them outside the app.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            LogUtils.i("梵文地址：：：查看url变化====" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The isAppUrl check limits the token push to app pages.
            if (UserManager.getUserInfo() != null && UrlUtils.isAppUrl(url)) {
                eventParamH5();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 非本应用的页面交给系统浏览器打开，不在带jsCallBack的WebView中加载
            if (UrlUtils.openOutsideApp(CommonWebViewActivity.this, request.getUrl())) {
                return true;
            }
            String url;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
                // The view loads the URL itself, and the method returns true so the WebView does
                // not load it a second time.
                view.loadUrl(url);
            } else {
                url = request.toString();
                view.loadUrl(url);
            }
            // 地址参数中带有title时更新标题
            Map<String, String> params = UrlParser.parse(url).getParams();
            // A missing or empty title parameter leaves the current title unchanged.
            if (params != null && params.containsKey("title")) {
                String title = params.get("title");
                if (!TextUtils.isEmpty(title)) {
                    binding.titleBar.setTitle(title);
                }
            }
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, whatever the request code, re-enables the picker and stops here.
        if (resultCode != RESULT_OK) {
            click = true;
            return;
        }
        // Request code 1: if PhotoPicker holds a photo URI, the Matisse crop screen is started.
        // Nothing is uploaded on this pass.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (PhotoPicker.getInstance().getPhotoURI() != null){
                MatisseActivity.startCrop(this,PhotoPicker.getInstance().getPhotoURI());
            }

            return;
        }
        // Request code 23 carries the crop result. The path is stored in PhotoPicker, and a null
        // path ends handling without an upload.
        if (requestCode == 23 && resultCode == RESULT_OK) {

            PhotoPicker.getInstance().imagePath = Matisse.obtainCropResult(data);
            if (PhotoPicker.getInstance().imagePath == null){
                return;
            }


        }else if (requestCode == 69){
            if (resultCode != RESULT_OK) {
                return;
            }
        }else if (requestCode == 1003 && resultCode == RESULT_OK){
            // Returning from the login started with request code 1003 sends the new token to the
            // page.
            eventParamH5();
        }

        // Reached for OK results of codes 23, 69 and 1003 and of any other code. Whatever
        // non-empty path PhotoPicker currently holds is uploaded as a one-item list.
        if (!StringUtils.isEmpty(PhotoPicker.getInstance().imagePath)){
            List<String> pathList = new ArrayList<>();
            pathList.add(PhotoPicker.getInstance().imagePath);

            viewModel.onGetOssInfo(pathList);
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The view model publishes the uploaded image URL here.
        viewModel.uiChangeObservable.imageUrl.observe(this, new Observer<String>() {

            @Override
            public void onChanged(@Nullable String data) {

                binding.webView.loadUrl("javascript:getImgUrl('" + data + "')");
                // A completed upload lets the next permission result open a picker again.
                click=true;


                return;

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    DialogPhotoPictures dialogPhotoPictures;
    public void showPhotoPicturesDialog() {
        // The dialog is built once, then reused on later calls.
        if (dialogPhotoPictures == null) {
            PhotoPicturesCallBackListener callBackListener = new PhotoPicturesCallBackListener() {

                @Override
                public void onConfirm(int index) {
                    // Posting through mHandler runs the permission request after the dialog
                    // callback returns.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            applayPermission(index);
                        }
                    });
                }
            };
            dialogPhotoPictures = new DialogPhotoPictures.Builder(callBackListener).build(this);
        }

        // Prevents showing the same dialog twice.
        if (!dialogPhotoPictures.isShowing()) {
            dialogPhotoPictures.show();
        }

    }

    /**
     * Asks for the camera and storage; the answer arrives in onRequestPermissionsResult with
     * index as the request code (0 camera, otherwise the album).
     */
    public void applayPermission(int index) {
        // The page's "btnClick" message calls this with index 1.
        requestPermissions(new String[]{android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key is consumed here and follows the same rule as the title-bar left
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Only grantResults[0], the camera, decides the outcome. The storage result is not
        // checked.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A second result arriving while click is false opens no further picker.
            if (click){
                click= false;
                // The permission request code is passed on as the picker choice.
                PhotoPicker.getInstance().goPhoto(permsRequestCode, this);
            }

        } else {
            click=true;
            ToastUtils.showLong("拒绝权限");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}

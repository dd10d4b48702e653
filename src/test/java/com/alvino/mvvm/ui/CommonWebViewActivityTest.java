package com.alvino.mvvm.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.lxj.matisse.ui.MatisseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

import me.alvino.mvvmhabit.R;
import unnamed.UserManager;

/** The common web page opened by its route, and what its script reaches through "jsCallBack". */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }


    /**
     * Router navigation starts activities on the application, so starts are awaited there and then
     * removed one at a time.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Resolves a route path to its destination class through the router's LogisticsCenter, so
     * assertions name routes instead of activity classes.
     */
    private static String routeClass(String path) {
        Postcard route = ARouter.getInstance().build(path);
        LogisticsCenter.completion(route);
        return route.getDestination().getName();
    }

    /**
     * Navigates with only a loadUrl and builds the page from the intent the router started, so the
     * page reads the same extras as it would in the app.
     */
    private static CommonWebViewActivity open(String url) {
        ARouter.getInstance().build("/mvvmbase/common/webViewAct").withString("loadUrl", url).navigation();
        return Robolectric.buildActivity(CommonWebViewActivity.class, nextStarted()).setup().get();
    }

    private static WebView webViewOf(CommonWebViewActivity page) {
        // getView yields the underlying android WebView, whose shadow records loaded URLs, clients
        // and script interfaces.
        return (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView_view)).getView();
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserWhileTheAppsPagesStayInThePage() {
        CommonWebViewActivity page = open("http://127.0.0.1/h5/#/apply");
        WebView web = webViewOf(page);
        // Returning true means the page handled the link itself: the WebView keeps its address and
        // an ACTION_VIEW intent carries the link to the browser.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppTestSupport.linkTo("https://other.test/news")));
        assertEquals("http://127.0.0.1/h5/#/apply", web.getUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.test/news", browser.getDataString());

        // A link on the app's host loads in the same WebView, and its "title" query value becomes
        // the title bar text.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppTestSupport.linkTo("http://127.0.0.1/h5/#/rules?title=规则"));
        assertEquals("http://127.0.0.1/h5/#/rules?title=规则", web.getUrl());
        assertEquals("规则", ((TitleBar) page.findViewById(R.id.title_view)).getTitleView().getText().toString());
    }

    @Test
    public void theSignedInUsersTokenGoesToTheAppsPagesOnly() {
        AppTestSupport.signIn("13900000101");
        try {
            // a banner or an advert may open a page of another site
            CommonWebViewActivity other = open("https://other.test/activity");
            WebView otherWeb = webViewOf(other);
            // Because the WebView's address is unchanged, no script call was loaded for another
            // site.
            shadowOf(otherWeb).getWebViewClient().onPageFinished(otherWeb, "https://other.test/activity");
            assertEquals("https://other.test/activity", otherWeb.getUrl());

            CommonWebViewActivity page = open("http://127.0.0.1/h5/#/mine");
            WebView web = webViewOf(page);
            shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/h5/#/mine");
            // On the app's host, onPageFinished loads a getApplyData script call in place of the
            // page address.
            assertTrue(web.getUrl().startsWith("javascript:getApplyData("));
        } finally {
            UserManager.saveUserInfo(null);
        }
    }

    @Test
    public void theApplyPageGetsTheUsersTokenAndPhoneOnlyFromTheAppsHost() {
        AppTestSupport.signIn("13900000103");
        try {
            // a scanned code may open an apply page of another site
            CommonWebViewActivity other = open("https://other.test/#/apply");
            WebView otherWeb = webViewOf(other);
            // Progress 100 is when the chrome client would push data. For another site's apply
            // page the address is left as it was.
            shadowOf(otherWeb).getWebChromeClient().onProgressChanged(otherWeb, 100);
            assertEquals("https://other.test/#/apply", otherWeb.getUrl());

            CommonWebViewActivity page = open("http://127.0.0.1/h5/#/apply");
            WebView web = webViewOf(page);
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            // On the app's host, the script call also carries the signed-in user's phone number.
            assertTrue(web.getUrl().startsWith("javascript:getApplyData(") && web.getUrl().contains("13900000103"));
        } finally {
            UserManager.saveUserInfo(null);
        }
    }

    @Test
    public void aPageWithoutAnAddressAndTheApplyPageWithNoUserSignedInLoadWithoutSendingData() {
        // Only a title is given, with no loadUrl, so the page loads nothing, and reaching progress
        // 100 loads nothing either.
        ARouter.getInstance().build("/mvvmbase/common/webViewAct").withString("titleContent", "规则").navigation();
        CommonWebViewActivity blank = Robolectric.buildActivity(CommonWebViewActivity.class, nextStarted()).setup().get();
        WebView blankWeb = webViewOf(blank);
        shadowOf(blankWeb).getWebChromeClient().onProgressChanged(blankWeb, 100);
        assertNull(blankWeb.getUrl());

        CommonWebViewActivity page = open("http://127.0.0.1/h5/#/apply");
        WebView web = webViewOf(page);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // No user is signed in here, so even on the app's host the apply page keeps its address
        // and no data is injected.
        assertEquals("http://127.0.0.1/h5/#/apply", web.getUrl());
    }

    @Test
    public void thePagesLoginCallOpensTheAppsAddressWithTheTokenAndNoOtherSites() throws Exception {
        AppTestSupport.signIn("13900000102");
        try {
            CommonWebViewActivity page = open("http://127.0.0.1/h5/#/mine");
            WebView web = webViewOf(page);
            Object bridge = shadowOf(web).getJavascriptInterface("jsCallBack");
            Method call = bridge.getClass().getMethod("call", String.class);
            // A login call whose url is on another site leaves the page where it was.
            call.invoke(bridge, "{\"method\":\"login\",\"data\":{\"url\":\"https://other.test/back\"}}");
            assertEquals("http://127.0.0.1/h5/#/mine", web.getUrl());

            call.invoke(bridge, "{\"method\":\"login\",\"data\":{\"url\":\"http://127.0.0.1/h5/#/orders\"}}");
            // For a url on the app's host, the token from the client's cookie is URL-encoded and
            // appended as a query parameter. For example, "…/#/orders" becomes
            // "…/#/orders?token=<encoded token>".
            assertEquals("http://127.0.0.1/h5/#/orders?token="
                    + URLEncoder.encode(ApiClient.getInstance().getCookieToken(), "UTF-8"), web.getUrl());
        } finally {
            UserManager.saveUserInfo(null);
        }
    }

    @Test
    public void pageBridgeAndPhotoUpload() throws Exception {
        ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                .withString("loadUrl", "http://127.0.0.1/h5/#/apply").withString("titleContent", "申请").navigation();
        Intent intent = nextStarted();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView_view)).getView();
        assertEquals("http://127.0.0.1/h5/#/apply", web.getUrl());
        assertEquals("申请", ((TitleBar) page.findViewById(R.id.title_view)).getTitleView().getText().toString());

        Object bridge = shadowOf(web).getJavascriptInterface("jsCallBack");
        Method call = bridge.getClass().getMethod("call", String.class);
        // A login call with no url in its data starts the activity behind the "/sign/Login" route.
        call.invoke(bridge, "{\"method\":\"login\",\"data\":{}}");
        assertEquals(routeClass("/sign/Login"), nextStarted().getComponent().getClassName());
        call.invoke(bridge, "{\"method\":\"goHome\"}");
        assertEquals(routeClass("/main/Main"), nextStarted().getComponent().getClassName());

        // "去申请": the album after the camera and storage permissions, then the picture goes to OSS.
        call.invoke(bridge, "{\"method\":\"btnClick\"}");
        // The permission request is made asynchronously after the bridge call, so the test waits
        // for it to be recorded.
        AppTestSupport.waitFor(() -> shadowOf(page).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Granting both permissions starts the picker for a result.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());

        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Returns a crop path as the picker would after the user picks and crops, which starts the
        // upload.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(MatisseActivity.EXTRA_RESULT_CROP_PATH, photo.getPath()));
        // The upload runs in the background; it ends with the page loading a getImgUrl script
        // call.
        AppTestSupport.waitFor(() -> web.getUrl().startsWith("javascript:getImgUrl"));
        // The pattern takes the object key after "/oss/" up to the closing quote. For
        // "javascript:getImgUrl('…/oss/upload/a.png')" it yields "upload/a.png", and the store
        // must hold the three bytes under that key.
        String key = web.getUrl().replaceAll(".*/oss/(upload/[^']+)'.*", "$1");
        assertArrayEquals(new byte[]{1, 2, 3}, AppTestSupport.server().store().files.get(key));

        call.invoke(bridge, "{\"method\":\"screenshots\"}");
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The saved image is looked up under SP_PIC_PATH and must be non-empty.
        assertTrue(new File(CommonWebViewActivity.SP_PIC_PATH + "yunxiaozhi/woyouxi_qr.jpg.png").length() > 0);

        call.invoke(bridge, "{\"method\":\"toBack\"}");
        assertTrue(page.isFinishing());
    }

    /** Answers the page's last permission request as the system dialog does, every permission granted. */
    private static void grantAsked(CommonWebViewActivity page) {
        // Answers through the started-for-result intent using the platform's permission extras.
        // One grant is filled for each requested name, so the two arrays match in length.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
    }

    @Test
    public void theAlbumOpensAgainAfterTheUserCancelledIt() {
        CommonWebViewActivity page = open("http://127.0.0.1/h5/#/apply");
        // As the assertions show, argument 1 leads to the album picker once the permissions are
        // granted.
        page.applayPermission(1);
        grantAsked(page);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // A cancel returns with no data; the second request below must still open the picker.
        shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);

        page.applayPermission(1);
        grantAsked(page);
        assertEquals(MatisseActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}

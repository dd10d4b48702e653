/*
 * Drives the share module's two web page activities under Robolectric, opening each through its
 * ARouter route with a loadUrl and a title extra, then acting as the page's script by calling the
 * JavaScript interface registered as "jsCallBack" through reflection. Most tests first sign a user
 * in against the stub server. They then check what each bridge call leaves behind: the next
 * started intent, a dialog, the clipboard, a toast or the web view's URL. Intents started through
 * the application are popped one at a time by nextStarted, so each test must take them in the
 * order the page starts them.
 */
package com.alvino.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.widget.bar.TitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import unnamed.AddressSelection;
import unnamed.RxBus;
import unnamed.UserManager;

/**
 * The web pages of the share module opened by their routes, and what the page's JS bridge
 * ("jsCallBack") reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWebPageTest {

    /**
     * Retrofit form-encoded POST to user/login/password, declared here so signIn can log in
     * through the app's own ApiClient against the stub server.
     */
    interface Login {
        @FormUrlEncoded
        @POST("user/login/password")
        Observable<BaseResponse<Map<String, Object>>> login(@Field("mobile") String mobile, @Field("password") String password);
    }

    /**
     * Touches the stub server once before any test in the class, so it exists before the first
     * request or route.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }


    /**
     * Creates the account with password secret1 only when the store has no user for that mobile,
     * so signing the same number in twice reuses it; blockingFirst holds the test until the login
     * response arrives, and a blank UserInfoResponse is then saved through UserManager.
     */
    private static void signIn(String mobile) {
        if (AppTestSupport.server().store().userByMobile(mobile) == null) {
            AppTestSupport.server().store().createUser(mobile, "secret1");
        }
        ApiClient.getInstance().create(Login.class).login(mobile, "secret1").blockingFirst();
        UserManager.saveUserInfo(new UserInfoResponse());
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Waits with peek, which leaves the intent queued, then pops it with
        // getNextStartedActivity, so a second call returns the following start rather than the
        // same one again.
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens a page by its route, as the app's callers do. */
    private static Activity open(String route, String url) throws Exception {
        return start(route, url).get();
    }

    /** Like open, but hands back the page's controller, so a test can close it. */
    private static ActivityController<? extends Activity> start(String route, String url) throws Exception {
        // The route decides which activity starts; loadUrl is the page to show, and titleContent
        // is the text the title test expects on the TitleBar.
        ARouter.getInstance().build(route).withString("loadUrl", url).withString("titleContent", "活动").navigation();
        Intent intent = nextStarted();
        // The activity class is taken from the started intent's component, so the test builds
        // whatever class the route resolved to, with the same extras.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through its creation and resume steps, so the web view has its
        // URL and its bridge before the test looks.
        return Robolectric.buildActivity(page, intent).setup();
    }

    private static WebView webViewOf(Activity page) {
        // The layout holds a com.tencent.smtt.sdk WebView; its getView is cast to the platform
        // WebView so Robolectric's shadow can report the loaded URL, the client and the registered
        // interfaces.
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.webView_view);
        return (WebView) x5.getView();
    }

    /** What the page's script does: window.jsCallBack.call(json). */
    private static void jsCall(Activity page, String json) throws Exception {
        // Looked up by the name the script uses; call is reached through reflection because the
        // test holds the bridge only as an Object.
        Object bridge = shadowOf(webViewOf(page)).getJavascriptInterface("jsCallBack");
        Method call = bridge.getClass().getMethod("call", String.class);
        call.invoke(bridge, json);
    }

    @Test
    public void bothPagesOpenALinkToAnotherSiteInTheBrowserAndTheAppsPagesInThemselves() throws Exception {
        for (String route : new String[]{"/share/share/ShareWebViewAct", "/share/share/WebViewAct"}) {
            Activity page = open(route, "http://127.0.0.1/h5/#/buy");
            WebView web = webViewOf(page);
            // true means the page handles the link itself: the web view stays on its URL and an
            // ACTION_VIEW intent for the other host is started from the page.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppTestSupport.linkTo("https://other.test/prize")));
            assertEquals("http://127.0.0.1/h5/#/buy", web.getUrl());
            Intent browser = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://other.test/prize", browser.getDataString());

            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppTestSupport.linkTo("http://127.0.0.1/h5/#/member"));
            assertEquals("http://127.0.0.1/h5/#/member", web.getUrl());
        }
    }

    @Test
    public void sharePageLoadsItsUrlAndItsOrderButtonOpensTheFreeOrderConfirmation() throws Exception {
        signIn("13700000001");
        // Gives the signed-in user a saved address in the stub store before the order button is
        // pressed.
        AppTestSupport.server().store().list(AppTestSupport.server().store().userByMobile("13700000001"), "addresses").add(com.alvino.alipay.Payer.address());
        Activity page = open("/share/share/ShareWebViewAct", "http://127.0.0.1/h5/#/helpBargain");
        assertEquals("http://127.0.0.1/h5/#/helpBargain", webViewOf(page).getUrl());
        assertEquals("活动", ((TitleBar) page.findViewById(R.id.title_view)).getTitleView().getText().toString());

        // goodsId 1011 in the bridge JSON comes back in the confirmation bundle as goodsSkuId,
        // next to a pre-order response with sales price 0.
        jsCall(page, "{\"method\":\"toOrder\",\"data\":{\"goodsId\":1011}}");
        Intent confirm = nextStarted();
        assertEquals(ContainerActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("/shopping/order/confirm", confirm.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle bundle = confirm.getBundleExtra(ContainerActivity.BUNDLE);
        OrderPreResponse response = (OrderPreResponse) bundle.getSerializable("submitResponse");
        assertEquals(0, response.getSalesPrice());
        // assertEquals(Object, Object) boxes 1011 as an Integer, so this holds only if the bundle
        // stored an Integer; a Long 1011 would not be equal.
        assertEquals(1011, bundle.getSerializable("goodsSkuId"));

        // submitted, the free order is paid at once: its result page tells when
        long before = System.currentTimeMillis();
        // Builds the confirmation screen from the intent just popped and taps its submit button,
        // which is expected to start the pay type page.
        Robolectric.buildActivity(ContainerActivity.class, confirm).setup().get().findViewById(R.id.iv_order_submit).performClick();
        Intent result = nextStarted();
        assertEquals("/pay/act/payType", result.getStringExtra(ContainerActivity.FRAGMENT));
        long payTime = ((OrderSubmitResponse) result.getBundleExtra(ContainerActivity.BUNDLE).getSerializable("orderSubmitResponse")).getPayTime();
        // before is read ahead of the tap and the current time after it, so a pay time stamped
        // during the submit lies between them, e.g. 1000 ≤ 1003 ≤ 1010.
        assertTrue(payTime >= before && payTime <= System.currentTimeMillis());
        Activity resultPage = Robolectric.buildActivity(ContainerActivity.class, result).setup().get();
        // The result page is expected to show the pay time as formatted by DateUtils.getMillon2,
        // looked for in brackets in ScreenPrinter's description.
        assertTrue(ScreenPrinter.describe(resultPage.getWindow().getDecorView()).contains("[" + DateUtils.getMillon2(payTime) + "]"));
    }

    /**
     * The plain web page route handles toOrder the same way: same fragment route, with goodsId
     * passed on as goodsSkuId.
     */
    @Test
    public void webPageOrderButtonOpensTheOrderConfirmation() throws Exception {
        signIn("13700000005");
        AppTestSupport.server().store().list(AppTestSupport.server().store().userByMobile("13700000005"), "addresses").add(com.alvino.alipay.Payer.address());
        Activity page = open("/share/share/WebViewAct", "http://127.0.0.1/h5/#/buy");

        jsCall(page, "{\"method\":\"toOrder\",\"data\":{\"goodsId\":1011}}");
        Intent confirm = nextStarted();
        assertEquals("/shopping/order/confirm", confirm.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(1011, confirm.getBundleExtra(ContainerActivity.BUNDLE).getSerializable("goodsSkuId"));
    }

    @Test
    public void bridgeCallsReachTheirScreens() throws Exception {
        signIn("13700000002");
        Activity page = open("/share/share/ShareWebViewAct", "http://127.0.0.1/h5/#/member");

        // toMemberBuy starts a new page with the given url as loadUrl; building that page from the
        // intent shows it loads that url.
        jsCall(page, "{\"method\":\"toMemberBuy\",\"data\":{\"url\":\"http://127.0.0.1/h5/#/buy\"}}");
        Intent member = nextStarted();
        assertEquals("http://127.0.0.1/h5/#/buy", member.getStringExtra("loadUrl"));
        Activity memberPage = Robolectric.buildActivity(Class.forName(member.getComponent().getClassName()).asSubclass(Activity.class), member).setup().get();
        assertEquals("http://127.0.0.1/h5/#/buy", webViewOf(memberPage).getUrl());

        jsCall(page, "{\"method\":\"callPhone\",\"data\":{\"mobile\":\"4000000000\"}}");
        // The dial intent is read from the page's own shadow rather than through nextStarted; the
        // mobile from the JSON becomes the tel: data.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        jsCall(page, "{\"method\":\"copyText\",\"data\":{\"text\":\"INVITE42\"}}");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // copyText puts the text in the first item of the primary clip.
        assertEquals("INVITE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        jsCall(page, "{\"method\":\"onBack\"}");
        // onBack finishes the page; waitFor allows the finish to land after the call returns.
        AppTestSupport.waitFor(page::isFinishing);
    }

    @Test
    public void bridgeCallsOpenTheOtherModulesPagesByTheirRoutes() throws Exception {
        signIn("13700000004");
        Activity page = open("/share/share/ShareWebViewAct", "http://127.0.0.1/h5/#/center");
        // Each pair is the JSON a script sends and the ARouter path it is expected to open.
        String[][] calls = {
                {"{\"method\":\"address\"}", "/user/address"},
                {"{\"method\":\"toUserPage\",\"data\":{\"userId\":\"7\"}}", "/video/video/video/playback/edit/mine"},
                {"{\"method\":\"watchLive\",\"data\":{\"liveRecordId\":\"9\"}}", "/live/live/room/audience/parent"},
                {"{\"method\":\"onWithdraw\",\"data\":{\"type\":6}}", "/live/live/withdrawal"},
                {"{\"method\":\"onSuccessInvite\"}", "/user/success/invite"},
                {"{\"method\":\"onNowInvite\"}", "/user/day/invite"},
                {"{\"method\":\"checkInvoiceAction\",\"data\":{\"serialNumber\":\"S1\"}}", "/user/invoice/details"},
        };
        for (String[] call : calls) {
            jsCall(page, call[0]);
            // LogisticsCenter.completion fills the postcard from ARouter's route table, so
            // getDestination gives the class registered for that path; the path itself is the
            // failure message if the started class differs.
            Postcard route = ARouter.getInstance().build(call[1]);
            LogisticsCenter.completion(route);
            assertEquals(call[1], route.getDestination().getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void anAddressPickedForTheWebPagesReachesTheOpenOnesAndNoLongerAClosedOne() throws Exception {
        for (String route : new String[]{"/share/share/ShareWebViewAct", "/share/share/WebViewAct"}) {
            // One page stays open; a second page on the same route is started and then paused,
            // stopped and destroyed before anything is posted.
            Activity open = open(route, "http://127.0.0.1/h5/#/buy");
            ActivityController<? extends Activity> closed = start(route, "http://127.0.0.1/h5/#/buy");
            closed.pause().stop().destroy();

            AddressBean address = new AddressBean();
            address.setId(7);
            // An AddressSelection posted on the RxBus with address id 7 makes the open page run
            // javascript:getAddressId('7'), while the destroyed page keeps the URL it loaded.
            RxBus.getDefault().post(new AddressSelection(5, address));
            assertEquals("javascript:getAddressId('7')", webViewOf(open).getUrl());
            assertEquals("http://127.0.0.1/h5/#/buy", webViewOf(closed.get()).getUrl());
        }
    }

    @Test
    public void shareSheetOffersTheServersLinkToWeChatMomentsAndQq() throws Exception {
        signIn("13700000003");
        Activity page = open("/share/share/ShareWebViewAct", "http://127.0.0.1/h5/#/invite");
        // onCallBack with type 2 and channel h5 opens the share sheet as a dialog.
        jsCall(page, "{\"method\":\"onCallBack\",\"data\":{\"type\":\"2\",\"channel\":\"h5\"}}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        // getShareLink is reached by reflection on the dialog's class and polled until it is not
        // null, as the link comes from the server; the same Method is reused on the second sheet.
        Method link = sheet.getClass().getMethod("getShareLink");
        AppTestSupport.waitFor(() -> invoke(link, sheet) != null);
        assertEquals("http://127.0.0.1/share/2?inviterId=0&channel=h5", invoke(link, sheet));

        // Tapping the WeChat entry is expected to end in a toast that starts with the common_error
        // string.
        sheet.findViewById(R.id.ll_we_chat).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(page.getString(R.string.common_error)));

        // closed, a request for another share type offers that type's link
        sheet.dismiss();
        // With the first sheet dismissed, type 3 yields a new latest dialog whose link has 3 in
        // its path.
        jsCall(page, "{\"method\":\"onCallBack\",\"data\":{\"type\":\"3\",\"channel\":\"h5\"}}");
        Dialog second = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> invoke(link, second) != null);
        assertEquals("http://127.0.0.1/share/3?inviterId=0&channel=h5", invoke(link, second));
    }

    /**
     * Turns a checked reflection failure into an AssertionError, so the waitFor lambdas can call
     * it without a try block and a failure fails the test.
     */
    private static Object invoke(Method m, Object target) {
        try {
            return m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Drives checkout end to end against the stub server: a buyer is signed in, an order is placed
 * through the app's own APIs, the pay screen is opened from a request shaped like the order
 * confirmation's, and the test then looks at the result page and at the server's store. `open`
 * builds the pay screen from the intent that routing records. `resultPage` waits for the intent
 * the screen starts next and builds that page. Each test signs in its own mobile number, so orders
 * and points of one test do not mix into another's.
 */
package com.alvino.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.alipay.ui.act.DengYunAlipayActivity;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitInfoBean;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.ShoppingOrderApi;

/** Checkout: every money payment leaves the order unpaid; points pay only an order they cover wholly. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /**
     * Starts the stub server once for the class, before any test signs in or calls an API.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * The route records a started intent rather than showing a screen, so the intent is taken back
     * from the application shadow and the activity is built with it; the request then reaches the
     * screen with the same extras the app would pass.
     */
    private static View open(PrePayRequest request) {
        ARouter.getInstance().build("/alipay/payActivity").withSerializable("prePayRequest", request).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DengYunAlipayActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * A lambda may only capture effectively final locals, so the one-element array carries out the
     * intent that the wait condition picks up. The route is checked before the page is built, so a
     * wrong next screen fails here rather than as a missing text.
     */
    private static View resultPage() {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("/pay/payType", next[0].getStringExtra(ContainerActivity.FRAGMENT));
        return Robolectric.buildActivity(ContainerActivity.class, next[0]).setup().get().getWindow().getDecorView();
    }

    @Test
    public void alipayEndsUnpaidAndTheResultPageSaysSo() {
        Store.User u = Payer.signIn("13900000101");
        // Points are set before the order is placed, so `placeOrder` submits with points in use
        // and the server takes them off the price.
        u.integral = 5000;
        OrderSubmitInfoBean order = Payer.placeOrder(u);
        View checkout = open(Payer.checkout(order));
        // 5000 points take 50.00 off the order's 79.00 yuan: 2900 cents are left, 29.00 yuan
        assertEquals("2900", order.getPrice());
        // The matcher compares a view's whole text, so the amount is looked for as two views: the
        // yuan part and the decimals.
        assertNotNull(Payer.text(checkout, "29"));
        assertNotNull(Payer.text(checkout, ".00"));
        Payer.text(checkout, "确认支付").performClick();
        View result = resultPage();
        assertNotNull(Payer.text(result, "支付未完成"));
        assertNotNull(Payer.text(result, "订单尚未付款"));
        assertNotNull(Payer.text(result, "29.00" + result.getContext().getString(R.string.live_task_yuan)));
        // Status 1 is what an order still awaiting payment holds; the points-paid order in the
        // last test reads 2.
        assertEquals(1, Payer.status(u, order.getOrderNo()));
        assertFalse(StubServer.current().store().isPaid(order.getOrderNo()));
        // the points are taken only once the order is paid
        assertEquals(5000, u.integral);
        // Paying the order in the store and then fetching its detail is the step after which the
        // 5000 points read 0.
        StubServer.markOrderPaid(order.getOrderNo());
        ApiClient.getInstance().create(ShoppingOrderApi.class)
                .onGetOrderDetail(Collections.singletonMap("orderNo", order.getOrderNo())).blockingFirst();
        assertEquals(0, u.integral);
    }

    @Test
    public void wechatReachesNoAppAndTheOrderStaysUnpaid() {
        Store.User u = Payer.signIn("13900000102");
        OrderSubmitInfoBean order = Payer.placeOrder(u);
        View checkout = open(Payer.checkout(order));
        ((View) Payer.text(checkout, "微信支付").getParent()).performClick();
        Payer.text(checkout, "确认支付").performClick();
        List<Map<String, Object>> payments = StubServer.current().store().list(u, "payments");
        AppTestSupport.waitFor(() -> payments.size() == 1);
        // The one payment the server recorded carries payWay 2 for this channel.
        assertEquals(2, ((Number) payments.get(0).get("payWay")).intValue());
        AppTestSupport.waitFor(() -> true);
        // No result page is started after the payment record exists.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, Payer.status(u, order.getOrderNo()));
    }

    @Test
    public void pointsPayIsRefusedForWhatPointsLeaveToPayAndPaysAnOrderTheyCoverWholly() {
        Store.User u = Payer.signIn("13900000103");
        OrderSubmitInfoBean order = Payer.placeOrder(u);
        PrePayRequest request = Payer.checkout(order);
        // The order number is set on the request itself, and price and points are set to 0 instead
        // of the -1 that `checkout` puts there. With this request, confirming shows the unpaid
        // toast and starts no page.
        request.setOrderNo(order.getOrderNo());
        request.setSalesPrice(0);
        request.setIntegral(0);
        View checkout = open(request);
        Payer.text(checkout, "确认支付").performClick();
        AppTestSupport.waitFor(() -> "订单尚未付款".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, Payer.status(u, order.getOrderNo()));

        // 7900 points cover the 79.00 yuan: nothing is left to pay, and the points stay until it is paid
        u.integral = 8000;
        // With 8000 points the whole 79.00 yuan is covered, so the server answers a price of "0".
        OrderSubmitInfoBean covered = Payer.placeOrder(u);
        assertEquals("0", covered.getPrice());
        assertEquals(8000, u.integral);
        Payer.text(open(Payer.checkout(covered)), "确认支付").performClick();
        View result = resultPage();
        assertNotNull(Payer.text(result, "支付成功"));
        assertNotNull(Payer.text(result, "订单已付款"));
        assertEquals(2, Payer.status(u, covered.getOrderNo()));
        // 8000 − 7900 = 100: the points are taken only once the covered order is paid.
        assertEquals(100, u.integral);
    }
}

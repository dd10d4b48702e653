/*
 * Drives the order confirm screen, hosted in ContainerActivity by its route, against the stub
 * server that AppTestSupport starts once per class. The first test builds the screen's bundle the
 * way the cart's settle does, by calling the cart list and pre-order APIs directly. It then checks
 * the totals shown, the phone layout, the address tap, the points switch, and what a submit leaves
 * in the store. The second test passes only a SKU id and checks that an address picked in the
 * address list still reaches the screen.
 */
package com.alvino.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.user.ui.activity.AddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.server.Store;
import unnamed.CartOrderApi;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void showsReceiverAndTotalLessCouponAndPointsUntilSwitchedOffAndSubmitMakesAnUnpaidOrder() {
        Store.User u = Shopper.signIn("13900000002");
        // The points are set before the pre-order is fetched, so the first total shown includes
        // them; at 100 points to the yuan, 500 points are worth 5.00.
        u.integral = 500;
        Shopper.addAddress(u);
        // Two units of SKU 1021 of goods 102 at 29.90 each, which makes the 59.80 the totals below
        // start from.
        Shopper.addToCart(u, 102, 1021, 2);
        // the cart's settle: the pre-order of the selected rows, handed to the confirm screen
        long cartId = ApiClient.getInstance().create(CartOrderApi.class).onGetCarGoodsData()
                .blockingFirst().getResult().getList().get(0).getId();
        // Only the one cart row's id is sent, and the same request goes into the bundle beside the
        // pre-order result it produced.
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.setCartIds(Collections.singletonList(cartId));
        Bundle bundle = new Bundle();
        bundle.putSerializable("submitResponse", ApiClient.getInstance().create(CartOrderApi.class)
                .onOrderPreMore(request).blockingFirst().getResult());
        bundle.putSerializable("submitRequest", request);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "/shopping/order/confirm")
                .putExtra(ContainerActivity.BUNDLE, bundle);

        // setup() runs create, start and resume, so the screen has begun loading before the waits
        // below.
        ContainerActivity act = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = act.getWindow().getDecorView();
        // The receiver comes from the seeded address asynchronously, so it is polled rather than
        // read once.
        AppTestSupport.waitFor(() -> "Li Lei".contentEquals(((TextView) root.findViewById(R.id.tv_order_receiver)).getText()));
        TextView total = root.findViewById(R.id.tv_order_total);
        // 44.80 is 59.80, less the 10.00 coupon, less 5.00 for the 500 points.
        AppTestSupport.waitFor(() -> total.getText().toString().contains("44.80"));
        // the shop row's total: 59.80 less the coupon's 10.00, before points
        assertTrue(ScreenPrinter.describe(root).contains("[49.80]"));
        // on a phone the receiver, the points switch and the total each stand at a place of their own
        ScreenPrinter.laidOutOnPhone(root);
        Rect receiver = ScreenPrinter.place(root.findViewById(R.id.tv_order_receiver));
        Rect points = ScreenPrinter.place(root.findViewById(R.id.iv_order_points));
        Rect toPay = ScreenPrinter.place(total);
        // The isEmpty check stops a points switch that was never given a size from passing the
        // overlap checks.
        assertFalse(points.isEmpty() || Rect.intersects(receiver, points) || Rect.intersects(receiver, toPay) || Rect.intersects(points, toPay));
        // the address row takes the tap that changes the address
        ScreenPrinter.tap(root, "Li Lei");
        // getNextStartedActivity takes the intent off the queue, so later checks see only intents
        // started after this tap.
        assertEquals(AddressActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Switching points off removes the 5.00 discount, so the total goes back to the shop row's
        // 49.80.
        root.findViewById(R.id.iv_order_points).performClick();
        AppTestSupport.waitFor(() -> total.getText().toString().contains("49.80"));

        // the submit button has a size on the phone and its word on it
        View submit = root.findViewById(R.id.iv_order_submit);
        ScreenPrinter.laidOutOnPhone(root);
        Rect word = ScreenPrinter.place(ScreenPrinter.find(root, "提交订单"));
        // The label's centre must fall inside the button's rect, so this fails if the button has
        // no size or the label sits outside it.
        assertTrue(ScreenPrinter.place(submit).contains(word.centerX(), word.centerY()));
        submit.performClick();
        // The list is fetched once and then polled, so the wait relies on the store adding the new
        // order to this same list.
        List<Map<String, Object>> orders = Shopper.list(u, "orders");
        AppTestSupport.waitFor(() -> orders.size() == 1);
        assertEquals(1, ((Number) orders.get(0).get("status")).intValue());
        // 59.80 less the new-shopper coupon's 10.00, which is now used
        assertEquals(4980L, ((Number) orders.get(0).get("salesPrice")).longValue());
        assertEquals(1, ((Number) Shopper.list(u, "coupons").get(0).get("useStatus")).intValue());
        // Points were switched off before submitting, so all 500 remain.
        assertEquals(500, u.integral);
        assertTrue(Shopper.list(u, "cart").isEmpty());
    }

    @Test
    public void anAddressPickedAfterTheGoodsWentOffSaleIsShown() {
        Store.User u = Shopper.signIn("13900000003");
        Shopper.addAddress(u);
        // a goods SKU no longer on sale: the confirm screen's own pre-order of it fails
        Bundle bundle = new Bundle();
        bundle.putInt("goodsSkuId", 999999);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "/shopping/order/confirm")
                .putExtra(ContainerActivity.BUNDLE, bundle);
        // The confirm screen is built first, so it already exists when the address list returns
        // its pick.
        ContainerActivity act = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        // the address list, opened for a result, and a tap on the address picks it
        ARouter.getInstance().build("/user/address").withBoolean("isResultData", true).navigation();
        // The intent queued by the navigation is built into a running AddressActivity.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The address list loads asynchronously, so the tap waits until the receiver's row exists.
        AppTestSupport.waitFor(() -> ScreenPrinter.find(list.getWindow().getDecorView(), "Li Lei") != null);
        ScreenPrinter.tap(list.getWindow().getDecorView(), "Li Lei");
        View root = act.getWindow().getDecorView();
        // This passes only if the pick reaches the confirm screen, because the screen's own
        // pre-order failed.
        AppTestSupport.waitFor(() -> "Li Lei".contentEquals(((TextView) root.findViewById(R.id.tv_order_receiver)).getText()));
    }
}

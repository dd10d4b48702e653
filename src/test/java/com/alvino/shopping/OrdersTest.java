/*
 * Drives the order list, order detail and tracking screens against the stub server, reading order
 * state back from the store through Shopper. Orders are either placed through the app's own cart
 * and order calls or taken from a seeded account. Each test then acts on the single row the list
 * shows and checks both the screen and the stored status. A helper waits until exactly one order
 * is shown and gives the list a size, so that its row view exists for lookups and taps.
 */
package com.alvino.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.widget.dialog.DialogKeFu;
import com.alvino.shopping.ui.act.PostageShowActivity;
import com.alvino.shopping.ui.act.ShoppingOrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }


    /**
     * Finds an order in the user's stored orders by its number, and returns null when none
     * matches.
     */
    private static Map<String, Object> order(Store.User u, String orderNo) {
        for (Map<String, Object> o : Shopper.list(u, "orders")) {
            if (orderNo.equals(o.get("orderNo"))) {
                return o;
            }
        }
        return null;
    }

    /**
     * The status is read as a Number because the store keeps it in a plain map; an unknown order
     * number ends in a NullPointerException here.
     */
    private static int status(Store.User u, String orderNo) {
        return ((Number) order(u, orderNo).get("status")).intValue();
    }

    /** The order list once it shows its one order, laid out so that the order's row exists. */
    private static RecyclerView oneOrderShown(View root) {
        // The adapter fills asynchronously, so the wait is for a list that has both an adapter and
        // exactly one item.
        AppTestSupport.waitFor(() -> Shopper.shownList(root) != null && Shopper.shownList(root).getAdapter().getItemCount() == 1);
        RecyclerView list = Shopper.shownList(root);
        // Measuring and laying the list out in a fixed 1000 by 2000 box makes it create its row
        // views; without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void allTabListsOrdersAndCancelClosesTheUnpaidOne() {
        Store.User u = Shopper.signIn("13900000003");
        Shopper.addAddress(u);
        // Because the points are above zero, placeOrder asks for them to be used, so the row shows
        // 400 points worth 4.00.
        u.integral = 400;
        String unpaid = Shopper.placeOrder(u, 101, 1011, 1);

        ShoppingOrderListActivity act = Robolectric.buildActivity(ShoppingOrderListActivity.class).setup().get();
        View root = act.getWindow().getDecorView();
        RecyclerView list = oneOrderShown(root);
        View row = list.getChildAt(0);
        // A new unpaid order shows shop_order_status_1, with cancel and pay among its actions.
        assertEquals(act.getString(R.string.shop_order_status_1), ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals(act.getString(R.string.shop_order_cancel), ((TextView) row.findViewById(R.id.tv_order_cancel)).getText().toString());
        assertTrue(ScreenPrinter.describe(row).contains("[" + act.getString(R.string.shop_order_pay) + "]"));
        // 100 points are worth 1 yuan
        assertTrue(ScreenPrinter.describe(row).contains("[(已用400积分抵用4.00元)]"));
        // on a phone the status, the price and the row's actions stand apart
        ScreenPrinter.laidOutOnPhone(root);
        Rect state = ScreenPrinter.place(row.findViewById(R.id.tv_order_status));
        Rect cancel = ScreenPrinter.place(row.findViewById(R.id.tv_order_cancel));
        Rect pay = ScreenPrinter.place(ScreenPrinter.find(row, act.getString(R.string.shop_order_pay)));
        // No two of the three rects may overlap.
        assertFalse(Rect.intersects(state, cancel) || Rect.intersects(state, pay) || Rect.intersects(cancel, pay));

        ScreenPrinter.tap(root, act.getString(R.string.shop_order_cancel));
        // Cancelling moves the stored order to status 20, after which the list holds no rows.
        AppTestSupport.waitFor(() -> status(u, unpaid) == 20);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // the points of an order never paid stay the user's
        assertEquals(400, u.integral);
    }

    @Test
    public void aPaidOrderShowsServiceContactsAndItsDetailOffersRefund() {
        Store.User u = Shopper.signIn("13900000004");
        Shopper.addAddress(u);
        // One unit of SKU 1021 of goods 102, priced at 29.90.
        String paid = Shopper.placeOrder(u, 102, 1021, 1);
        // The order is marked paid on the server side, so the list loads it as paid without any
        // payment step.
        StubServer.markOrderPaid(paid);

        ShoppingOrderListActivity act = Robolectric.buildActivity(ShoppingOrderListActivity.class).setup().get();
        View root = act.getWindow().getDecorView();
        RecyclerView list = oneOrderShown(root);
        View row = list.getChildAt(0);
        // tap returns the view it hit, which is checked below to lie within the actions row.
        View service = ScreenPrinter.tap(root, act.getString(R.string.shop_order_service));
        // The service dialog appears asynchronously, so the wait checks both its type and that it
        // is showing.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogKeFu && ShadowDialog.getLatestDialog().isShowing());
        // the actions row holds its buttons
        assertTrue(ScreenPrinter.place(row.findViewById(R.id.ll_order_detail)).contains(ScreenPrinter.place(service)));
        // Tapping the shop name on the row opens the order's detail.
        ScreenPrinter.tap(root, "自营店");
        // peek leaves the intent in the queue, and the get call below then takes it.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/shopping/order/detail", next.getStringExtra(ContainerActivity.FRAGMENT));

        View detail = Robolectric.buildActivity(ContainerActivity.class, next).setup().get().getWindow().getDecorView();
        TextView state = detail.findViewById(R.id.tv_detail_status);
        // Once the detail has loaded, a paid order shows shop_order_status_2.
        AppTestSupport.waitFor(() -> act.getString(R.string.shop_order_status_2).contentEquals(state.getText()));
        // the amount paid is kept in cents and shown in yuan
        assertEquals("29.90", ((TextView) detail.findViewById(R.id.tv_detail_pay)).getText().toString().replaceAll("[^0-9.]", ""));
        // a paid order offers a refund, at a place of its own
        View refund = ScreenPrinter.tap(detail, act.getString(R.string.shop_order_refund));
        Rect amount = ScreenPrinter.place(detail.findViewById(R.id.tv_detail_pay));
        assertFalse(Rect.intersects(ScreenPrinter.place(state), amount) || Rect.intersects(ScreenPrinter.place(state), ScreenPrinter.place(refund)));
    }

    @Test
    public void aShippedOrderShowsItsTrackingAndItsDetailConfirmsReceipt() {
        // the seed's shipped order of this account
        Store.User u = Shopper.signIn("13800000050");
        // The seeded account holds a single shipped order, SO900501, so the list shows one row
        // with shop_order_status_3.
        ShoppingOrderListActivity act = Robolectric.buildActivity(ShoppingOrderListActivity.class).setup().get();
        View root = act.getWindow().getDecorView();
        RecyclerView list = oneOrderShown(root);
        View row = list.getChildAt(0);
        assertEquals(act.getString(R.string.shop_order_status_3), ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        // The tracking action starts PostageShowActivity, and its intent is built straight into
        // that activity.
        ScreenPrinter.tap(row, act.getString(R.string.shop_order_logistics));
        View tracking = Robolectric.buildActivity(PostageShowActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // The tracking record arrives asynchronously, so the screen is polled until the record is
        // shown.
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(tracking, "[运输中 快件已到达【北京朝阳建外营业点】 2026-01-02 08:30:00]"));
        assertEquals("SF1402958861", ((TextView) tracking.findViewById(R.id.tv_postage_number)).getText().toString());
        // Clicking the actions row opens the same detail route that the shop tap opens in the
        // paid-order test.
        row.findViewById(R.id.ll_order_detail).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/shopping/order/detail", next.getStringExtra(ContainerActivity.FRAGMENT));

        View detail = Robolectric.buildActivity(ContainerActivity.class, next).setup().get().getWindow().getDecorView();
        TextView state = detail.findViewById(R.id.tv_detail_status);
        AppTestSupport.waitFor(() -> act.getString(R.string.shop_order_status_3).contentEquals(state.getText()));
        // the amount paid is kept in cents and shown in yuan
        assertEquals("59.80", ((TextView) detail.findViewById(R.id.tv_detail_pay)).getText().toString().replaceAll("[^0-9.]", ""));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_detail_postage).getVisibility());
        ScreenPrinter.tap(detail, act.getString(R.string.shop_order_receive));
        // Confirming receipt moves the stored status from shipped to 5.
        AppTestSupport.waitFor(() -> status(u, "SO900501") == 5);
    }
}


/*
 * Checks the tracking screen for an order that has no records yet, and the unused tab of the
 * coupon list, both against the stub server. Each test signs in a fresh number, reaches its screen
 * by route or directly, and waits for the asynchronous load before reading views.
 */
package com.alvino.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.widget.postage.StepView;
import com.alvino.shopping.ui.act.PostageShowActivity;
import com.alvino.shopping.ui.act.ShoppingCouponsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PostageAndCouponsTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void trackingShowsTheNumberAndTheDestinationBeforeAnyRecord() {
        Store.User u = Shopper.signIn("13900000005");
        Shopper.addAddress(u);
        String orderNo = Shopper.placeOrder(u, 101, 1012, 1);

        // The order number is passed as the logistics number, so the screen shows that same
        // number.
        ARouter.getInstance().build("/shopping/postage/show").withString("logisticsNo", orderNo).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostageShowActivity.class.getName(), next.getComponent().getClassName());
        View root = Robolectric.buildActivity(PostageShowActivity.class, next).setup().get().getWindow().getDecorView();
        StepView steps = root.findViewById(R.id.step_view);
        // Before any record exists, the step view holds two children, and the first is the
        // destination.
        AppTestSupport.waitFor(() -> steps.getChildCount() == 2);
        assertEquals(orderNo, ((TextView) root.findViewById(R.id.tv_postage_number)).getText().toString());
        // The destination joins province, city, district, street and detail with no separator; the
        // empty street adds nothing, so "Yunnan" + "Kunming" + "Wuhua" + "" + "1 Green Lake Rd"
        // gives the expected text.
        assertEquals("YunnanKunmingWuhua1 Green Lake Rd", ((TextView) steps.getChildAt(0)).getText().toString());
    }

    @Test
    public void unusedTabListsTheShoppersCoupons() {
        Shopper.signIn("13900000006");
        View root = Robolectric.buildActivity(ShoppingCouponsActivity.class).setup().get().getWindow().getDecorView();
        // This account is expected to hold two coupons, with the new-shopper coupon listed first.
        AppTestSupport.waitFor(() -> Shopper.shownList(root) != null && Shopper.shownList(root).getAdapter().getItemCount() == 2);
        RecyclerView list = Shopper.shownList(root);
        // Laying out the list creates its row views, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("新人满减券", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_name)).getText().toString());
        // on a phone the coupon's name stands clear of its use button
        ScreenPrinter.laidOutOnPhone(root);
        View name = ScreenPrinter.find(root, "新人满减券");
        // The name's parent also holds the use button, so both views are looked up in the same
        // row.
        assertFalse(Rect.intersects(ScreenPrinter.place(name), ScreenPrinter.place(((View) name.getParent()).findViewById(R.id.tv_coupon_use))));
    }
}

/*
 * Opens the two payment result routes directly in the container activity with a hand-made bundle.
 * It then checks that each page's two buttons start the order list and the home screen.
 * `nextActivity` reads the class of the next started intent, so each click's start is taken from
 * the application shadow in turn.
 */
package com.alvino.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvino.host.AppTestSupport;
import com.alvino.main.ui.MainActivity;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitResponse;
import com.alvino.shopping.ui.act.ShoppingOrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment result pages lead to the order list or home. */
@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * The route picks the fragment and the bundle becomes its arguments, which is how these pages
     * get their payment data here.
     */
    private static View page(String route, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, route);
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    private static String nextActivity() {
        Intent[] next = new Intent[1];
        // The array lets the wait condition hand the started intent out of the lambda.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void payResultGoesToOrdersOrHome() {
        Bundle bundle = new Bundle();
        bundle.putString("payTypeName", "支付宝");
        // The money goes in as a double, 7900, under the key the page reads.
        bundle.putDouble("money", 7900);
        bundle.putString("code", "4000");
        View result = page("/pay/payType", bundle);
        assertNotNull(Payer.text(result, "支付宝"));
        Payer.text(result, "查看订单").performClick();
        assertEquals(ShoppingOrderListActivity.class.getName(), nextActivity());
        // The first click's intent was already taken, so this wait sees only the start made by the
        // home button.
        Payer.text(result, "返回首页").performClick();
        assertEquals(MainActivity.class.getName(), nextActivity());
    }

    @Test
    public void activityOrderResultShowsItsSerialAndGoesToOrdersOrHome() {
        OrderSubmitResponse response = new OrderSubmitResponse();
        // The serial number is then looked for on the page as plain digits.
        response.setPaySerialNumber(20261215L);
        response.setPayTime(System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderSubmitResponse", response);
        bundle.putString("code", "9000");
        View result = page("/pay/act/payType", bundle);
        assertNotNull(Payer.text(result, "支付成功"));
        assertNotNull(Payer.text(result, "20261215"));
        Payer.text(result, "查看订单").performClick();
        assertEquals(ShoppingOrderListActivity.class.getName(), nextActivity());
        Payer.text(result, "返回首页").performClick();
        assertEquals(MainActivity.class.getName(), nextActivity());
    }
}

/*
 * Opens the coin confirmation page directly in the container activity, with a coin package and the
 * user's points in its bundle. It then confirms and checks what the server kept: one coin order,
 * still unpaid, and one payment record with no lottery key.
 */
package com.alvino.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;

/** Confirming a coin purchase makes a coin order and pays it with Alipay, which ends unpaid: no lottery. */
@RunWith(RobolectricTestRunner.class)
public class CoinPurchaseTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void confirmPaysWithAlipayAndTheCoinOrderStaysUnpaidWithoutLottery() {
        Store.User u = Payer.signIn("13900000111");
        // Package of 60 coins at a price of 600, which the page shows as 6.00 yuan.
        YunCoinConfigResponse.ListBean config = new YunCoinConfigResponse.ListBean();
        config.setId(1);
        config.setAmount(60);
        config.setPrice(600);
        // The page gets its package and point count through the bundle under these keys, passed as
        // the container's bundle extra along with the route.
        Bundle bundle = new Bundle();
        bundle.putSerializable("yunCoinCofigBean", config);
        bundle.putInt("integral", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, "/pay/live/confirm/payment");
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        View page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
        assertNotNull(Payer.text(page, "60"));
        assertNotNull(Payer.text(page, page.getContext().getString(R.string.alipay_price_yuan, "6.00")));

        Payer.text(page, "确认支付").performClick();
        // The failed-payment toast marks the end of the flow, so the store is read only after it
        // appears.
        AppTestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> coinOrders = StubServer.current().store().list(u, "coinOrders");
        List<Map<String, Object>> payments = StubServer.current().store().list(u, "payments");
        assertEquals(1, coinOrders.size());
        assertEquals(1, payments.size());
        // The coin order's number is taken from the store's own record to ask whether it is paid.
        assertFalse(StubServer.current().store().isPaid((String) coinOrders.get(0).get("orderNo")));
        assertFalse(payments.get(0).containsKey("lottery"));
    }
}

/*
 * Helpers shared by the payment tests: `signIn` gives the stub server's record of a user, and
 * `placeOrder` seeds an address and a cart line and submits them through the app's cart and order
 * APIs. `checkout` turns the answered order into the pay request, `status` reads an order's status
 * back from the store, and `text` finds a view by its exact text. Writes and reads of the store's
 * lists take the store's monitor.
 */
package com.alvino.alipay;

import com.alvino.host.AppTestSupport;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.mvvm.entity.alipay.PrePayOrderBean;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitInfoBean;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.CartOrderApi;
import unnamed.ShoppingOrderApi;

/** Signs a buyer in and places an order through the app's own calls; finds views by their text. */
public final class Payer {
    private Payer() {
    }

    /**
     * Returns the store's own user record, so tests can set and read its points directly.
     */
    static Store.User signIn(String mobile) {
        AppTestSupport.signIn(mobile);
        return StubServer.current().store().userByMobile(mobile);
    }

    /** An order of one goods, submitted as the order confirmation does (with the user's points, if any); gives what it answers. */
    /** The buyer's default address, as the server keeps it. */
    public static Map<String, Object> address() {
        Map<String, Object> a = new HashMap<>();
        a.put("id", 9001L);
        a.put("name", "Li Lei");
        a.put("mobile", "13800000000");
        a.put("detail", "1 Green Lake Rd");
        a.put("isDefault", true);
        return a;
    }

    /**
     * Each call adds one more address and cart line to the user's lists. The cart id is not known
     * until the server assigns it, so it is read back through the cart API, taking the first entry
     * listed. Points are asked for only when the user has more than 0.
     */
    static OrderSubmitInfoBean placeOrder(Store.User u) {
        Map<String, Object> a = address();
        Map<String, Object> cart = new HashMap<>();
        cart.put("goodsId", 101L);
        cart.put("skuId", 1011L);
        cart.put("num", 1);
        // The store's lists are written under the store's monitor, the same lock `status` and
        // `Keeper` take.
        synchronized (StubServer.current().store()) {
            StubServer.current().store().list(u, "addresses").add(a);
            StubServer.current().store().list(u, "cart").add(cart);
        }
        long cartId = ApiClient.getInstance().create(CartOrderApi.class).onGetCarGoodsData()
                .blockingFirst().getResult().getList().get(0).getId();
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.setCartIds(Collections.singletonList(cartId));
        request.setUseIntegral(u.integral > 0);
        return ApiClient.getInstance().create(ShoppingOrderApi.class).onSubmitOrderMore(request)
                .blockingFirst().getResult().getList().get(0);
    }

    /** The checkout request the order confirmation builds for its orders. */
    static PrePayRequest checkout(OrderSubmitInfoBean order) {
        // Both points and sales price start as -1. A test that needs other values overwrites them,
        // as the points-pay test sets both to 0.
        PrePayRequest request = new PrePayRequest();
        request.setBusinessType(1);
        request.setDeviceTypes(1);
        request.setPayChannel(1);
        request.setIntegral(-1);
        request.setSalesPrice(-1);
        PrePayOrderBean bean = new PrePayOrderBean();
        bean.setOrderNo(order.getOrderNo());
        bean.setPrice(order.getPrice());
        bean.setOrderName(order.getOrderName());
        bean.setIntegral(order.getIntegral());
        List<PrePayOrderBean> list = new ArrayList<>();
        list.add(bean);
        request.setItemsList(list);
        return request;
    }

    /**
     * Searches the user's orders linearly. It returns -1 when no order has that number, so an
     * assertion on a real status then fails instead of throwing.
     */
    static int status(Store.User u, String orderNo) {
        synchronized (StubServer.current().store()) {
            for (Map<String, Object> o : StubServer.current().store().list(u, "orders")) {
                if (orderNo.equals(o.get("orderNo"))) {
                    return ((Number) o.get("status")).intValue();
                }
            }
        }
        return -1;
    }

    /**
     * Depth-first and parent before children; the first view whose whole text equals the string
     * wins, and null means no view matched. `contentEquals` lets a spanned text match a plain
     * string.
     */
    static TextView text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}

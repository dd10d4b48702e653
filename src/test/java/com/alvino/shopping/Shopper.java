package com.alvino.shopping;

import com.alvino.host.AppTestSupport;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.http.ApiClient;

import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.CartOrderApi;
import unnamed.ShoppingOrderApi;

/** Signs a shopper in through the app's own login calls and fills the lists other parts keep. */
final class Shopper {
    private Shopper() {
    }

    static Store.User signIn(String mobile) {
        AppTestSupport.signIn(mobile);
        return StubServer.current().store().userByMobile(mobile);
    }

    /** What the goods detail puts into the cart. */
    static void addToCart(Store.User u, long goodsId, long skuId, int num) {
        Map<String, Object> e = new HashMap<>();
        e.put("goodsId", goodsId);
        e.put("skuId", skuId);
        e.put("num", num);
        StubServer.current().store().list(u, "cart").add(e);
    }

    /** What the address screen saves. */
    static void addAddress(Store.User u) {
        Map<String, Object> a = new HashMap<>();
        a.put("id", 9001L);
        a.put("userId", u.id);
        a.put("name", "Li Lei");
        a.put("mobile", "13800000000");
        a.put("provinceName", "Yunnan");
        a.put("cityName", "Kunming");
        a.put("districtName", "Wuhua");
        a.put("streetName", "");
        a.put("detail", "1 Green Lake Rd");
        a.put("areaCode", 530102L);
        a.put("isDefault", true);
        StubServer.current().store().list(u, "addresses").add(a);
    }

    /** An order placed through the app's own cart and order calls (with the user's points, if any); gives its number. */
    static String placeOrder(Store.User u, long goodsId, long skuId, int num) {
        addToCart(u, goodsId, skuId, num);
        long cartId = ApiClient.getInstance().create(CartOrderApi.class).onGetCarGoodsData()
                .blockingFirst().getResult().getList().get(0).getId();
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.setCartIds(Collections.singletonList(cartId));
        request.setUseIntegral(u.integral > 0);
        return ApiClient.getInstance().create(ShoppingOrderApi.class).onSubmitOrderMore(request)
                .blockingFirst().getResult().getList().get(0).getOrderNo();
    }

    /** The first list on screen that has its adapter. */
    static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = shownList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static List<Map<String, Object>> list(Store.User u, String key) {
        return StubServer.current().store().list(u, key);
    }
}

package com.alvino.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvino.home.ui.viewmodel.GoodsCouponViewModel;
import com.alvino.home.ui.viewmodel.GoodsDetailViewModel;
import com.alvino.host.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stub.server.Store;

/**
 * Goods detail against the server stand-in: the goods shows, "add to cart" opens the SKU panel
 * and the picked SKU lands in the server's cart, favourite, and claiming a coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    @Test
    public void pickSkuAddToCartAndFavourite() {
        Store.User u = Buyer.signIn("13900000101");
        GoodsDetailViewModel vm = Buyer.shown(new GoodsDetailViewModel(app()));
        vm.initData(101, false);
        AppTestSupport.waitFor(() -> "坚果礼盒".equals(vm.goodsDetail.get().getName()));

        vm.addToCartCommand.execute();
        assertEquals(2, vm.events.skuChangeEvent.getValue().getList().size());
        vm.addCarGoods(1012, 2);
        AppTestSupport.waitFor(() -> !Buyer.list(u, "cart").isEmpty());
        Map<String, Object> entry = Buyer.list(u, "cart").get(0);
        assertEquals(101L, ((Number) entry.get("goodsId")).longValue());
        assertEquals(1012L, ((Number) entry.get("skuId")).longValue());
        assertEquals(2, ((Number) entry.get("num")).intValue());

        vm.collectCommand.execute();
        AppTestSupport.waitFor(() -> !Buyer.list(u, "favourites").isEmpty());
        AppTestSupport.waitFor(() -> vm.goodsDetail.get().getFavorite());
    }

    @Test
    public void claimAGoodsCoupon() {
        Store.User u = Buyer.signIn("13900000102");
        GoodsCouponViewModel vm = Buyer.shown(new GoodsCouponViewModel(app()));
        vm.getCouponListById("1");
        AppTestSupport.waitFor(() -> vm.items.size() == 2);
        vm.items.get(0).receiveCommand.execute();
        AppTestSupport.waitFor(() -> !Buyer.list(u, "coupons").isEmpty());
        assertEquals("801", Buyer.list(u, "coupons").get(0).get("couponId"));
        assertTrue(Buyer.list(u, "coupons").get(0).get("name").toString().contains("食品"));
    }
}

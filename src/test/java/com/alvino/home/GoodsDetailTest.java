/*
 * Runs the goods detail screen and the coupon view model against the stub server. It signs a buyer
 * in through the real login calls and checks prices, layout on a phone, the parameters screen, the
 * SKU panel and the cart entry it leads to, favouriting, and claiming a coupon. Data reaches the
 * screens asynchronously, so every check on loaded data first waits for it. `next` takes each
 * started intent out of the application shadow in turn.
 */
package com.alvino.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.home.ui.act.GoodsDetailActivity;
import com.alvino.home.ui.act.GoodsDetailSkuActivity;
import com.alvino.home.ui.viewmodel.GoodsCouponViewModel;
import com.alvino.home.ui.viewmodel.GoodsDetailViewModel;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stub.server.Store;
import unnamed.GoodsDetailBinding;

/**
 * Goods detail against the server stand-in: the goods shows, its parameters bar opens the goods
 * parameters, "add to cart" opens the SKU panel and the picked SKU lands in the server's cart,
 * favourite, and claiming a coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * Starts the stub server once for the class, before any test signs in or routes to a screen.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        // The array lets the wait condition hand the started intent out of the lambda.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void pickSkuAddToCartAndFavourite() {
        Store.User u = Buyer.signIn("13900000101");
        // the detail screen by its route shows the price; its parameters bar opens the parameters
        ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", 101).navigation();
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        View detail = screen.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(detail, "[79.00] [¥99.00] [坚果礼盒]"));
        // The screen's data binding is read from the first child of the content view, to reach its
        // view model and its bars.
        GoodsDetailBinding bars =
                DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // on a phone the price, the name and the buttons each have a place of their own
        ScreenPrinter.laidOutOnPhone(detail);
        Rect price = ScreenPrinter.place(ScreenPrinter.find(detail, "79.00"));
        Rect name = ScreenPrinter.place(ScreenPrinter.find(detail, "坚果礼盒"));
        Rect buy = ScreenPrinter.place(ScreenPrinter.find(detail, "立即购买"));
        Rect cart = ScreenPrinter.place(ScreenPrinter.find(detail, "加入购物车"));
        // Only these three pairs are checked: price against name, price against buy, and buy
        // against cart.
        assertFalse(Rect.intersects(price, name) || Rect.intersects(price, buy) || Rect.intersects(buy, cart));
        // Tapping the origin row is what opens the parameters screen.
        ScreenPrinter.tap(detail, "产地");
        Intent parameters = next();
        assertEquals(GoodsDetailSkuActivity.class.getName(), parameters.getComponent().getClassName());
        GoodsDetailSkuActivity parametersScreen =
                Robolectric.buildActivity(GoodsDetailSkuActivity.class, parameters).setup().get();
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(parametersScreen.getWindow().getDecorView(), "[产地] [云南]"));
        // The back button finishes the parameters screen only; the detail screen stays for the
        // steps below.
        parametersScreen.findViewById(R.id.iv_search_back).performClick();
        assertTrue(parametersScreen.isFinishing());

        // 加入购物车 and 立即购买 open the SKU panel with their own button
        GoodsDetailViewModel vm = bars.getViewModel();
        ScreenPrinter.tap(detail, "加入购物车");
        // The SKU event sent for the cart button lists two SKUs.
        assertEquals(2, vm.events.skuChangeEvent.getValue().getList().size());
        assertTrue(ScreenPrinter.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "[加入购物车]"));
        ScreenPrinter.tap(detail, "立即购买");
        // The buy-now button sends the same event with type 2, and its panel shows its own button.
        assertEquals(2, vm.events.skuChangeEvent.getValue().getEventType());
        assertTrue(ScreenPrinter.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "[立即购买]"));
        // Adds SKU 1012 with quantity 2 directly through the view model; the server's cart entry
        // is checked field by field, with goods 101 taken from the screen.
        vm.addCarGoods(1012, 2);
        AppTestSupport.waitFor(() -> !Buyer.list(u, "cart").isEmpty());
        Map<String, Object> entry = Buyer.list(u, "cart").get(0);
        assertEquals(101L, ((Number) entry.get("goodsId")).longValue());
        assertEquals(1012L, ((Number) entry.get("skuId")).longValue());
        assertEquals(2, ((Number) entry.get("num")).intValue());

        ScreenPrinter.tap(detail, "收藏");
        AppTestSupport.waitFor(() -> !Buyer.list(u, "favourites").isEmpty());
        // Favouriting is checked twice: first in the store, then on the view model once the detail
        // has been reloaded.
        AppTestSupport.waitFor(() -> vm.goodsDetail.get().getFavorite());

        // the back arrow at the top closes the page
        ScreenPrinter.tapView(detail, bars.imageBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCouponBlockShowsForAGoodsWithCouponsButNoActivities() {
        // No sign-in here: goods 102 has no activity tags, so the coupon block shows and the
        // activities title stays hidden.
        ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", 102).navigation();
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        View detail = screen.getWindow().getDecorView();
        GoodsDetailBinding bars =
                DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // the goods has no activity tags, and its category has coupons
        AppTestSupport.waitFor(() -> bars.getViewModel().couponBlockVisibility.get() == View.VISIBLE);
        assertEquals(View.GONE, bars.getViewModel().activitiesTitleVisibility.get());
        // The buy bar stays visible alongside the coupon block.
        assertEquals(View.VISIBLE, bars.buyBar.getVisibility());
    }

    @Test
    public void claimAGoodsCoupon() {
        Store.User u = Buyer.signIn("13900000102");
        // `shown` registers the view model's dialog and navigation events, as a screen would,
        // before any data is asked for.
        GoodsCouponViewModel vm = Buyer.shown(new GoodsCouponViewModel(app()));
        vm.getCouponListById("1");
        AppTestSupport.waitFor(() -> vm.items.size() == 2);
        // loading the list again shows each coupon once
        Object first = vm.items.get(0);
        vm.getCouponListById("1");
        // The list counts as reloaded only when its first item is a new object; it still holds
        // two, so coupons are not added twice.
        AppTestSupport.waitFor(() -> vm.items.get(0) != first);
        assertEquals(2, vm.items.size());
        vm.items.get(0).receiveCommand.execute();
        AppTestSupport.waitFor(() -> !Buyer.list(u, "coupons").isEmpty());
        // The claimed coupon is stored with its id as the string "801", and its name contains
        // "食品".
        assertEquals("801", Buyer.list(u, "coupons").get(0).get("couponId"));
        assertTrue(Buyer.list(u, "coupons").get(0).get("name").toString().contains("食品"));
    }
}

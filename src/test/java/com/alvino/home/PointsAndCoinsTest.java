/*
 * Signs users into the server's Store through Buyer, sets their points directly on Store.User,
 * then drives view models and screens and checks both the screen text and what the Store kept.
 * View models are wrapped by Buyer.shown before their loading calls. Screens open by route: next()
 * takes the Intent that the route records, and Robolectric builds the activity from it, as
 * pointsScreen() does. Server-side effects are read from the user's named lists, such as
 * warehouses and coinOrders, and from StubServer.current().store().
 */
package com.alvino.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.home.ui.act.HomeInvestMoneyActivity;
import com.alvino.home.ui.act.MineDetailIntegralActivity;
import com.alvino.home.ui.act.MineIntegralActivity;
import com.alvino.home.ui.fragment.CreateWarehouseFragment;
import com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel;
import com.alvino.home.ui.viewmodel.MemberZoneViewModel;
import com.alvino.home.ui.viewmodel.SpecialZoneViewModel;
import com.alvino.home.ui.viewmodel.SelectionOfficerViewModel;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.widget.dialog.cloud.SubmitDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.CreateWarehouseBinding;

/**
 * My points and the goods to exchange for them, creating a cloud warehouse from the points screen
 * (refused beyond the balance), buying cloud coins (the order is made and stays unpaid) and
 * applying as selection officer (the application is kept and its coupon comes back), and the
 * member and special zones.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndCoinsTest {

    /**
     * Runs once before any test, so every test of the class talks to the server it starts.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    /**
     * Polls until the application has recorded a started activity; getNextStartedActivity removes
     * the intent it returns, so calls yield the starts in order.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Under Robolectric the ARouter navigation only records the start; the activity is then built
     * from that recorded intent so that its extras reach it.
     */
    private static MineIntegralActivity pointsScreen() {
        ARouter.getInstance().build("/home/mine/integral").navigation();
        return Robolectric.buildActivity(MineIntegralActivity.class, next()).setup().get();
    }

    @Test
    public void pointsBalanceShows() {
        Store.User u = Buyer.signIn("13900000201");
        // Points are set on the stored user before any screen loads, so the balance shown is 120.
        u.integral = 120;
        // a warehouse of 3000.00 yuan that has earned 5.00
        Map<String, Object> warehouse = new HashMap<>();
        // Amounts are in hundredths: 300000 shows as 3000.00, and 500 as 5.00, whose 5 is passed
        // to the format string below.
        warehouse.put("warehouseAmount", 300000);
        warehouse.put("income", 500);
        Buyer.list(u, "warehouses").add(warehouse);
        HomeMineIntegralViewModel vm = Buyer.shown(new HomeMineIntegralViewModel(app()));
        vm.integralHome();
        // integralHome answers asynchronously; the wait ends once the view model holds the stored
        // 120.
        AppTestSupport.waitFor(() -> vm.integralAmount.get() == 120);

        // the points screen lists the goods to exchange for points
        View screen = pointsScreen().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(screen, "[洗衣液] [薰衣草香 2kg] [45.00]"));
        assertTrue(ScreenPrinter.shows(screen, "[120]"));
        assertTrue(ScreenPrinter.shows(screen, "[3000.00]"));
        // the income is the word of the overlay that a coin reward shows
        assertTrue(ScreenPrinter.find(screen, screen.getContext().getString(R.string.live_get_cloud_money, "5")) != null);
        ScreenPrinter.laidOutOnPhone(screen);
        // At phone size the balance and the first goods name must not overlap on screen.
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(screen, "120")),
                ScreenPrinter.place(ScreenPrinter.find(screen, "洗衣液"))));

        // its rows open the points detail and the goods to exchange
        ScreenPrinter.tap(screen, "积分明细");
        // Each row tap records one start, read in tap order: the detail opens its own activity,
        // while 积分兑换 opens ContainerActivity with its fragment's route in the FRAGMENT extra.
        assertEquals(MineDetailIntegralActivity.class.getName(), next().getComponent().getClassName());
        ScreenPrinter.tap(screen, "积分兑换");
        assertEquals("/Cloud/conversion/list", next().getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void createWarehouseSpendsPoints() {
        Store.User u = Buyer.signIn("13900000204");
        u.integral = 150;
        MineIntegralActivity points = pointsScreen();
        ScreenPrinter.tap(points.getWindow().getDecorView(), "仓库转积分");
        // The tap puts CreateWarehouseFragment into the same activity, so the test waits on its
        // fragment manager rather than on a new intent.
        AppTestSupport.waitFor(() -> !points.getSupportFragmentManager().getFragments().isEmpty());
        Fragment create = points.getSupportFragmentManager().getFragments().get(0);
        assertTrue(create instanceof CreateWarehouseFragment);
        CreateWarehouseBinding form = DataBindingUtil.getBinding(create.getView());
        // The expected balance is the formatted resource for 150, bracketed in the form
        // ScreenPrinter.shows takes.
        String balance = "[" + points.getString(R.string.live_num_to_string_integral, 150) + "]";
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(create.getView(), balance));

        // more points than the balance: told so, nothing sent
        form.integralInput.setText("200");
        form.tvApply.performClick();
        assertEquals("当前积分余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SubmitDialog);

        form.integralInput.setText("100");
        // 100 points at the ratio of 10 make a warehouse of 1000 yuan
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(create.getView(), "[1000]"));
        form.tvApply.performClick();
        // With an amount within the balance the confirm dialog opens, and it repeats the points to
        // be spent.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubmitDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(ScreenPrinter.shows(confirm.getWindow().getDecorView(), "[100积分]"));
        // The confirm button's id comes from the mvvmhabit library's resources, not from this
        // module's R.
        confirm.findViewById(me.alvino.mvvmhabit.R.id.tv_btn_confirm).performClick();
        AppTestSupport.waitFor(() -> !Buyer.list(u, "warehouses").isEmpty());
        // 150 - 100 = 50: the points were deducted once the warehouse was stored.
        assertEquals(50, u.integral);
        Intent created = next();
        // The success page opens by its fragment route in ContainerActivity and repeats the 1000
        // yuan amount.
        assertEquals("/Cloud/create/warehouse/success", created.getStringExtra(ContainerActivity.FRAGMENT));
        View success = Robolectric.buildActivity(ContainerActivity.class, created).setup().get().getWindow().getDecorView();
        assertTrue(ScreenPrinter.shows(success, "[1000]"));
        // Reopening the points screen shows the new warehouse's amount as 1000.00.
        View again = pointsScreen().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(again, "[1000.00]"));
    }

    @Test
    public void buyingCoinsMakesAnUnpaidOrder() {
        Store.User u = Buyer.signIn("13900000202");
        // on the coins screen: pick the 30 yuan coins, then 立即充值
        ARouter.getInstance().build("/home/detail/invest/money").navigation();
        View coins = Robolectric.buildActivity(HomeInvestMoneyActivity.class, next()).setup().get()
                .getWindow().getDecorView();
        // The coin options come from the server, so the 30.00 option is waited for before it is
        // tapped.
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(coins, "[¥30.00]"));
        ScreenPrinter.tap(coins, "¥30.00");
        // After the pick, the recharge button is polled until it is clickable, and only then
        // tapped.
        AppTestSupport.waitFor(() -> ScreenPrinter.find(coins, "立即充值").isClickable());
        ScreenPrinter.tap(coins, "立即充值");
        AppTestSupport.waitFor(() -> !Buyer.list(u, "coinOrders").isEmpty());
        String orderNo = (String) Buyer.list(u, "coinOrders").get(0).get("orderNo");
        // The price is in hundredths: 3000 is the 30.00 picked, and the order is left unpaid
        // because no payment step follows.
        assertEquals(3000, ((Number) Buyer.list(u, "coinOrders").get(0).get("price")).intValue());
        assertFalse(StubServer.current().store().isPaid(orderNo));
    }

    @Test
    public void selectionOfficerApplicationGivesACoupon() {
        Store.User u = Buyer.signIn("13900000203");
        SelectionOfficerViewModel vm = Buyer.shown(new SelectionOfficerViewModel(app()));
        vm.getOfficerCount();
        // Waits for the surplus to reach 50 before filling and submitting the form.
        AppTestSupport.waitFor(() -> "50".equals(vm.surplus.get()));
        // The three change commands fill the form that submitCommand sends; the stored application
        // keeps the sku name given here.
        vm.skuNameChangeCommand.execute("坚果");
        vm.sortNameChangeCommand.execute("零食");
        vm.typeNameChangeCommand.execute("食品");
        vm.submitCommand.execute();
        AppTestSupport.waitFor(() -> vm.couponEvent.coupon.getValue() != null);
        // The coupon that comes back after submitting has the server's id 803.
        assertEquals("803", vm.couponEvent.coupon.getValue().getId());
        assertEquals("坚果", Buyer.list(u, "officerApplications").get(0).get("skuName"));
    }

    @Test
    public void memberAndSpecialZonesShowTheMemberAndGoods() {
        Store.User u = Buyer.signIn("13900000205");
        u.integral = 80;
        MemberZoneViewModel member = Buyer.shown(new MemberZoneViewModel(app()));
        member.getMember();
        member.getGoodsData();
        // The stored 80 points come back as the string "80", and the member zone lists three
        // goods.
        AppTestSupport.waitFor(() -> "80".equals(member.integral.get()) && member.items.size() == 3);

        SpecialZoneViewModel special = Buyer.shown(new SpecialZoneViewModel(app()));
        special.getGoodsData(0, true);
        AppTestSupport.waitFor(() -> special.items.size() == 1);
        // The special zone's first load lists the single goods 洗衣液.
        assertEquals("洗衣液", special.items.get(0).goods.get().getName());
    }
}

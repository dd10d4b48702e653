package com.alvino.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.alvino.home.ui.viewmodel.CreateWarehouseViewModel;
import com.alvino.home.ui.viewmodel.HomeInvestMoneyViewModel;
import com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel;
import com.alvino.home.ui.viewmodel.MemberZoneViewModel;
import com.alvino.home.ui.viewmodel.SpecialZoneViewModel;
import com.alvino.home.ui.viewmodel.SelectionOfficerViewModel;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.base.BaseViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Store;
import stub.server.StubServer;

/**
 * My points, creating a cloud warehouse with points, buying cloud coins (the order is made and stays unpaid) and applying as selection
 * officer (the application is kept and its coupon comes back), and the member and special zones.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndCoinsTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    @Test
    public void pointsBalanceShows() {
        Store.User u = Buyer.signIn("13900000201");
        u.integral = 120;
        HomeMineIntegralViewModel vm = Buyer.shown(new HomeMineIntegralViewModel(app()));
        vm.integralHome();
        AppTestSupport.waitFor(() -> vm.integralAmount.get() == 120);
    }

    @Test
    public void createWarehouseSpendsPoints() {
        Store.User u = Buyer.signIn("13900000204");
        u.integral = 500;
        CreateWarehouseViewModel vm = Buyer.shown(new CreateWarehouseViewModel(app()));
        vm.onWarehouseApply(101, 200);
        AppTestSupport.waitFor(() -> !Buyer.list(u, "warehouses").isEmpty());
        assertEquals(300, u.integral);
        AppTestSupport.waitFor(() -> vm.getUC().getStartContainerActivityEvent().getValue() != null);
        assertEquals("/Cloud/create/warehouse/success",
                vm.getUC().getStartContainerActivityEvent().getValue().get(BaseViewModel.RouteKeys.CANONICAL_NAME_KEY));
    }

    @Test
    public void buyingCoinsMakesAnUnpaidOrder() {
        Store.User u = Buyer.signIn("13900000202");
        HomeInvestMoneyViewModel vm = Buyer.shown(new HomeInvestMoneyViewModel(app()));
        vm.yunCoinConfig();
        AppTestSupport.waitFor(() -> vm.items.size() == 2);
        vm.items.get(1).clickCommand.execute();
        AppTestSupport.waitFor(() -> vm.selectedCoin.get() != null);
        vm.submitCommand.execute();
        AppTestSupport.waitFor(() -> !Buyer.list(u, "coinOrders").isEmpty());
        String orderNo = (String) Buyer.list(u, "coinOrders").get(0).get("orderNo");
        assertEquals(3000, ((Number) Buyer.list(u, "coinOrders").get(0).get("price")).intValue());
        assertFalse(StubServer.current().store().isPaid(orderNo));
    }

    @Test
    public void selectionOfficerApplicationGivesACoupon() {
        Store.User u = Buyer.signIn("13900000203");
        SelectionOfficerViewModel vm = Buyer.shown(new SelectionOfficerViewModel(app()));
        vm.getOfficerCount();
        AppTestSupport.waitFor(() -> "50".equals(vm.surplus.get()));
        vm.skuNameChangeCommand.execute("坚果");
        vm.sortNameChangeCommand.execute("零食");
        vm.typeNameChangeCommand.execute("食品");
        vm.submitCommand.execute();
        AppTestSupport.waitFor(() -> vm.couponEvent.coupon.getValue() != null);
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
        AppTestSupport.waitFor(() -> "80".equals(member.integral.get()) && member.items.size() == 3);

        SpecialZoneViewModel special = Buyer.shown(new SpecialZoneViewModel(app()));
        special.getGoodsData(0, true);
        AppTestSupport.waitFor(() -> special.items.size() == 1);
        assertEquals("洗衣液", special.items.get(0).goods.get().getName());
    }
}

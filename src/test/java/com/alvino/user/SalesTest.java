package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.user.ui.activity.DayInviteActivity;
import com.alvino.user.ui.activity.IncomeDetailsActivity;
import com.alvino.user.ui.activity.MineCumulativeProfitActivity;
import com.alvino.user.ui.activity.SalesCenterActivity;
import com.alvino.user.ui.activity.SuccessInviteActivity;
import com.alvino.user.ui.viewmodel.SalesCenterViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IncomeDetailsBaseBinding;
import unnamed.MineSuccessInviteActBinding;
import unnamed.SalesCenterBindingBase;
import unnamed.UserActMineCumulativeProfitBinding;
import unnamed.UserActMineDayInviteBinding;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void salesCentreShowsTheUsersFigures() {
        AppTestSupport.signIn("13800000014");
        ARouter.getInstance().build("/user/sales/center").navigation();
        SalesCenterActivity centre = Screens.next(SalesCenterActivity.class);
        SalesCenterBindingBase binding = Screens.binding(centre);
        SalesCenterViewModel sales = binding.getViewModel();
        AppTestSupport.waitFor(() -> sales.salesCenter.get() != null);
        assertEquals("0", binding.orderCountText.getText().toString());
    }

    @Test
    public void cumulativeProfitHasAListPerTab() {
        AppTestSupport.signIn("13800000015");
        ARouter.getInstance().build("/user/cumulative/profit").navigation();
        MineCumulativeProfitActivity profit = Screens.next(MineCumulativeProfitActivity.class);
        UserActMineCumulativeProfitBinding binding = Screens.binding(profit);
        String[] tabs = binding.getViewModel().getItemsTitle();
        assertTrue(tabs.length > 0);
        assertEquals(tabs.length, binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void dailyInvitesOfANewUserShowTheEmptyState() {
        AppTestSupport.signIn("13800000016");
        ARouter.getInstance().build("/user/day/invite").navigation();
        DayInviteActivity invites = Screens.next(DayInviteActivity.class);
        UserActMineDayInviteBinding binding = Screens.binding(invites);
        // the server has no invites for a new user: the list gives way to the empty state
        AppTestSupport.waitFor(() -> binding.stateView.getViewState() == 10003);
    }

    @Test
    public void successfulInvitesOfANewUserShowTheEmptyState() {
        AppTestSupport.signIn("13800000018");
        ARouter.getInstance().build("/user/success/invite").navigation();
        SuccessInviteActivity invites = Screens.next(SuccessInviteActivity.class);
        MineSuccessInviteActBinding binding = Screens.binding(invites);
        AppTestSupport.waitFor(() -> binding.stateView.getViewState() == 10003);
    }

    @Test
    public void incomeFromAnInviteeWithoutProfitShowsTheEmptyState() {
        AppTestSupport.signIn("13800000019");
        ARouter.getInstance().build("/user/Income/details").withString("userId", "10001").withString("mobile", "13800000001").navigation();
        IncomeDetailsActivity income = Screens.next(IncomeDetailsActivity.class);
        IncomeDetailsBaseBinding binding = Screens.binding(income);
        AppTestSupport.waitFor(() -> binding.stateView.getViewState() == 10003);
    }
}

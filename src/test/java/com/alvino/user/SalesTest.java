/*
 * Checks the sales screens against figures that seed.json gives one account, with fresh accounts
 * covering the empty cases. Each test signs in, routes with ARouter, takes the started activity
 * with Screens.next and reads its data binding. It then waits for the asynchronously filled view
 * model before asserting. Signing in again partway through a test switches accounts, and the next
 * routed screen shows the new user's data. Layout checks lay out the decor view at phone size
 * through ScreenPrinter.laidOutOnPhone before comparing view rectangles; underTitle and textsApart
 * bundle the two recurring checks.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.user.ui.activity.DayInviteActivity;
import com.alvino.user.ui.activity.IncomeDetailsActivity;
import com.alvino.user.ui.activity.MineCumulativeProfitActivity;
import com.alvino.user.ui.activity.SalesCenterActivity;
import com.alvino.user.ui.activity.SuccessInviteActivity;
import com.alvino.user.ui.fragment.MineCumulativeListFragment;
import com.alvino.user.ui.viewmodel.SalesCenterViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.IncomeDetailsBaseBinding;
import unnamed.MineSuccessInviteActBinding;
import unnamed.SalesCenterBindingBase;
import unnamed.UserActMineCumulativeProfitBinding;
import unnamed.UserActMineDayInviteBinding;
import unnamed.UserItemSuccessInviteBinding;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    /** The account that seed.json gives sales, profit and invite records. */
    private static final String SALES_ACCOUNT = "13800000050";

    @BeforeClass
    public static void server() {
        // The stub server is started once before any test here, and each test then signs in its
        // own account.
        AppTestSupport.server();
    }

    @Test
    public void salesCentreShowsTheUsersFigures() {
        AppTestSupport.signIn("13800000014");
        ARouter.getInstance().build("/user/sales/center").navigation();
        SalesCenterActivity centre = Screens.next(SalesCenterActivity.class);
        SalesCenterBindingBase binding = Screens.binding(centre);
        SalesCenterViewModel sales = binding.getViewModel();
        // The counters are bound from salesCenter, so reading the text before it is non-null could
        // see the layout's default.
        AppTestSupport.waitFor(() -> sales.salesCenter.get() != null);
        // A fresh account has no orders, so its total count shows "0".
        assertEquals("0", binding.orderCountText.getText().toString());

        // the seeded sales account: its totals, today's figures, then the last seven days'
        AppTestSupport.signIn(SALES_ACCOUNT);
        ARouter.getInstance().build("/user/sales/center").navigation();
        SalesCenterActivity sellerPage = Screens.next(SalesCenterActivity.class);
        SalesCenterBindingBase seller = Screens.binding(sellerPage);
        SalesCenterViewModel figures = seller.getViewModel();
        AppTestSupport.waitFor(() -> figures.salesCenter.get() != null);
        // The account totals come from the bound text views: 5 orders, 3 invites, 31.70
        // accumulated and 35.00 pending.
        assertEquals("5", seller.orderCountText.getText().toString());
        assertEquals("3", seller.inviteCountText.getText().toString());
        assertEquals("31.70", seller.accumulativeAmountText.getText().toString());
        assertEquals("35.00", seller.waitAmountText.getText().toString());
        // The view model's orderCount and amount hold the selected period, not the totals. They
        // show 2 orders and 197.00 against the 5-order total.
        assertEquals("2", figures.orderCount.get());
        assertEquals("197.00", figures.amount.get());
        // on a phone each figure stands beside its label, and the last seven days' tab is tapped
        View screen = ScreenPrinter.laidOutOnPhone(sellerPage.getWindow().getDecorView());
        // beside requires the label to have width and the value to start at or right of the
        // label's right edge. Their vertical ranges must overlap, and the value's bottom must stay
        // within 1280 pixels.
        Screens.beside(seller.accumulativeAmountHint, seller.accumulativeAmountText);
        Screens.beside(seller.waitAmountHint, seller.waitAmountText);
        Screens.beside(seller.orderCountHint, seller.orderCountText);
        Screens.beside(seller.inviteCountHint, seller.inviteCountText);
        // Tapping the tab's text reloads the period's figures asynchronously. The wait is
        // therefore on the order count, and the amount is read only afterwards.
        ScreenPrinter.tap(screen, "近七天");
        AppTestSupport.waitFor(() -> "4".equals(figures.orderCount.get()));
        assertEquals("555.00", figures.amount.get());
        // The last seven days give 4 orders, 555.00 and 2 invites.
        assertEquals("2", figures.inviteCount.get());
    }

    @Test
    public void cumulativeProfitHasAListPerTab() {
        AppTestSupport.signIn(SALES_ACCOUNT);
        ARouter.getInstance().build("/user/cumulative/profit").navigation();
        MineCumulativeProfitActivity profit = Screens.next(MineCumulativeProfitActivity.class);
        UserActMineCumulativeProfitBinding binding = Screens.binding(profit);
        // Tab titles come from the view model, and the pager must hold one page for each title.
        String[] tabs = binding.getViewModel().getItemsTitle();
        assertTrue(tabs.length > 0);
        assertEquals(tabs.length, binding.viewPager.getAdapter().getCount());

        // all records, the income and the expense tabs
        int[] rows = {5, 4, 1};
        // rows holds three counts indexed by tab, so the loop relies on there being no more than
        // three tabs. Here that means 5 records, then 4 income, then 1 expense.
        for (int tab = 0; tab < tabs.length; tab++) {
            MineCumulativeListFragment list = (MineCumulativeListFragment) ((FragmentPagerAdapter) binding.viewPager.getAdapter()).getItem(tab);
            // The count is copied into a local so the lambda can capture it.
            int expected = rows[tab];
            AppTestSupport.waitFor(() -> list.viewModel.items.size() == expected);
        }
        // under its title, the tab bar keeps its height and the pager the rest, where the rows stand
        View screen = ScreenPrinter.laidOutOnPhone(profit.getWindow().getDecorView());
        assertNotNull(ScreenPrinter.find(screen, profit.getString(R.string.user_sales_accumulative)));
        RecyclerView shown = Screens.all(binding.viewPager, RecyclerView.class).get(0);
        // More than one laid-out row, with a first row of nonzero height, shows that the pager got
        // room below the tab bar.
        assertTrue(shown.getChildCount() > 1 && shown.getChildAt(0).getHeight() > 0);
        textsApart(profit, shown);
        ScreenPrinter.tap(screen, tabs[1]);
        // The pager's index is checked straight after the tap, without a wait.
        assertEquals(1, binding.viewPager.getCurrentItem());
    }

    @Test
    public void dailyInvitesOfANewUserShowTheEmptyState() {
        AppTestSupport.signIn("13800000016");
        ARouter.getInstance().build("/user/day/invite").navigation();
        DayInviteActivity invites = Screens.next(DayInviteActivity.class);
        UserActMineDayInviteBinding binding = Screens.binding(invites);
        // the server has no invites for a new user: the list gives way to the empty state
        AppTestSupport.waitFor(() -> binding.stateView.getViewState() == 10003);

        // the seeded sales account invited one user today
        AppTestSupport.signIn(SALES_ACCOUNT);
        ARouter.getInstance().build("/user/day/invite").navigation();
        DayInviteActivity todays = Screens.next(DayInviteActivity.class);
        UserActMineDayInviteBinding today = Screens.binding(todays);
        // The adapter is null until data arrives. Checking it first keeps the poll from throwing
        // while it waits for exactly one row.
        AppTestSupport.waitFor(() -> today.recyclerView.getAdapter() != null && today.recyclerView.getAdapter().getItemCount() == 1);
        textsApart(todays, today.recyclerView);
        // underTitle lays out the screen again, so the row positions it compares reflect phone
        // size.
        underTitle(todays, today.titleBar, today.recyclerView);
        assertNotNull(ScreenPrinter.find(todays.getWindow().getDecorView(), todays.getString(R.string.user_day_invite_title)));
    }

    @Test
    public void successfulInvitesOfANewUserShowTheEmptyState() {
        AppTestSupport.signIn("13800000018");
        ARouter.getInstance().build("/user/success/invite").navigation();
        SuccessInviteActivity invites = Screens.next(SuccessInviteActivity.class);
        MineSuccessInviteActBinding binding = Screens.binding(invites);
        // This waits for the same state-view value used in the daily-invites test, here for the
        // successful-invites list.
        AppTestSupport.waitFor(() -> binding.stateView.getViewState() == 10003);

        // the seeded sales account's invitees, each with what it brought; a row opens its income
        AppTestSupport.signIn(SALES_ACCOUNT);
        ARouter.getInstance().build("/user/success/invite").navigation();
        SuccessInviteActivity invitees = Screens.next(SuccessInviteActivity.class);
        MineSuccessInviteActBinding invited = Screens.binding(invitees);
        assertNotNull(ScreenPrinter.find(invitees.getWindow().getDecorView(), invitees.getString(R.string.user_success_invite_title)));
        RecyclerView rows = invited.recyclerView;
        // The seeded account has three invitees, so the list must reach exactly three rows.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        underTitle(invitees, invited.titleBar, rows);
        // An exact 1080 width and an unspecified height, followed by a 2000-tall layout, make the
        // list lay out several rows. That ensures getChildAt(1) exists for the second invitee.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rows.layout(0, 0, 1080, 2000);
        UserItemSuccessInviteBinding second = DataBindingUtil.getBinding(rows.getChildAt(1));
        // The second invitee's row shows what it brought, signed, as "+15.90".
        assertEquals("+15.90", second.amountText.getText().toString());
        // Clicking a row starts IncomeDetailsActivity, which Screens.next then checks by class.
        rows.getChildAt(1).performClick();
        IncomeDetailsActivity incomePage = Screens.next(IncomeDetailsActivity.class);
        IncomeDetailsBaseBinding income = Screens.binding(incomePage);
        // That invitee has two income records, so the details list must reach two rows.
        AppTestSupport.waitFor(() -> income.recyclerView.getAdapter() != null && income.recyclerView.getAdapter().getItemCount() == 2);
        textsApart(incomePage, income.recyclerView);
        underTitle(incomePage, income.titleBar, income.recyclerView);
    }

    @Test
    public void incomeFromAnInviteeWithoutProfitShowsTheEmptyState() {
        AppTestSupport.signIn("13800000019");
        // The route passes userId and mobile extras directly, without going through the invite
        // list, for an account with no profit from that invitee.
        ARouter.getInstance().build("/user/Income/details").withString("userId", "10001").withString("mobile", "13800000001").navigation();
        IncomeDetailsActivity income = Screens.next(IncomeDetailsActivity.class);
        IncomeDetailsBaseBinding binding = Screens.binding(income);
        AppTestSupport.waitFor(() -> binding.stateView.getViewState() == 10003);
    }

    /** On the laid-out phone screen the list, with its rows, stands under the title bar. */
    private static void underTitle(Activity screen, View title, RecyclerView list) {
        // The screen is laid out first so the rectangles read below reflect phone size.
        ScreenPrinter.laidOutOnPhone(screen.getWindow().getDecorView());
        // The list must have at least one row, and its top may not rise above the title bar's
        // bottom edge.
        assertTrue(list.getChildCount() > 0 && ScreenPrinter.place(list).top >= ScreenPrinter.place(title).bottom);
    }

    /** The texts of a list's first row, on a phone's screen, lie apart: none is drawn over another. */
    private static void textsApart(Activity screen, RecyclerView list) {
        // The screen is laid out first, since overlap can only be judged once views have real
        // bounds.
        ScreenPrinter.laidOutOnPhone(screen.getWindow().getDecorView());
        // Only the first row's texts are compared, collected in layout order.
        List<TextView> texts = Screens.all(list.getChildAt(0), TextView.class);
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                // Each pair is checked once, with j starting after i. Four texts give six
                // comparisons, and any shared area fails the test.
                assertFalse(Rect.intersects(ScreenPrinter.place(texts.get(i)), ScreenPrinter.place(texts.get(j))));
            }
        }
    }
}

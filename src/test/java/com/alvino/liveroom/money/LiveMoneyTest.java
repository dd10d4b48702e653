/*
 * Covers the live-income centre, the income records, withdrawal to an Alipay account, the top-up
 * records and the cloud-coins screen, each reached through an ARouter path against the stub
 * server. It also drives the income view model directly. Each navigation's activity is rebuilt by
 * started() from the application's next started intent, and its content frame is searched with
 * all(), which collects views by type, and shows(), which matches text exactly. Balances are
 * checked both on screen and through LiveRoomApi3 calls.
 */
package com.alvino.liveroom.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeLiveIncomeViewModel;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveRoomApi3;

@RunWith(RobolectricTestRunner.class)
public class LiveMoneyTest {

    @BeforeClass
    public static void server() {
        // Calls AppTestSupport.server() once, before any test in the class signs in.
        AppTestSupport.server();
    }


    private static LiveRoomApi3 api() {
        return ApiClient.getInstance().create(LiveRoomApi3.class);
    }

    /** Opens the screen the app's last navigation started, as the system would. */
    private static View started() throws ClassNotFoundException {
        // Waits for a start request, consumes it, and sets up the named activity without making it
        // visible. It returns the activity's content frame rather than the activity, so later
        // calls pick up later navigations in order.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get().findViewById(android.R.id.content);
    }

    /**
     * Pre-order walk that adds every view of cls to out, each parent before its children. The same
     * list is returned, so callers can pass a new one inline.
     */
    private static <T extends View> List<T> all(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
        return out;
    }

    /**
     * Exact match only: 120 would not match a view showing 120.00.
     */
    private static boolean shows(View root, String text) {
        for (TextView t : all(root, TextView.class, new ArrayList<>())) {
            if (text.equals(String.valueOf(t.getText()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The content frame's first child is the inflated screen layout, which taps and lookups then
     * start from.
     */
    private static ViewGroup screen(View content) {
        return (ViewGroup) ((ViewGroup) content).getChildAt(0);
    }

    @Test
    public void incomeOverviewShowsTheLiveAccountBalance() throws Exception {
        AppTestSupport.signIn("13800000151");
        ARouter.getInstance().build("/live/live/me").navigation();
        View centre = started();
        View income = centre.findViewById(R.id.ll_income);
        // The income entry becomes tappable only once its click listener is set, so the test waits
        // for the listener before tapping.
        AppTestSupport.waitFor(income::hasOnClickListeners);
        ScreenPrinter.tap(centre, centre.getContext().getString(R.string.live_me_income));
        View root = started();
        AppTestSupport.waitFor(() -> shows(root, "120.00"));
        // each figure stands under its label, and each income's entries under its name
        assertTrue(ScreenPrinter.shows(root, "[可提现金额] [120.00] [累计收益] [150.00] [待到账金额] [30.00] [已提现] [0.00]"));
        assertTrue(ScreenPrinter.shows(root, "[直播收益] [收益明细] [提现] [任务收益] [收益明细] [提现] "
                + "[销售收益] [收益明细] [提现] [回放收益] [收益明细] [提现]"));
    }

    @Test
    public void theOverviewOpensTheLiveIncomeRecords() throws Exception {
        AppTestSupport.signIn("13800000158");
        ARouter.getInstance().build("/live/live/mine/income").navigation();
        ViewGroup overview = screen(started());
        ScreenPrinter.tap(overview, overview.getContext().getString(R.string.live_income_detail));
        View records = started();
        AppTestSupport.waitFor(() -> shows(records, "+120.00"));
        // the record shows its own amount and its balance, each once
        String shown = ScreenPrinter.describe(ScreenPrinter.laidOutOnPhone(records));
        assertTrue(shown, shown.contains("[未提现收益] [150.00] [可提现金额] [120.00]"));
        // A split with limit -1 keeps trailing empty parts, so the number of pieces minus one
        // counts the occurrences: a single bracketed +120.00 gives two pieces, and 2 - 1 = 1.
        assertEquals(shown, 1, shown.split("\\[\\+120\\.00]", -1).length - 1);
        assertEquals(shown, 1, shown.split("\\[余额 120\\.00]", -1).length - 1);
    }

    @Test
    public void liveIncomeDetailsListTheAccountRecords() throws Exception {
        AppTestSupport.signIn("13800000152");
        ARouter.getInstance().build("/live/live/me/income").withInt("type", 1).navigation();
        View root = started();
        AppTestSupport.waitFor(() -> shows(root, "+120.00"));
    }

    @Test
    public void liveIncomeRecordsBecomeRowsOfTheIncomeList() {
        AppTestSupport.signIn("13800000159");
        LiveMeLiveIncomeViewModel income = new LiveMeLiveIncomeViewModel(RuntimeEnvironment.getApplication());
        // a screen takes its view model's dialog events before the first load
        income.getUC().getShowDialogEvent();
        income.getUC().getDismissDialogEvent();
        income.onLoadData(true);
        // withdrawalMessages fills asynchronously. The load is expected to produce exactly one
        // row, carrying the signed amount and the balance after it.
        AppTestSupport.waitFor(() -> income.withdrawalMessages.size() > 0);
        assertEquals(1, income.withdrawalMessages.size());
        assertEquals("+120.00", income.withdrawalMessages.get(0).amountText.get());
        assertEquals("120.00", income.withdrawalMessages.get(0).afterAmount.get());
    }

    @Test
    public void withdrawalScreenBindsAnAlipayAccount() throws Exception {
        AppTestSupport.signIn("13800000153");
        ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 1).navigation();
        ViewGroup withdrawal = screen(started());
        // Waits for the binding prompt to appear before tapping it.
        AppTestSupport.waitFor(() -> shows(withdrawal, withdrawal.getContext().getString(com.alvino.liveav.R.string.live_go_binding)));
        ScreenPrinter.tap(withdrawal, withdrawal.getContext().getString(R.string.live_go_binding));
        View bind = started();
        List<EditText> fields = all(bind, EditText.class, new ArrayList<>());
        fields.get(0).setText("payee@example.com");
        fields.get(1).setText("张三");
        // The commit is tapped through tapOnceEnabled after both fields are filled.
        ScreenPrinter.tapOnceEnabled(bind, bind.getContext().getString(R.string.live_alipay_bind_commit));
        // The bound account is read back through preAPPWithdraw for business type 1, the same type
        // the withdrawal screen was opened with.
        AppTestSupport.waitFor(() -> "payee@example.com".equals(api().preAPPWithdraw(1).blockingFirst().getResult().getAlipayAccount()));
    }

    @Test
    public void withdrawingToTheBoundAccountShowsTheApplication() throws Exception {
        AppTestSupport.signIn("13800000154");
        // The account is bound through the API first, so the screen opens already showing it.
        api().bindAlipayAccount("payee@example.com", "张三").blockingFirst();
        ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 1).navigation();
        ViewGroup withdrawal = screen(started());
        AppTestSupport.waitFor(() -> shows(withdrawal, "payee@example.com"));
        EditText amount = all(withdrawal, EditText.class, new ArrayList<>()).get(0);
        // an amount pasted with two dots is refused, not a crash
        amount.setText("1.2.3");
        // The whole pasted text is refused, leaving the field empty.
        assertEquals("", amount.getText().toString());
        amount.setText("50");
        ScreenPrinter.tapOnceEnabled(withdrawal, withdrawal.getContext().getString(R.string.live_withdrawal_submit));
        // getAmount counts hundredths: a balance of 120.00, 12000 in these units, less the 50.00
        // withdrawn leaves 7000.
        AppTestSupport.waitFor(() -> api().preAPPWithdraw(1).blockingFirst().getResult().getAmount() == 7000);
        View success = started();
        // The success page shows 50 as 50.00, formatted through live_num_to_string_yuan.
        AppTestSupport.waitFor(() -> shows(success, success.getContext().getString(com.alvino.liveav.R.string.live_num_to_string_yuan, "50.00")));
    }

    @Test
    public void topUpRecordsListTheStartingCoins() throws Exception {
        AppTestSupport.signIn("13800000155");
        ARouter.getInstance().build("/live/live/top/up/record").navigation();
        View root = started();
        // A new account's top-up records hold the starting gift of 1000 coins.
        AppTestSupport.waitFor(() -> shows(root, "新用户赠送云币") && shows(root, "+1000"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        AppTestSupport.signIn("13800000156");
        api().bindAlipayAccount("payee@example.com", "张三").blockingFirst();
        ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 3).navigation();
        ViewGroup withdrawal = screen(started());
        AppTestSupport.waitFor(() -> shows(withdrawal, "20.00"));
        // 30 is more than the 20.00 shown as available.
        all(withdrawal, EditText.class, new ArrayList<>()).get(0).setText("30");
        ScreenPrinter.tapOnceEnabled(withdrawal, withdrawal.getContext().getString(R.string.live_withdrawal_submit));
        AppTestSupport.waitFor(() -> true);
        // The balance is unchanged, 20.00 being 2000 hundredths, and no success page was started.
        assertEquals(2000, api().preAPPWithdraw(3).blockingFirst().getResult().getAmount());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // "1." with the 1 deleted leaves a lone decimal point, which is no amount: refused
        EditText amount = all(withdrawal, EditText.class, new ArrayList<>()).get(0);
        amount.setText("1.");
        amount.getText().delete(0, 1);
        assertEquals(".", amount.getText().toString());
        ScreenPrinter.tapOnceEnabled(withdrawal, withdrawal.getContext().getString(R.string.live_withdrawal_submit));
        // Still no new activity after the lone decimal point is submitted.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cloudCoinsShowTheBalanceAndOpenTheTopUpPanel() throws Exception {
        AppTestSupport.signIn("13800000157");
        ARouter.getInstance().build("/live/live/mine/could/coins").navigation();
        ViewGroup coins = screen(started());
        // The balance is shown with a thousands separator.
        AppTestSupport.waitFor(() -> shows(coins, "1,000"));
        ScreenPrinter.tap(coins, coins.getContext().getString(R.string.live_coins_top_up));
        // The top-up panel is loaded into fl_replace, which turns visible and gains children.
        ViewGroup panel = coins.findViewById(R.id.fl_replace);
        AppTestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE && panel.getChildCount() > 0);
        // the panel's coin icon at its top closes the panel again
        ScreenPrinter.tapView(coins, all(panel, android.widget.ImageView.class, new ArrayList<>()).get(0));
        // Closing the panel empties the container, so the check is on its child count rather than
        // its visibility.
        AppTestSupport.waitFor(() -> panel.getChildCount() == 0);
    }
}

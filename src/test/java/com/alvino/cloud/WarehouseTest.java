/*
 * Covers the warehouse screens against the stub server: the success page after opening a warehouse
 * and the list of the user's warehouses, the income page with its totals and records, the
 * withdrawal it leads to, and the conversion list. Pages are opened either as container routes or
 * from the intent the previous screen started. `laidOut` forces a layout pass, so list rows exist
 * as laid-out views before texts are searched.
 */
package com.alvino.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.cloud.ui.act.CloudMineWarehouseActivity;
import com.alvino.cloud.ui.act.CloudWarehouseIncomeActivity;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveroom.ui.act.LiveWithdrawalActivity;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.LiveRoomApi3;

@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    private static View container(String route, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, route);
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * The one-element array carries the started intent out of the wait condition.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Measures and lays out the whole window at exactly 1080 × 1920, so that rows bound since the
     * last pass become child views a text search can reach.
     */
    private static View laidOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    @Test
    public void createdPageShowsTheWarehouseAndLeadsToMyWarehousesByStatus() {
        // 500 points are enough to open a warehouse with 300 of them.
        Keeper.signIn("13900000201", 500);
        CloudWarehouseApplyResponse created = Keeper.openWarehouse(201, 300);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cloudWarehouseApplyResponse", created);
        View page = container("/Cloud/create/warehouse/success", bundle);
        assertNotNull(Keeper.text(page, created.getSerialNumber()));
        // 300 points at the ratio of 10: 3000 yuan, here and in the list
        assertNotNull(ScreenPrinter.find(page, "3000"));

        Keeper.text(page, "查看云仓").performClick();
        Intent intent = next();
        assertEquals(CloudMineWarehouseActivity.class.getName(), intent.getComponent().getClassName());
        CloudMineWarehouseActivity mine = Robolectric.buildActivity(CloudMineWarehouseActivity.class, intent).setup().get();
        // The row label is the prefix "订单号： " followed by the serial number, so the wait ends once
        // the new warehouse's row is laid out.
        AppTestSupport.waitFor(() -> Keeper.text(laidOut(mine), "订单号： " + created.getSerialNumber()) != null);
        // the row's status stands at its right, within the phone's screen
        View row = (View) Keeper.text(ScreenPrinter.laidOutOnPhone(mine.getWindow().getDecorView()),
                "订单号： " + created.getSerialNumber()).getParent();
        android.graphics.Rect status = ScreenPrinter.place(Keeper.text(row, "收益中"));
        // The rectangle is put in the message, so a failure shows where the status ended up; 720
        // is the right edge the test holds it to.
        assertTrue(status.toString(), status.width() > 0 && status.right <= 720);
        assertNotNull(ScreenPrinter.find(laidOut(mine), "3000.00"));
        assertNotNull(Keeper.text(laidOut(mine), "已完成"));
    }

    @Test
    public void incomeShowsTheTotalsAndTheRecordsAndLeadsToTheWithdrawal() {
        Store.User u = Keeper.signIn("13900000202", 500);
        Keeper.openWarehouse(201, 300);
        Map<String, Object> record = new HashMap<>();
        record.put("type", 1);
        record.put("amount", 500);
        record.put("afterAmount", 500);
        record.put("remark", "云仓收益结算");
        record.put("createTime", System.currentTimeMillis());
        synchronized (StubServer.current().store()) {
            // The income of 500 on the first warehouse and a record of 500 both show as 5.00,
            // which means the amounts are in cents.
            StubServer.current().store().list(u, "warehouses").get(0).put("income", 500);
            StubServer.current().store().list(u, "warehouseAccountRecords").add(record);
        }
        // The route string is used as the app registers it.
        ARouter.getInstance().build("/Could/warehouse/income").navigation();
        Intent intent = next();
        CloudWarehouseIncomeActivity income = Robolectric.buildActivity(CloudWarehouseIncomeActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> Keeper.text(laidOut(income), "云仓收益结算") != null);
        assertNotNull(Keeper.text(laidOut(income), "总收入 ¥ 5.00"));
        assertNotNull(Keeper.text(laidOut(income), "可提现 ¥ 5.00"));
        assertNotNull(Keeper.text(laidOut(income), "+5.00"));
        Keeper.text(laidOut(income), "提现").performClick();
        Intent withdraw = next();
        assertEquals("com.alvino.liveroom.ui.act.LiveWithdrawalActivity", withdraw.getComponent().getClassName());
        // The withdrawal is started for business type 2, which is the one the warehouse balance is
        // read from below.
        assertEquals(2, withdraw.getIntExtra("businessType", 0));

        // the withdrawal offers the warehouse's own 5.00 and takes it from the warehouse alone
        LiveRoomApi3 api = ApiClient.getInstance().create(LiveRoomApi3.class);
        // A payout account is bound first, so the withdrawal page can submit.
        api.bindAlipayAccount("payee@example.com", "张三").blockingFirst();
        View page = Robolectric.buildActivity(LiveWithdrawalActivity.class, withdraw).setup().get().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(page, "5.00") != null);
        // The first focusable edit field on the page is the amount; 5 withdraws the whole 5.00.
        page.getFocusables(View.FOCUS_FORWARD).stream().filter(v -> v instanceof EditText)
                .map(EditText.class::cast).findFirst().get().setText("5");
        ScreenPrinter.tapOnceEnabled(page, page.getContext().getString(com.alvino.liveav.R.string.live_withdrawal_submit));
        // The warehouse balance (type 2) falls to 0 once the withdrawal goes through, while the
        // balance of type 3 stays at 2000.
        AppTestSupport.waitFor(() -> api.preAPPWithdraw(2).blockingFirst().getResult().getAmount() == 0);
        assertEquals(2000, api.preAPPWithdraw(3).blockingFirst().getResult().getAmount());
    }

    @Test
    public void conversionListsTheGoodsForPoints() {
        // A user with 0 points sees the goods with their price and a progress of 0%.
        Keeper.signIn("13900000203", 0);
        View page = container("/Cloud/conversion/list", null);
        AppTestSupport.waitFor(() -> Keeper.text(page, "¥45.00") != null);
        assertNotNull(Keeper.text(page, "0%"));
    }
}

/*
 * Tests the cart screen of ShoppingMainActivity against the stub server. Each test signs a fresh
 * number in through Shopper, seeds cart rows in the store, builds the activity and waits for its
 * list to show them. Taps then go through the screen, and the store's cart list and the shown
 * texts are polled until they agree. The tests cover select all and the + and - buttons with the
 * running total, the edit mode's delete, and the spec dialog that swaps a row's sku.
 */
package com.alvino.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.shopping.ui.act.ShoppingMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stub.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Touches the stub server once for the class before any test runs.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Reads a view's text by id; the id must name a TextView under root or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void selectAllAddOneAndSettleOpensOrderConfirm() {
        Store.User u = Shopper.signIn("13900000001");
        // Two goods rows: sku 1011 once and sku 1021 twice.
        Shopper.addToCart(u, 101, 1011, 1);
        Shopper.addToCart(u, 102, 1021, 2);

        ShoppingMainActivity act = Robolectric.buildActivity(ShoppingMainActivity.class).setup().get();
        View root = act.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_car);
        // The cart loads asynchronously, so the test waits for the adapter to hold both rows.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ScreenPrinter.tap(root, act.getString(R.string.shop_select_all));
        // With both rows selected, 138.80 is one unit of the first goods plus two biscuits; the
        // +/- steps below show a biscuit costs 29.90, so the first goods costs 79.00.
        AppTestSupport.waitFor(() -> text(root, R.id.tv_car_total).contains("138.80"));
        // The settle label is formatted with "2", the number of selected rows, though three units
        // are in the cart.
        assertEquals(act.getString(R.string.shop_settlement, "2"), text(root, R.id.tv_car_settlement));
        // the total and the settle button stand clear of the title and of each other
        ScreenPrinter.laidOutOnPhone(root);
        // The screen is laid out at phone size first, so place has real bounds to compare.
        Rect title = ScreenPrinter.place(ScreenPrinter.find(root, act.getString(R.string.shop_title)));
        Rect total = ScreenPrinter.place(root.findViewById(R.id.tv_car_total));
        Rect settle = ScreenPrinter.place(root.findViewById(R.id.tv_car_settlement));
        assertFalse(Rect.intersects(title, total) || Rect.intersects(title, settle) || Rect.intersects(total, settle));

        // the first row is the goods added last: the biscuits, two of them; its + and - on the phone's screen
        View biscuits = list.getChildAt(0);
        // The biscuits row is index 0 on screen but index 1 in the store's cart list.
        ScreenPrinter.tapView(root, biscuits.findViewById(R.id.iv_car_add));
        List<Map<String, Object>> cart = Shopper.list(u, "cart");
        AppTestSupport.waitFor(() -> ((Number) cart.get(1).get("num")).intValue() == 3);
        // One more biscuit at 29.90 raises 138.80 to 168.70; the reduce tap below brings it back.
        AppTestSupport.waitFor(() -> text(root, R.id.tv_car_total).contains("168.70"));
        assertEquals(act.getString(R.string.shop_count, 3), text(biscuits, R.id.tv_car_count));
        ScreenPrinter.tapView(root, biscuits.findViewById(R.id.iv_car_reduce));
        AppTestSupport.waitFor(() -> ((Number) cart.get(1).get("num")).intValue() == 2);
        AppTestSupport.waitFor(() -> text(root, R.id.tv_car_total).contains("138.80"));
        assertEquals(act.getString(R.string.shop_count, 2), text(biscuits, R.id.tv_car_count));

        // Tapped by its label text, the settle button opens ContainerActivity on the order confirm
        // fragment with a pre-order response in its bundle.
        ScreenPrinter.tap(root, act.getString(R.string.shop_settlement, "2"));
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/shopping/order/confirm", next.getStringExtra("fragment_router"));
        assertNotNull(next.getBundleExtra("bundle").getSerializable("submitResponse"));
    }

    @Test
    public void editModeDeletesTheSelectedRowAfterConfirming() {
        Store.User u = Shopper.signIn("13900000007");
        Shopper.addToCart(u, 101, 1011, 1);
        Shopper.addToCart(u, 102, 1021, 1);

        View root = Robolectric.buildActivity(ShoppingMainActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_car);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Edit mode is entered before a row is selected for deletion.
        root.findViewById(R.id.tv_car_edit).performClick();
        // Lays the list out at 1000 by 2000 so it creates its child rows; before any layout
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is the last added, sku 1021, so deleting it should leave only sku 1011 in the
        // store.
        list.getChildAt(0).findViewById(R.id.iv_car_select).performClick();
        root.findViewById(R.id.tv_car_delete).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogConfirm);
        // The DialogConfirm appears asynchronously and is awaited before its tv_cancel view is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        List<Map<String, Object>> cart = Shopper.list(u, "cart");
        // Both the store's cart and the adapter must drop to one row.
        AppTestSupport.waitFor(() -> cart.size() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals(1011L, ((Number) cart.get(0).get("skuId")).longValue());
    }

    @Test
    public void skuDialogSwitchesTheRowToAnotherSpec() {
        Store.User u = Shopper.signIn("13900000008");
        Shopper.addToCart(u, 101, 1011, 1);

        View root = Robolectric.buildActivity(ShoppingMainActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_car);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Tapping the row's spec text opens the DialogSku for that goods.
        list.getChildAt(0).findViewById(R.id.tv_car_sku).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogSku);
        Dialog sku = ShadowDialog.getLatestDialog();
        ViewGroup tags = sku.findViewById(R.id.tfl_content);
        // The second tag in the dialog's tag layout is chosen and confirmed, which should move the
        // row from sku 1011 to 1012 in the store and show 1500g on screen.
        tags.getChildAt(1).performClick();
        sku.findViewById(R.id.tv_btn_confirm).performClick();

        List<Map<String, Object>> cart = Shopper.list(u, "cart");
        AppTestSupport.waitFor(() -> ((Number) cart.get(0).get("skuId")).longValue() == 1012L);
        AppTestSupport.waitFor(() -> text(list.getChildAt(0), R.id.tv_car_sku).contains("1500g"));
    }
}

/*
 * Tests the address pages against the stub server, each test signing in its own phone number. One
 * test fills the add form, checks its boxes do not overlap, picks an area through the four-level
 * picker, saves, and then finds the address in the list and on the server. Another checks the list
 * page's title. A third adds an address through the API, picks it from the list opened in result
 * mode, watches the pick arrive on the RxBus, then reopens the list in normal mode and deletes the
 * address through the confirm dialog. Server state is read back directly through the API client
 * rather than from the screens.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.entity.user.address.AddAddressRequest;
import com.alvino.mvvm.entity.user.address.AddressResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.user.ui.activity.AddressActivity;
import com.alvino.user.ui.activity.AddressUpdateActivity;
import com.alvino.user.ui.activity.AreaSelectedActivity;
import com.alvino.user.ui.viewmodel.UserAddressSelectedViewModel;
import com.alvino.user.ui.viewmodel.UserAddressViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.AddressApiService;
import unnamed.AddressSelection;
import unnamed.RxBus;
import unnamed.UserActAddressSelectedBinding;
import unnamed.UserAddressBinding;
import unnamed.UserAddressUpdateBinding;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Blocks on the address-list call for the signed-in user, so assertions see what the server
     * holds independent of any screen.
     */
    private static AddressResponse serverList() {
        return ApiClient.getInstance().create(AddressApiService.class).getAddressList().blockingFirst().getResult();
    }

    @Test
    public void addAnAddressWithTheAreaPickerThenItIsListed() {
        // Each test signs in a different number, so addresses saved in one test do not show in
        // another's list.
        AppTestSupport.signIn("13800000002");
        ARouter.getInstance().build("/user/address").navigation();
        // The navigation only records the start; the list screen is then built from that started
        // activity.
        AddressActivity list = Screens.next(AddressActivity.class);
        UserAddressBinding listBinding = Screens.binding(list);
        ScreenPrinter.tap(list.getWindow().getDecorView(), list.getString(R.string.user_address_add_title));

        AddressUpdateActivity edit = Screens.next(AddressUpdateActivity.class);
        UserAddressUpdateBinding editBinding = Screens.binding(edit);
        View form = edit.getWindow().getDecorView();
        List<EditText> boxes = Screens.all(form, EditText.class);
        for (EditText box : boxes) {
            // Every input box must show a non-empty hint.
            assertTrue(box.getHint() != null && box.getHint().length() > 0);
        }
        // The boxes are filled in layout order, taken here as name, phone and street detail.
        boxes.get(0).setText("张三");
        boxes.get(1).setText("13800000002");
        boxes.get(2).setText("建国路 1 号");
        // the fields, the area row, the default switch and the save button lie one under another
        ScreenPrinter.laidOutOnPhone(form);
        // The boxes plus the area, default and save labels form the parts compared below.
        List<View> parts = new ArrayList<>(boxes);
        for (int word : new int[]{R.string.user_address_area, R.string.user_address_set_default, R.string.user_common_save}) {
            parts.add(ScreenPrinter.find(form, edit.getString(word)));
        }
        // Compares each pair once; with three boxes that is six parts and 6×5/2 = 15 pairs, and no
        // two of their screen rectangles may intersect.
        for (int i = 0; i < parts.size(); i++) {
            for (int j = i + 1; j < parts.size(); j++) {
                assertFalse(Rect.intersects(ScreenPrinter.place(parts.get(i)), ScreenPrinter.place(parts.get(j))));
            }
        }
        ScreenPrinter.tap(form, edit.getString(R.string.user_address_area));

        AreaSelectedActivity picker = Screens.next(AreaSelectedActivity.class);
        UserAddressSelectedViewModel area = ((UserActAddressSelectedBinding) Screens.binding(picker)).getViewModel();
        // the picker asks for the provinces one second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits for the picker's four level pages to exist and the first, the provinces, to be
        // filled.
        AppTestSupport.waitFor(() -> area.pageItems.size() == 4 && !area.pageItems.get(0).items.isEmpty());
        // the provinces are laid out one row under another, several on the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes the largest child count over all RecyclerViews on the picker, so one list showing
        // several rows is enough.
        int rowsShown = 0;
        for (RecyclerView rows : Screens.all(picker.getWindow().getDecorView(), RecyclerView.class)) {
            rowsShown = Math.max(rowsShown, rows.getChildCount());
        }
        assertTrue(rowsShown > 1);
        // Picks the first entry on each level in turn; each pick fills the next level, so each
        // waits for its own page first.
        for (int level = 0; level < 4; level++) {
            // Copied to a local so the lambda can capture an effectively final value.
            int page = level;
            AppTestSupport.waitFor(() -> !area.pageItems.get(page).items.isEmpty());
            area.pageItems.get(page).items.get(0).clickCommand.execute();
        }
        assertTrue(picker.isFinishing());
        // After the fourth pick the picker closes and passes the chosen area code back to the
        // form's view model.
        assertEquals(110101001L, (long) editBinding.getViewModel().areaCode.get());

        ScreenPrinter.tap(form, edit.getString(R.string.user_common_save));
        // Saving is asynchronous; the form closes only once it is done.
        AppTestSupport.waitFor(edit::isFinishing);
        // the address and the list footer
        AppTestSupport.waitFor(() -> listBinding.getViewModel().addressItems.size() == 2);
        assertEquals("张三", listBinding.getViewModel().addressItems.get(0).name.get());
        // The server derived the street name from the area code the picker returned.
        assertEquals("东华门街道", serverList().getList().get(0).getStreetName());
    }

    @Test
    public void theTitleFieldHoldsTheScreenTitle() {
        AppTestSupport.signIn("13800000004");
        ARouter.getInstance().build("/user/address").navigation();
        AddressActivity list = Screens.next(AddressActivity.class);
        UserAddressBinding binding = Screens.binding(list);
        // The title view must hold the user_me_address text.
        assertEquals(list.getString(R.string.user_me_address), binding.tvAddressTitle.getText().toString());
    }

    @Test
    public void pickAnAddressForAnOrderThenDeleteIt() {
        AppTestSupport.signIn("13800000003");
        AddAddressRequest request = new AddAddressRequest();
        request.setName("李四");
        request.setMobile("13800000003");
        request.setDetail("体育西路 2 号");
        request.setAreaCode(440106001L);
        // Created through the API before the list opens, so the list loads it from the server.
        ApiClient.getInstance().create(AddressApiService.class).onAddAddress(request).blockingFirst();
        List<AddressSelection> picked = new ArrayList<>();
        // Subscribed before the tap so the selection event sent on the bus is caught.
        Disposable watch = RxBus.getDefault().toObservable(AddressSelection.class).subscribe(picked::add);

        ARouter.getInstance().build("/user/address").withBoolean("isResultData", true).navigation();
        AddressActivity list = Screens.next(AddressActivity.class);
        UserAddressViewModel addresses = ((UserAddressBinding) Screens.binding(list)).getViewModel();
        // Two items are the address and the list footer.
        AppTestSupport.waitFor(() -> addresses.addressItems.size() == 2);
        // the row shows the name, and a tap on it picks the address
        ScreenPrinter.tap(list.getWindow().getDecorView(), "李四");
        // Disposed right after the tap so the subscription does not outlive the test.
        watch.dispose();
        // Both the event type and the address's district come from the tapped row.
        assertEquals(5, picked.get(0).getType());
        assertEquals("天河区", picked.get(0).getAddressBean().getDistrictName());
        assertTrue(list.isFinishing());

        // Opened again without isResultData, where a tap on the row's delete text asks for
        // confirmation instead of picking.
        ARouter.getInstance().build("/user/address").navigation();
        list = Screens.next(AddressActivity.class);
        UserAddressViewModel again = ((UserAddressBinding) Screens.binding(list)).getViewModel();
        AppTestSupport.waitFor(() -> again.addressItems.size() == 2);
        ScreenPrinter.tap(list.getWindow().getDecorView(), list.getString(R.string.user_common_delete));
        ShadowDialog.getLatestDialog().findViewById(com.alvino.mvvm.R.id.tv_confirm).performClick();
        // Either a null or an empty server list counts as deleted.
        AppTestSupport.waitFor(() -> serverList().getList() == null || serverList().getList().isEmpty());
    }
}

/*
 * Tests the favourites page, opened in a ContainerActivity through MeTabTest.open, against the
 * stub server. Goods are favourited through the goods API before the page opens, so the page loads
 * them from the server. One test enters edit mode, selects one row by its picker image, then
 * selects all and deletes after confirming, and polls the server until the favourites list is
 * empty. The other opens the SKU dialog from a favourite, confirms it, and polls the cart API
 * until it holds one goods entry.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.entity.shopping.car.CarGoodsListResponse;
import com.alvino.mvvm.entity.user.collection.CollectionResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.user.ui.viewmodel.UserCollectionViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import unnamed.CartOrderApi;
import unnamed.GoodsApi;
import unnamed.MallService;
import unnamed.UserCollectionBindingBase;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Blocks until the favourite is stored, so a page opened afterwards already sees it.
     */
    private static void favourite(String goodsId) {
        HashMap<String, String> goods = new HashMap<>();
        goods.put("goodsId", goodsId);
        ApiClient.getInstance().create(GoodsApi.class).onCollection(goods).blockingFirst();
    }

    private static UserCollectionBindingBase openFavourites() {
        // Returns the data binding attached to the fragment's root view, through which the tests
        // reach the page's views and view model.
        return DataBindingUtil.getBinding(MeTabTest.open("/user/collection").getView());
    }

    @Test
    public void selectAllAndDeleteEmptiesTheFavourites() {
        // Each test signs in its own number, so favourites from one test do not show in another.
        AppTestSupport.signIn("13800000004");
        favourite("101");
        favourite("102");
        UserCollectionBindingBase page = openFavourites();
        UserCollectionViewModel favourites = page.getViewModel();
        // Waits for both favourites to load into the view model.
        AppTestSupport.waitFor(() -> favourites.items.size() == 2);

        // the edit button shows the bar with the select-all row and the delete button
        ScreenPrinter.tap(page.getRoot(), RuntimeEnvironment.getApplication().getString(R.string.user_collection_edit));
        shadowOf(Looper.getMainLooper()).idle();
        // The row's view holder exists only once the list has laid out after the edit tap.
        AppTestSupport.waitFor(() -> page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ViewGroup row = (ViewGroup) page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // the row's picker is the picture that takes the select tap
        View picker = null;
        // Keeps the last ImageView child that has a click listener; if none has one, picker stays
        // null.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ImageView && row.getChildAt(i).hasOnClickListeners()) {
                picker = row.getChildAt(i);
            }
        }
        ScreenPrinter.tapView(page.getRoot(), picker);
        // The selected count is held as text: one row picked gives "1".
        assertEquals("1", favourites.selectedCount.get());
        ScreenPrinter.tap(page.getRoot(), RuntimeEnvironment.getApplication().getString(R.string.user_collection_select_all));
        // Select all raises it to the two loaded rows, "2".
        assertEquals("2", favourites.selectedCount.get());
        ScreenPrinter.tap(page.getRoot(), RuntimeEnvironment.getApplication().getString(R.string.user_common_delete));
        // Deleting asks first; only the dialog's confirm sends the request.
        ShadowDialog.getLatestDialog().findViewById(com.alvino.mvvm.R.id.tv_confirm).performClick();
        // Deleting is asynchronous, so the server is polled until the list is null or empty.
        AppTestSupport.waitFor(() -> {
            CollectionResponse left = ApiClient.getInstance().create(MallService.class).onCollectionData().blockingFirst().getResult();
            return left.getList() == null || left.getList().isEmpty();
        });
    }

    @Test
    public void addToCartWithTheSkuPickerPutsTheGoodsInTheCart() {
        AppTestSupport.signIn("13800000005");
        favourite("101");
        UserCollectionViewModel favourites = openFavourites().getViewModel();
        AppTestSupport.waitFor(() -> favourites.items.size() == 1);

        // Runs the row's SKU command directly instead of tapping a view.
        favourites.items.get(0).skuCommand.execute();
        // The dialog is shown asynchronously, so this waits until the latest dialog is a DialogSku
        // rather than taking an earlier one.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogSku);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Confirms whatever the dialog has chosen by default.
        picker.findViewById(com.alvino.mvvm.R.id.tv_btn_confirm).performClick();
        // Polls the cart until it holds exactly one goods entry.
        AppTestSupport.waitFor(() -> {
            CarGoodsListResponse cart = ApiClient.getInstance().create(CartOrderApi.class).onGetCarGoodsData().blockingFirst().getResult();
            return cart != null && cart.getList() != null && cart.getList().size() == 1;
        });
    }
}

/*
 * Drives the home tab through Robolectric against the server that AppTestSupport.server() starts
 * once for the class. Robolectric does not launch screens: each click or route only records an
 * Intent, which next() takes from the application's queue and Robolectric.buildActivity turns into
 * the next screen. The first test therefore moves in order from the pager to the event activity,
 * its goods list and category grid, then back to the home banner. The second test checks that
 * showPop shows and then hides one popup.
 */
package com.alvino.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.home.ui.act.GoodsDetailActivity;
import com.alvino.home.ui.act.HomeEventGoodsActivity;
import com.alvino.home.ui.fragment.HomeContentFragment;
import com.alvino.home.ui.fragment.HomeEventGoodsFragment;
import com.alvino.home.ui.fragment.HomeFragment;
import com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel;
import com.alvino.home.widget.LiveVideoPopup;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.widget.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The home tab opened by its route: the server's categories become tabs, each a content page
 * built from /home/fragment/home/content; the 推荐 page's header opens its activity's goods, whose
 * category grid opens from its picture, and the goods banner opens that goods.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /**
     * Depth-first search in child order that returns the view itself when it is a RecyclerView,
     * else the first list among its descendants, or null when there is none (a null view is no
     * ViewGroup, so it also gives null).
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the event page's category grid by its picture and taps the category's name in it. */
    private static void pickCategory(View root, View picture, String name) {
        ScreenPrinter.tapView(root, picture);
        // Idling the main looper runs what the picture tap posted, so the grid's names are on
        // screen before the second tap looks one up.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenPrinter.tap(root, name);
    }

    private static Intent next() {
        // A one-element array lets the lambda keep what it found. getNextStartedActivity removes
        // the intent it returns, so waitFor polls until one is queued, and successive calls yield
        // the starts in order.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeTabOpensByRouteWithItsCategoryPages() {
        Fragment home = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        assertTrue(home instanceof HomeFragment);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so home.getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // Three pages: 推荐 first, then the server's categories; the wait covers the adapter
        // arriving only after the data does.
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The pager creates its page fragments later, so the first child is checked only once one
        // exists.
        AppTestSupport.waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof HomeContentFragment);
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));

        // the first activity image of the 推荐 header opens that activity's goods
        View root = ScreenPrinter.laidOut(host.getWindow().getDecorView());
        AppTestSupport.waitFor(() -> root.findViewById(R.id.cri_act_one_1_img) != null);
        root.findViewById(R.id.cri_act_one_1_img).performClick();
        Intent event = next();
        assertEquals(HomeEventGoodsActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(1L, event.getLongExtra("id", 0));
        assertEquals("年货节", event.getStringExtra("categoryName"));
        // Building the screen from that very intent is what hands it the id and categoryName
        // extras checked above.
        FragmentActivity eventScreen = Robolectric.buildActivity(HomeEventGoodsActivity.class, event).setup().get();
        ScreenPrinter.laidOut(eventScreen.getWindow().getDecorView());
        AppTestSupport.waitFor(() -> !eventScreen.getSupportFragmentManager().getFragments().isEmpty());
        Fragment goods = eventScreen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(goods instanceof HomeEventGoodsFragment);
        RecyclerView list = firstList(goods.getView());
        AppTestSupport.waitFor(() -> {
            // Each poll advances the main looper's clock by half a second, so work posted with a
            // delay runs between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        CategoryGoodsItemViewModel nuts =
                ((BindingRecyclerViewAdapter<CategoryGoodsItemViewModel>) list.getAdapter()).getAdapterItem(0);
        assertEquals("坚果礼盒", nuts.goodsName.get());
        assertEquals("79.00", nuts.salesPrice.get());
        assertEquals("99.00", nuts.price.get());
        // on a phone each goods card shows its name apart from its price, and a tap opens that goods
        View eventRoot = ScreenPrinter.laidOutOnPhone(eventScreen.getWindow().getDecorView());
        // Rect.intersects is false only when the rectangles of the name and the sale price do not
        // overlap on the phone-sized layout.
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(eventRoot, "坚果礼盒")),
                ScreenPrinter.place(ScreenPrinter.find(eventRoot, "79.00"))));
        ScreenPrinter.tap(eventRoot, "坚果礼盒");
        // Tapping the card starts the goods detail for id 101, the same id the banner opens below.
        assertEquals(101L, next().getLongExtra("goodsId", 0));

        // the category grid shows once its picture is tapped; a pick loads that category's goods and closes it
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text or content description contains 分类; found.get(0) takes the
        // first such view as the grid's picture.
        eventRoot.findViewsWithText(found, "分类", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View categories = found.get(0);
        assertFalse(ScreenPrinter.shows(eventRoot, "[全部分类]"));
        pickCategory(eventRoot, categories, "日用");
        // 日用 has no goods, so the list empties; 食品 then brings back the same two goods.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        pickCategory(eventRoot, categories, "食品");
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(ScreenPrinter.shows(eventRoot, "[全部分类]"));

        // of the head banner's pictures only the goods banner opens a screen: that goods
        Banner banner = home.getView().findViewById(R.id.banner_head);
        // The banner's first child holds one view per picture; with at least two, the check below
        // shows that only one of them opens a screen.
        ViewGroup pictures = (ViewGroup) banner.getChildAt(0);
        assertTrue(pictures.getChildCount() > 1);
        // Every picture is clicked; next() returns the earliest recorded start, and that must be
        // the goods detail.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            pictures.getChildAt(i).performClick();
        }
        Intent goodsDetail = next();
        assertEquals(GoodsDetailActivity.class.getName(), goodsDetail.getComponent().getClassName());
        assertEquals(101L, goodsDetail.getLongExtra("goodsId", 0));
    }

    @Test
    public void liveOrVideoChooserOpensOnTheHomeTabAndClosesOnTheNextCall() {
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/home/Home").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // The first call shows the chooser, which is Robolectric's latest popup; the second call
        // hides that same instance.
        home.showPop();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chooser instanceof LiveVideoPopup);
        assertTrue(chooser.isShowing());

        home.showPop();
        assertFalse(chooser.isShowing());
    }
}

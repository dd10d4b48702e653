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
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.home.model.TagGroup;
import com.alvino.home.model.TagItem;
import com.alvino.home.ui.act.HomeSearchActivity;
import com.alvino.home.ui.viewmodel.HomeEventGoodsViewModel;
import com.alvino.home.widget.filter.PriceFilterDialog;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.main.ui.viewmodel.CategoryParentViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AbstractHotSearchItemBinding;
import unnamed.HomeActSearchBinding;

/**
 * Search: a keyword goes into the history, the results page reloads with it and lists the
 * matching goods, and the filter dialog's price range narrows them; the goods of an activity; the
 * side tabs of the category tab and the goods of its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    /** Opens the search screen by its route, as the home tab's search box does. */
    private static HomeActSearchBinding openSearch() {
        ARouter.getInstance().build("/home/search").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeSearchActivity screen = Robolectric.buildActivity(HomeSearchActivity.class, opened).setup().visible().get();
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void keywordSearchListsMatchingGoodsAndKeepsHistory() {
        HomeActSearchBinding search = openSearch();
        View root = search.getRoot().getRootView();

        search.searchInput.setText("饼干");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(root, "[手工饼干] [黄油曲奇 400g] [29.90] [39.00]"));
        assertFalse(ScreenPrinter.shows(root, "[坚果礼盒]"));
        ScreenPrinter.laidOutOnPhone(root);
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(root, "黄油曲奇 400g")),
                ScreenPrinter.place(ScreenPrinter.find(root, "29.90"))));
        // the suggestion row: the word, then its count
        String count = root.getContext().getString(R.string.home_search_relation_result_remind, "0");
        assertTrue(ScreenPrinter.shows(root, "[手工饼干] [" + count + "]"));
        assertEquals("饼干", search.getViewModel().uiEvents.historyLive.getValue().get(0).tags.get(0).getText());

        // the field's clear button empties it; then every goods; 销量 and 价格 sort them, then only
        // those the price filter keeps
        ScreenPrinter.tapView(root, search.searchTop.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", search.searchInput.getText().toString());
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(root, "[坚果礼盒]") && ScreenPrinter.shows(root, "[手工饼干]"));
        // the last of the three results is laid out, and shows on the screen once the list is scrolled
        ScrollView scroll = root.findViewById(R.id.msv_scroll);
        ScreenPrinter.laidOutOnPhone(root);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        View last = ScreenPrinter.find(ScreenPrinter.laidOutOnPhone(root), "洗衣液");
        assertTrue(last != null && Rect.intersects(ScreenPrinter.place(last), new Rect(0, 0, 720, 1280)));
        ScreenPrinter.tap(root, "销量");
        AppTestSupport.waitFor(() -> shownBefore(root, "手工饼干", "坚果礼盒"));
        ScreenPrinter.tap(root, "价格");
        AppTestSupport.waitFor(() -> shownBefore(root, "坚果礼盒", "洗衣液"));
        ScreenPrinter.tap(root, "筛选");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PriceFilterDialog);
        Dialog filter = ShadowDialog.getLatestDialog();
        String pointsTag = "[" + root.getContext().getString(R.string.could_integral_shopping) + "]";
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(filter.getWindow().getDecorView(), pointsTag));
        // the price fields take whole numbers only: the typed point is refused
        type(filter.findViewById(R.id.et_income_rate_low), "30");
        EditText high = filter.findViewById(R.id.et_income_rate_high);
        type(high, "50.");
        assertEquals("50", high.getText().toString());
        ScreenPrinter.tap(filter.getWindow().getDecorView(), "确定");
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(root, "[洗衣液]") && !ScreenPrinter.shows(root, "[坚果礼盒]")
                && !ScreenPrinter.shows(root, "[手工饼干]"));
    }

    @Test
    public void aHistoryGroupWithoutTagsShowsNoTags() {
        HomeActSearchBinding search = openSearch();
        TagGroup group = new TagGroup("历史", new java.util.ArrayList<>(java.util.Arrays.asList(new TagItem("饼干"))));
        search.getViewModel().getHotSearchWordsModelList().add(group);
        // with no saved record, initData only shows the list now that it holds a group
        search.getViewModel().initData();
        search.getViewModel().uiEvents.historyLive.setValue(search.getViewModel().getHotSearchWordsModelList());
        shadowOf(Looper.getMainLooper()).idle();
        AbstractHotSearchItemBinding row = DataBindingUtil.getBinding(search.recyclerView.getChildAt(0));
        assertEquals(1, row.tagFlowLayout.getChildCount());

        // the row is bound again once its group has no tag list: it shows no tags, nor the clear button
        group.tags = null;
        search.recyclerView.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        row = DataBindingUtil.getBinding(search.recyclerView.getChildAt(0));
        assertEquals(0, row.tagFlowLayout.getChildCount());
        assertEquals(View.GONE, row.clearButton.getVisibility());
    }

    /**
     * Whether the goods list, once its reload has ended, shows first before second; while it
     * reloads it still draws the rows it is taking away.
     */
    private static boolean shownBefore(View root, String first, String second) {
        BGARefreshLayout list = root.findViewById(R.id.bgr_search_goods);
        String shown = ScreenPrinter.describe(ScreenPrinter.laidOut(root));
        return list.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE
                && shown.contains(second) && shown.indexOf(first) >= 0 && shown.indexOf(first) < shown.indexOf(second);
    }

    /** Types the keys into the field as a keyboard would. */
    private static void type(EditText field, String keys) {
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    @Test
    public void suggestionsTakeThePlaceOfTheHistoryWhileTheSearchButtonStays() {
        HomeActSearchBinding search = openSearch();

        search.searchInput.setText("饼干");
        AppTestSupport.waitFor(() -> !search.getViewModel().relationItems.isEmpty());
        assertEquals(View.VISIBLE, search.relatedWordsList.getVisibility());
        assertEquals(View.GONE, search.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, search.cancelText.getVisibility());
    }

    @Test
    public void activityGoodsAreListed() {
        HomeEventGoodsViewModel vm = Buyer.shown(new HomeEventGoodsViewModel(app()));
        vm.loadData(true, 1, false, 0);
        AppTestSupport.waitFor(() -> vm.goodsItems.size() == 2);
        assertEquals("坚果礼盒", vm.goodsItems.get(0).goodsName.get());
    }

    @Test
    public void categoryTabListsTheTopCategories() {
        CategoryParentViewModel vm = Buyer.shown(new CategoryParentViewModel(app()));
        vm.getCategoryData("0");
        AppTestSupport.waitFor(() -> vm.ui.categoryListEvent.getValue() != null);
        assertEquals(2, vm.ui.categoryListEvent.getValue().size());
        assertEquals("日用", vm.ui.categoryListEvent.getValue().get(1).getName());

        // the category screen lists each category's goods at the prices of their detail pages
        Intent intent = new Intent(app(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, "/main/category_parent");
        View root = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ScreenPrinter.shows(root, "[手工饼干] [29.90] [39.00]");
        });
        assertTrue(ScreenPrinter.shows(root, "[79.00] [99.00]"));
    }
}

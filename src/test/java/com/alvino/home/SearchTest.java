package com.alvino.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alvino.home.ui.viewmodel.HomeEventGoodsViewModel;
import com.alvino.home.ui.viewmodel.HomeGoodsViewModel;
import com.alvino.home.ui.viewmodel.HomeSearchViewModel;
import com.alvino.host.AppTestSupport;
import com.alvino.main.ui.viewmodel.CategoryParentViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search: a keyword goes into the history, the results page reloads with it and lists the
 * matching goods; the goods of an activity; the side tabs of the category tab.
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

    @Test
    public void keywordSearchListsMatchingGoodsAndKeepsHistory() {
        HomeSearchViewModel search = Buyer.shown(new HomeSearchViewModel(app()));
        HomeGoodsViewModel results = Buyer.shown(new HomeGoodsViewModel(app()));
        search.keyword.set("饼干");
        search.searchCommand.execute();
        AppTestSupport.waitFor(() -> results.uiState.refresh.getValue() != null);
        assertEquals("饼干", search.uiEvents.historyLive.getValue().get(0).tags.get(0).getText());

        results.loadData(true);
        AppTestSupport.waitFor(() -> results.goodsItems.size() > 0);
        assertEquals(1, results.goodsItems.size());
        assertEquals("手工饼干", results.goodsItems.get(0).name.get());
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
    }
}

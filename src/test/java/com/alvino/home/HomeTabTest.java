package com.alvino.home;

import static org.junit.Assert.assertEquals;

import com.alvino.home.adapter.home.GoodsAdapter;
import com.alvino.home.ui.viewmodel.HomeContentViewModel;
import com.alvino.home.ui.viewmodel.HomeEducationViewModel;
import com.alvino.home.ui.viewmodel.HomeGoodsListViewModel;
import com.alvino.home.ui.viewmodel.HomeViewModel;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Application;

import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.ShopApi;

/**
 * The home tab's data from the server stand-in: banners, category columns, activities, the
 * category tabs, the goods of one category page, the goods list's paging, and the education
 * column.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void homeDataFillsBannersColumnsActivitiesAndTabs() {
        HomeViewModel vm = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        // what the home fragment registers before it asks for data
        vm.getUC().getShowDialogEvent();
        vm.getUC().getDismissDialogEvent();
        // a tap on the share banner before the data came does nothing
        vm.shareClick.execute();
        vm.getHomeData();
        AppTestSupport.waitFor(() -> vm.tabState.dataLoaded.getValue() != null);
        assertEquals(2, vm.headBannerList.size());
        assertEquals(2, vm.typeCategoryItemList.size());
        assertEquals(1, vm.activities.size());

        vm.onGetCategory("0");
        AppTestSupport.waitFor(() -> vm.tabState.categoryTabs.getValue() != null);
        // the recommended tab first, then the top categories
        assertEquals(3, vm.tabState.categoryTabs.getValue().size());
        assertEquals("食品", vm.tabState.categoryTabs.getValue().get(1).getName());
    }

    @Test
    public void contentPageLoadsTheGoodsOfItsCategory() {
        HomeContentViewModel vm = new HomeContentViewModel((Application) RuntimeEnvironment.getApplication());
        vm.adapter = new GoodsAdapter(null);
        vm.loadData(true, 2);
        AppTestSupport.waitFor(() -> vm.uiEvents.finishRefresh.getValue() != null);
        assertEquals(1, vm.categoryGoods.size());
        assertEquals("洗衣液", vm.categoryGoods.get(0).getName());
    }

    @Test
    public void goodsListStopsLoadingMoreAfterAnEmptyPage() {
        HomeViewModel parent = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        HomeGoodsListViewModel vm = new HomeGoodsListViewModel(parent, "0",
                HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
        // all goods fit on page 1, so the page this load-more asks for is empty
        vm.loadData(false);
        AppTestSupport.waitFor(() -> parent.tabState.loadFinished.getValue() != null);
        assertEquals(0, vm.items.size());
        vm.loadData(false);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.nomore_loading),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void educationColumnShowsItsBlocks() {
        HomeEducationViewModel vm = new HomeEducationViewModel((Application) RuntimeEnvironment.getApplication());
        vm.getTopData();
        AppTestSupport.waitFor(() -> vm.topItems.size() == 2);
        assertEquals("学习中心", vm.modular3Name.get());
        assertEquals("http://127.0.0.1/img/edu6.png", vm.modular4SecondImage.get());
    }
}

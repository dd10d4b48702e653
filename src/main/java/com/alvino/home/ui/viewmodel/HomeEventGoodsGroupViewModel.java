/*
 * Holds the state for an activity-goods screen: the pager fragments, their tab titles, and a
 * drop-down category list. addTabLayoutTitle must run before addFragment, because it stores
 * showTab, showCoupon, categoryId, defaultTitle and the category list that addFragment reads.
 * toggleSortCommand loads the drop-down list through getSortData the first time it is opened.
 * setmTypeId then moves the highlight among sortItems and passes the chosen id to the first
 * fragment. categoryName decides the columnType given to every fragment.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.fragment.HomeEventGoodsFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * @Describe 活动商品分组 ViewModel
 */
public class HomeEventGoodsGroupViewModel extends BaseViewModel<HomeApiProxy> {
    /**
     * Uses the same ShopApi, MallApiImpl and HomeApiProxy model chain as the other home view
     * models.
     */
    public HomeEventGoodsGroupViewModel(Application application) {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    /**
     * Rebuilt by each addFragment call. setmTypeId relies on index 0 being a
     * HomeEventGoodsFragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds one title per fragment, in the same order as activitiesCategories, or only the default
     * title when there is no category list.
     */
    private String[] itemsTitle;
    public TitleState titleState = new TitleState();
    /**
     * When this equals 积分兑换, every fragment gets columnType 2; any other value, including null,
     * gives 1.
     */
    public String categoryName;//类目Name
    private List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> activitiesCategories;

    private long categoryId;
    private String defaultTitle;
    private boolean showTab;
    private boolean showCoupon;

    /**
     * Creates one fragment per category when tabs are shown and categories exist; otherwise it
     * creates a single fragment for categoryId and defaultTitle, with the category filter off.
     */
    public List<Fragment> addFragment() {
        fragments.clear();
        if (showTab && activitiesCategories != null && activitiesCategories.size() != 0) {
            for (HomeActivitiesCategoryResponse.ActivitiesCategoryBean activitiesCategory : activitiesCategories) {
                Fragment homeMainFragment = (Fragment) ARouter.getInstance().build("/home/fragment/event/goods")
                        .withBoolean("isShowTab", showTab)
                        .withBoolean("isShowCategory", true)
                        .withBoolean("isCoupon", showCoupon)
                        .withLong("id", activitiesCategory.getId())
                        .withString("categoryName", activitiesCategory.getName())
                        .withInt("columnType", "积分兑换".equals(getCategoryName()) ? 2 : 1)
                        .navigation();
                fragments.add(homeMainFragment);
            }
        } else {
            Fragment homeMainFragment = (Fragment) ARouter.getInstance().build("/home/fragment/event/goods")
                    .withBoolean("isShowTab", showTab)
                    .withBoolean("isCoupon", showCoupon)
                    .withLong("id", categoryId)
                    .withBoolean("isShowCategory", false)
                    .withString("categoryName", defaultTitle)
                    .withInt("columnType", !"积分兑换".equals(getCategoryName()) ? 1 : 2)
                    .navigation();
            fragments.add(homeMainFragment);
        }

        return fragments;
    }

    /**
     * Also sets selectedTab when defaultId matches a category id; a defaultId of -1 means no
     * preselection.
     */
    public void addTabLayoutTitle(HomeActivitiesCategoryResponse activitiesCategoryResponse, long id, String title, boolean showTab, long defaultId,boolean isCoupon) {
        this.categoryId = id;
        this.defaultTitle = title;
        this.showTab = showTab;
        this.showCoupon = isCoupon;
        if (activitiesCategoryResponse != null && activitiesCategoryResponse.getList() != null && activitiesCategoryResponse.getList().size() != 0) {
            activitiesCategories = activitiesCategoryResponse.getList();
            HomeActivitiesCategoryResponse.ActivitiesCategoryBean activitiesCategoryBean = new HomeActivitiesCategoryResponse.ActivitiesCategoryBean();
            activitiesCategoryBean.setId(id);
            activitiesCategoryBean.setName(AppContextHolder.getContext().getString(R.string.home_event_goods_tj));
            // Prepends a recommendation entry that carries the passed id. For example, [A(5),
            // B(7)] with id 3 becomes [tj(3), A, B], and defaultId 7 sets selectedTab to 2.
            activitiesCategories.add(0, activitiesCategoryBean);
            final int size = activitiesCategories.size();
            itemsTitle = new String[size];
            for (int i = 0; i < size; i++) {
                // If several entries share defaultId, the last matching index wins, because the
                // loop keeps overwriting selectedTab.
                if (defaultId != -1 && activitiesCategories.get(i).getId() == defaultId) {
                    selectedTab.set(i);
                }
                itemsTitle[i] = activitiesCategories.get(i).getName();
            }
        } else {
            // With no categories there is a single title, matching the single fragment that
            // addFragment builds in its else branch.
            itemsTitle = new String[]{title};
        }
    }

    public String[] getItemsTitle() {
        return itemsTitle;
    }

    public void setItemsTitle(String[] itemsTitle) {
        this.itemsTitle = itemsTitle;
    }

    // 获取分类数据
    public void getSortData() {
        // Always sends categoryId 0, whatever category this screen shows.
        final HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("categoryId", "0");
        model.getHomeCategory(queryParams)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        if (o != null && o instanceof HomeActivitiesCategoryResponse) {
                            HomeActivitiesCategoryResponse response = (HomeActivitiesCategoryResponse) o;
                            // In coupon mode the screen title comes from the response: 全部商品 when
                            // categoryId is 0, otherwise the response name, which is also kept as
                            // defaultTitle.
                            if (showCoupon) {
                                defaultTitle = response.getName();
                                titleState.title.setValue(categoryId == 0 ? "全部商品" : defaultTitle);
                            }
                            // A 全部分类 entry with id 0 is put first, so index 0 of sortItems matches
                            // the starting selectedIndex. The list is cleared before refilling, so
                            // items are not duplicated.
                            if (response.getList() != null && response.getList().size() != 0) {
                                HomeActivitiesCategoryResponse.ActivitiesCategoryBean activitiesCategoryBean = new HomeActivitiesCategoryResponse.ActivitiesCategoryBean();
                                activitiesCategoryBean.setName("全部分类");
                                activitiesCategoryBean.setId(0);
                                response.getList().add(0, activitiesCategoryBean);
                                sortItems.clear();
                                addItemList(response.getList());
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    //添加分类条目
    public void addItemList(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> homeActivitiesCategoryBeans) {
        // Each item receives its position i, which setmTypeId later gets back as selectedIndex.
        for (int i = 0; i < homeActivitiesCategoryBeans.size(); i++) {
            final EventGoodsGroupItemViewModel itemViewModel = new EventGoodsGroupItemViewModel(this, homeActivitiesCategoryBeans.get(i), i);
            sortItems.add(itemViewModel);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Index of the highlighted sort item. It starts at 0, which is the 全部分类 entry once data has
     * loaded.
     */
    private int selectedIndex = 0;

    //选中对应的下标
    public void setmTypeId(long typeId, int selectedIndex) {
        // Clicks are ignored while the drop-down is collapsed.
        if (!sortExpanded.get()) {
            return;
        }
        // Requires addFragment to have run. The old highlight is cleared, the new type id goes to
        // the first fragment, the new item is highlighted, and the drop-down closes.
        if (fragments.size() > 0) {
            sortItems.get(this.selectedIndex).upDataClick(false);
            ((HomeEventGoodsFragment) fragments.get(0)).setId(typeId);
            sortItems.get(selectedIndex).upDataClick(true);
            this.selectedIndex = selectedIndex;

            sortExpanded.set(false);
        }
    }

    public ObservableBoolean sortExpanded = new ObservableBoolean(false);//是否展示分类
    public ObservableList<EventGoodsGroupItemViewModel> sortItems = new ObservableArrayList<>();
    public ItemBinding<EventGoodsGroupItemViewModel> sortItemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_sort);
    public ObservableInt selectedTab = new ObservableInt(0);

    /**
     * Loads categories only while the list is empty, and toggles the drop-down at once, so it can
     * open before the data arrives.
     */
    public ActionCommand toggleSortCommand = new ActionCommand<>(new ActionCallback() { //显示分类
        @Override
        public void call() {
            if (sortItems.size() == 0) getSortData();//加载分类
            sortExpanded.set(!sortExpanded.get());
        }
    });

    /**
     * Carries the one-shot screen title that getSortData posts in coupon mode.
     */
    public class TitleState {
        public SingleLiveEvent<String> title = new SingleLiveEvent<>();
    }

}

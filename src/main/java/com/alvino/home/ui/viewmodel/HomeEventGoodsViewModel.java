/*
 * Loads paged goods for an activity or category screen and exposes them as item view models plus
 * one-shot UI events. loadData stores the activity id, category mode and first-category id, resets
 * the page on refresh, then calls onGetResultGoods. That method builds the query from the stored
 * state, the coupon flag and layoutType, and picks either the activity-goods or the category-goods
 * request. Both responses are handled the same way: rows are added through addGoodsItems, pageNum
 * advances only while the server reports more pages, and status and hasMore tell the view what to
 * show. onGetCategory separately fetches a category list and puts an extra entry first.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.CategoryGoodsBean;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeCagetoryGoodsResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;

public class HomeEventGoodsViewModel extends BaseViewModel<HomeApiProxy> {

    /**
     * Gap between list items: 10dp converted to pixels once, when the view model is built.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableBoolean integralSupport = new ObservableBoolean(false);

    //商品列表视图模型
    public ObservableList<CategoryGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * A value of 1 selects home_item_event_goods and any other value home_item_event_goods_two.
     * When integralSupport is false, onGetResultGoods also sends it as the integralSupport query:
     * 1 becomes "false" and anything else "true".
     */
    public ObservableInt layoutType = new ObservableInt(1);
    public me.tatarka.bindingcollectionadapter2.OnItemBind<CategoryGoodsItemViewModel> itemBinding = new me.tatarka.bindingcollectionadapter2.OnItemBind<CategoryGoodsItemViewModel>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, CategoryGoodsItemViewModel item) {
            // layoutType is read on every bind, so the layout follows its value at bind time, not
            // its value when the item was added.
            itemBinding.set(BR.viewModel, layoutType.get() == 1 ? R.layout.home_item_event_goods : R.layout.home_item_event_goods_two);
        }
    };

    /**
     * Page sent in the next request. It returns to firstPage on refresh and goes up by one only
     * after a response whose page count is higher.
     */
    private int pageNum = 1;
    private int firstPage = 1;
    private int pageSize = 10;
    /**
     * The value -1 means no id is sent. Otherwise it goes out as hotActivityId to the activity
     * endpoint, or as categoryId to the category endpoint.
     */
    private long hotActivityId;
    private long firstCategoryId;
    /**
     * When categoryMode or coupon is true, onGetResultGoods uses the category endpoint instead of
     * the activity one.
     */
    private boolean categoryMode;
    private boolean coupon;

    /**
     * Events the view observes. They are SingleLiveEvent fields, not observable bindings.
     */
    public HomeEventGoodsUiState uiState = new HomeEventGoodsUiState();

    //UI状态类
    public class HomeEventGoodsUiState {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        /**
         * Carries BaseMultiStateView constants, either STATE_EMPTY or STATE_CONTENT.
         */
        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();
        public SingleLiveEvent<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>> goodsList = new SingleLiveEvent<>();
    }

    public HomeEventGoodsViewModel(Application application) {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    /**
     * On page 1 the list is cleared before anything is added, so a refresh replaces the rows
     * instead of adding to them. A null list returns after that clear, which leaves page 1 empty.
     * Each row receives categoryMode, so all rows from one load share the same mode.
     */
    private void addGoodsItems(List<CategoryGoodsBean> lists) {
        if (pageNum == 1) {
            goodsItems.clear();
        }
        if (lists == null) {
            return;
        }
        for (CategoryGoodsBean goodsBean : lists) {
            CategoryGoodsItemViewModel categoryGoodsItemViewModel = new CategoryGoodsItemViewModel(this, goodsBean, categoryMode);
            goodsItems.add(categoryGoodsItemViewModel);
        }
    }

    /**
     * 加载数据
     *
     * @param fresh           是否刷新
     * @param hotActivityId   活动id
     */
    public void loadData(boolean fresh, long hotActivityId, boolean categoryMode, long firstCategoryId) {
        // The values are kept in fields so that later calls to onGetResultGoods, such as loading
        // the next page, reuse the same filters.
        this.hotActivityId = hotActivityId;
        this.categoryMode = categoryMode;
        this.firstCategoryId = firstCategoryId;
        // Without a refresh, the request uses the pageNum that the last successful response
        // already advanced.
        if (fresh) {
            pageNum = firstPage;
        }
        onGetResultGoods();
    }


    /**
     * Asks for the categories under id. When the list is non-empty, it inserts at index 0 an entry
     * whose id is the requested id (0 when id is empty) and whose name comes from a string
     * resource. An empty list is published as it came. A non-empty id must be numeric, because
     * Long.parseLong parses it.
     */
    @SuppressLint("CheckResult")
    public void onGetCategory(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("categoryId", id);
        model.getHomeCategory(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeEventGoodsViewModel.this)
                .doOnSubscribe(disposable -> {

                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        if (t != null && (t instanceof HomeActivitiesCategoryResponse)) {
                            HomeActivitiesCategoryResponse result = (HomeActivitiesCategoryResponse) t;
                            if (result != null && result.getList() != null && result.getList().size() != 0) {
                                HomeActivitiesCategoryResponse.ActivitiesCategoryBean activitiesCategoryBean = new HomeActivitiesCategoryResponse.ActivitiesCategoryBean();
                                activitiesCategoryBean.setId(StringUtils.isEmpty(id) ? 0 : Long.parseLong(id));
                                activitiesCategoryBean.setName(AppContextHolder.getContext().getString(R.string.could_mine_status_1));
                                result.getList().add(0, activitiesCategoryBean);
                            }
                            uiState.goodsList.setValue(result.getList());
                        }
                    }

                    @Override
                    public void printError(Object t) {
                        ToastUtils.showShort(t.toString());
                    }
                });
    }

    /**
     * Sends one page request built from the stored fields. The result lands in goodsItems and in
     * the uiState events.
     */
    @SuppressLint("CheckResult")
    public void onGetResultGoods() {
        // All query values are strings, so numbers are turned into text by joining them to "".
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", "" + pageNum);
        hashMap.put("pageSize", "" + pageSize);
        // The first-category filter is sent only when it is non-zero and coupon mode is off.
        if (firstCategoryId != 0 && !coupon) {
            hashMap.put("firstCategoryId", "" + firstCategoryId);
        }
        // Example: integralSupport false, coupon false and layoutType 2 send
        // integralSupport="true". If integralSupport is true, the key is left out.
        if (!integralSupport.get() && !coupon) {
            hashMap.put("integralSupport", layoutType.get() == 1 ? "false" : "true");
        }
        // Clearing before the request empties the page-1 list at once, while the new page is still
        // loading.
        if (pageNum == 1) {
            goodsItems.clear();
        }
        if (!categoryMode && !coupon) {
            if (hotActivityId != -1) {
                hashMap.put("hotActivityId", "" + hotActivityId);
            }

            // Activity branch: it uses the activity-goods endpoint, optionally filtered by
            // hotActivityId.
            model.getActivitiesGoods(hashMap)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(HomeEventGoodsViewModel.this)
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeWith(new HttpObserver() {
                        @Override
                        public void onResult(Object t) {
                            // loading is set to true on every result and every error, not only
                            // when data arrives.
                            uiState.loading.setValue(true);
                            if (t != null && (t instanceof HomeCagetoryGoodsResponse)) {
                                HomeCagetoryGoodsResponse result = (HomeCagetoryGoodsResponse) t;
                                // The empty state is shown only when nothing is on screen and the
                                // page has no data. An empty later page falls into the else branch
                                // instead and keeps the content state.
                                if (goodsItems.size() == 0 && (result.getDatas() == null || result.getDatas().size() == 0)) {
                                    uiState.status.setValue(BaseMultiStateView.STATE_EMPTY);
                                    uiState.hasMore.setValue(false);
                                } else {
                                    addGoodsItems(result.getDatas());
                                    // Example: pageNum 2 with 3 pages moves pageNum to 3 and sets
                                    // hasMore true. pageNum 3 with 3 pages leaves pageNum at 3 and
                                    // sets hasMore false.
                                    if (pageNum < result.getPages()) {
                                        pageNum++;
                                        uiState.hasMore.setValue(true);
                                    } else {
                                        uiState.hasMore.setValue(false);
                                    }
                                    uiState.status.setValue(BaseMultiStateView.STATE_CONTENT);
                                }

                            }
                        }

                        @Override
                        public void printError(Object t) {
                            uiState.loading.setValue(true);
                            ToastUtils.showShort(t.toString());
                        }
                    });
        } else {
            // In category mode the same field is sent under the key categoryId.
            if (hotActivityId != -1) {
                hashMap.put("categoryId", "" + hotActivityId);
            }
            // In coupon mode a non-zero firstCategoryId replaces the categoryId set just above,
            // because put overwrites the key.
            if (coupon && firstCategoryId != 0) {
                hashMap.put("categoryId", "" + firstCategoryId);
            }
            // Category branch: the response is handled exactly as in the activity branch above.
            model.getCategoryGoods(hashMap)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(HomeEventGoodsViewModel.this)
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeWith(new HttpObserver() {
                        @Override
                        public void onResult(Object t) {
                            uiState.loading.setValue(true);
                            if (t != null && (t instanceof HomeCagetoryGoodsResponse)) {
                                HomeCagetoryGoodsResponse result = (HomeCagetoryGoodsResponse) t;
                                if (goodsItems.size() == 0 && (result.getDatas() == null || result.getDatas().size() == 0)) {
                                    uiState.status.setValue(BaseMultiStateView.STATE_EMPTY);
                                    uiState.hasMore.setValue(false);
                                } else {
                                    addGoodsItems(result.getDatas());
                                    if (pageNum < result.getPages()) {
                                        pageNum++;
                                        uiState.hasMore.setValue(true);
                                    } else {
                                        uiState.hasMore.setValue(false);
                                    }
                                    uiState.status.setValue(BaseMultiStateView.STATE_CONTENT);
                                }

                            }
                        }

                        @Override
                        public void printError(Object t) {
                            uiState.loading.setValue(true);
                            ToastUtils.showShort(t.toString());
                        }
                    });
        }


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The flag is read on the next onGetResultGoods call. When set, that call uses the category
     * endpoint and leaves out the firstCategoryId and integralSupport keys.
     */
    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

}

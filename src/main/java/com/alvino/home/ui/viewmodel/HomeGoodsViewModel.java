/*
 * Runs a paged goods search whose parameters and row layout come from RxBus events. The
 * constructor subscribes to SingleRowHolder events, which switch layoutType and margins, and to
 * StringMapHolder events, which replace the search parameters, reset to page 1 and fire refresh.
 * loadData writes pageNum into searchParams and calls onGetResultGoods. The response sets pageNum
 * and totalPages from the server's page info, and the next loadData uses them to decide whether to
 * stop. addGoodsToCar is a separate cart request that shows a dialog and a toast.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.entity.search.GoodsListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;
import unnamed.SingleRowHolder;
import unnamed.StringMapHolder;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;

//界面viewModel，controller
public class HomeGoodsViewModel extends BaseViewModel<HomeApiProxy> {

    /**
     * pageNum and totalPages both start at 1, so calling loadData(false) before any response shows
     * the "no more" toast and sends no request.
     */
    private int pageNum = 1;
    private int totalPages = 1;

    /**
     * A value of 2 selects home_item_goods_two; any other value selects home_item_goods_one.
     */
    public ObservableInt layoutType = new ObservableInt(1);
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * 10dp in single-row mode, otherwise 0.
     */
    public ObservableInt itemTopMargin = new ObservableInt(0);

    public HomeGoodsUiState uiState = new HomeGoodsUiState();

    /**
     * Both subscriptions are passed to addSubscribe when they are created.
     */
    private Disposable layoutSubscription;
    private Disposable hasMapSubscription;

    /**
     * StringMapHolder events replace the whole map, and loadData writes its pageNum key. The same
     * map instance is sent with every search request.
     */
    private HashMap<String, String> searchParams = new HashMap<>();

    //商品列表视图模型
    public ObservableList<HomeGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsItemViewModel> itemBinding = new me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsItemViewModel>() {
        @Override
        public void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, HomeGoodsItemViewModel item) {
            itemBinding.set(BR.viewModel, layoutType.get() == 2 ? R.layout.home_item_goods_two : R.layout.home_item_goods_one);
        }
    };

    //UI状态类
    public class HomeGoodsUiState {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refresh = new SingleLiveEvent<>();
    }

    public HomeGoodsViewModel(@NonNull Application application) {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
        initSubscriptions();
    }


    /**
     * Page 1 clears the list first. lists must not be null, because it is iterated directly; the
     * caller checks getDatas() before calling.
     */
    private void addGoodsItems(List<GoodsBean> lists) {
        if (pageNum == 1) {
            goodsItems.clear();
        }
        for (GoodsBean goodsBean : lists) {
            HomeGoodsItemViewModel goodsItemViewModel = new HomeGoodsItemViewModel(this, goodsBean);
            goodsItems.add(goodsItemViewModel);
        }
    }

    private void initSubscriptions() {
        layoutSubscription = RxBus.getDefault()
                .toObservable(SingleRowHolder.class)
                .subscribe(new Consumer<SingleRowHolder>() {
                    @Override
                    public void accept(@NonNull SingleRowHolder holder) throws Exception {
                        // A single-row event sets layoutType 2 and a 10dp top margin. Otherwise it
                        // sets layoutType 1 and a margin of 0.
                        layoutType.set(holder.isSingleRow() ? 2 : 1);
                        itemSpacing.set(holder.isSingleRow() ? DensityUtils.dp2px(10.0F) : DensityUtils.dp2px(10.0F));
                        itemTopMargin.set(holder.isSingleRow() ? DensityUtils.dp2px(10.0F) : 0);
                    }
                });

        hasMapSubscription = RxBus.getDefault()
                .toObservable(StringMapHolder.class)
                .subscribe(new Consumer<StringMapHolder>() {
                    @Override
                    public void accept(@NonNull StringMapHolder holder) throws Exception {
                        if (holder != null && holder.getHasMap() != null) {
                            // Clearing before putAll keeps keys from an earlier search out of the
                            // new one. No request starts here; the new search runs on the next
                            // loadData call.
                            searchParams.clear();
                            searchParams.putAll(holder.getHasMap());
                            pageNum = 1;
                            goodsItems.clear();
                            uiState.refresh.setValue(true);
                        }
                    }
                });

        addSubscribe(layoutSubscription);
        addSubscribe(hasMapSubscription);
    }

    @SuppressLint("CheckResult")
    private void onGetResultGoods(HashMap<String, String> hashMap) {
        model.onSearchGoodsList(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeGoodsViewModel.this)
                .doOnSubscribe(disposable -> {
                    // The dialog appears only for the first page, so loading more pages happens
                    // without it.
                    if (pageNum == 1) {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(@NonNull Object t) {
                        dismissDialog();
                        uiState.loading.setValue(true);
                        if (t != null && (t instanceof GoodsListResponse)) {
                            GoodsListResponse response = (GoodsListResponse) t;
                            // When getContains() is false the response counts as having no data,
                            // and on page 1 the list is cleared.
                            if (!response.getContains()) {
                                response = null;
                                if (pageNum == 1) {
                                    goodsItems.clear();
                                }
                            }
                            // With no rows shown and no data, it shows the empty state. If rows
                            // are present but getContains() was false, neither branch runs and the
                            // list, pageNum and hasMore stay unchanged.
                            if (goodsItems.size() == 0 && (response == null || response.getPage().getDatas() == null || response.getPage().getDatas().size() == 0)) {
                                uiState.status.setValue(BaseMultiStateView.STATE_EMPTY);
                            } else if (response != null && response.getPage().getDatas() != null) {
                                addGoodsItems(response.getPage().getDatas());
                                // The page number comes from the server's answer, not from the
                                // local value. Example: the server returns pageNum 3 with 5 pages,
                                // so hasMore becomes true.
                                pageNum = response.getPage().getPageNum();
                                totalPages = response.getPage().getPages();
                                uiState.hasMore.setValue(pageNum < totalPages);
                                uiState.status.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(@NonNull Object t) {
                        dismissDialog();
                        uiState.loading.setValue(true);
                        // An error on the first page with no rows shows the fail state. Otherwise
                        // pageNum goes back one step so the next loadData asks for the same page
                        // again. Example: loadData moved 2 to 3, the request failed, pageNum
                        // returns to 2, and the next call requests 3.
                        if (pageNum == 1 && goodsItems.size() == 0) {
                            uiState.status.setValue(BaseMultiStateView.STATE_FAIL);
                        } else {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ToastUtils.showShort(t.toString());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void addGoodsToCar(AddCarRequest addCarRequest) {
        model.addCarGodsBean(addCarRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeGoodsViewModel.this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(@NonNull Object t) {
                        dismissDialog();
                        if (t != null) {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_search_goods_add_car_suc));
                        }
                    }

                    @Override
                    public void printError(@NonNull Object t) {
                        dismissDialog();
                        ToastUtils.showShort(t.toString());
                    }
                });
    }

    public void loadData(boolean fresh) {
        // Example: pageNum 2 with totalPages 3 requests page 3. pageNum 3 with totalPages 3 shows
        // the "no more" toast and returns.
        if (!fresh && pageNum == totalPages) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        // A refresh goes back to page 1; otherwise it moves one page forward. The number is stored
        // in searchParams so the request carries it.
        pageNum = !fresh ? pageNum + 1 : 1;
        searchParams.put("pageNum", "" + pageNum);
        onGetResultGoods(searchParams);
    }

}

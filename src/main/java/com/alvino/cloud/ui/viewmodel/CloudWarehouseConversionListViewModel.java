/*
 * Loads the list of goods offered for exchange page by page into a bindable list of
 * GoodsItemViewModel rows. onLoadData sets the paging parameters and goodsSearch runs the request.
 * The result handler clears the list, fills it or marks it empty, then reports through the uiState
 * events and the optional ViewStateListener. pageNum is read when the response arrives and
 * advanced only after a page that is not the last, so a refresh must come before any load-more for
 * paging to start at 1.
 */
package com.alvino.cloud.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.CloudApis;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;
import unnamed.WarehouseApi;
import unnamed.WarehouseApiService;

/**
 * 兑换列表
 */
public class CloudWarehouseConversionListViewModel extends BaseViewModel<WarehouseApi> {
    //封装一个界面发生改变的观察者
    public CloudWarehouseConversionListViewModel.ConversionUiState uiState = new CloudWarehouseConversionListViewModel.ConversionUiState();
    /**
     * Rows for the exchange list; each row keeps a reference to this view model.
     */
    public ObservableList<GoodsItemViewModel> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<GoodsItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.viewModel, R.layout.cloud_item_exchange);
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    private ViewStateListener viewCallback;
    /**
     * Next page to request; it stays 0 until a refresh sets it to 1, and each result that is not
     * the last page moves it forward by one.
     */
    private int pageNum;
    /**
     * Twenty rows per page, unlike the ten used by the order and income lists.
     */
    private int pageSize = 20;

    public CloudWarehouseConversionListViewModel(Application application) {
        super(application, WarehouseApi.getInstance(CloudApis.getInstance(ApiClient.getInstance().create(WarehouseApiService.class))));
    }

    public void initData(ViewStateListener callback) {
        this.viewCallback = callback;
    }

    /**
     * A refresh resets to page 1 so the result handler replaces the rows; otherwise the page
     * advanced by the last result is requested. Returns without a request when no model was
     * supplied.
     */
    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {
        if (this.model == null) {
            return;
        }
        if (isRefresh) {
            pageNum = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        goodsSearch(map);
    }

    /**
     * Sends only the paging parameters; unlike the order list there is no status filter.
     */
    public void goodsSearch(HashMap<String, String> map) {
        this.model.goodsSearch(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // Ends the refresh indicator first so that it stops on every successful
                        // result, including a null or unexpected payload.
                        uiState.refreshFinished.setValue(true);
                        if (o == null)
                            return;
                        if (o instanceof CloudGoodsListResponse) {
                            CloudGoodsListResponse response = (CloudGoodsListResponse) o;
                            // Clearing here keeps the old rows on screen until page 1 actually
                            // arrives.
                            if (pageNum == 1) {
                                items.clear();
                            }
                            // Shows the empty state only when the list holds nothing and the page
                            // brought no data; an empty later page keeps the existing rows.
                            if (items.size() == 0 && (response == null || response.getDatas() == null || response.getDatas().size() == 0)) {
                                uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (viewCallback != null)
                                    viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addItems(response.getDatas());
                                // Example: pages = 2 and pageNum = 1 gives pageNum 2 with hasMore
                                // true; the next result for page 2 gives hasMore false and pageNum
                                // stays 2.
                                if (pageNum < response.getPages()) {
                                    pageNum++;
                                    uiState.hasMore.setValue(true);
                                } else {
                                    uiState.hasMore.setValue(false);
                                }
                                uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (viewCallback != null)
                                    viewCallback.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // On failure the dialog is closed, the refresh indicator is stopped, the
                        // error text is shown as a toast and the screen switches to the empty
                        // state.
                        dismissDialog();
                        uiState.refreshFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * A null list adds nothing; otherwise each bean becomes one appended row in response order.
     */
    private void addItems(List<CloudGoodsListResponse.DatasBean> list) {
        if (list == null)
            return;
        for (CloudGoodsListResponse.DatasBean bean : list) {
            GoodsItemViewModel goodsItemViewModel = new GoodsItemViewModel(this, bean);
            items.add(goodsItemViewModel);
        }
    }

    public class ConversionUiState {
        public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }
}

/*
 * Loads one status tab of warehouse orders page by page into a bindable list of item view models.
 * onLoadData builds the paging parameters, warehouseOrderList adds the status filter and runs the
 * request, and its result handler clears the list, fills it or marks it empty. The handler then
 * reports to the screen through the uiState events and the optional ViewStateListener. pageNum is
 * shared between a request and its result: it is read when the response arrives to decide whether
 * to clear the list, and it is advanced only after a page that is not the last. initData should
 * run before loading so that state changes reach the screen.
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
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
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

public class CloudMineWarehouseListViewModel extends BaseViewModel<WarehouseApi> {

    /**
     * Rows bound to the RecyclerView through itemBinding; each entry wraps one order from a
     * response and is replaced or appended by the result handler.
     */
    public ObservableList<CloudWarehouseOrderItemViewModel> items = new ObservableArrayList<>();
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10));
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CloudWarehouseOrderItemViewModel> itemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.viewModel, R.layout.cloud_item_warehouse);
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * Order status filter: 0 adds no filter, and any other value is sent as the status parameter
     * on every request.
     */
    public ObservableInt status = new ObservableInt();
    /**
     * Page to request next; it stays 0 until a refresh sets it to 1, and after each page that is
     * not the last it is advanced so the next load-more fetches the following page.
     */
    private int pageNum;
    private int pageSize = 10;
    private ViewStateListener viewCallback;

    public CloudMineWarehouseListViewModel(Application application) {
        super(application, WarehouseApi.getInstance(CloudApis.getInstance(ApiClient.getInstance().create(WarehouseApiService.class))));
    }

    /**
     * Stores the screen callback that switches between the empty and content states; without it
     * the success path reports state only through uiState.
     */
    public void initData(ViewStateListener callback) {
        this.viewCallback = callback;
    }

    //封装一个界面发生改变的观察者
    public CloudMineWarehouseListViewModel.ListUiState uiState = new CloudMineWarehouseListViewModel.ListUiState();

    public class ListUiState {
        public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }

    /**
     * A refresh resets to page 1 so that the result handler clears the old rows; a load-more
     * reuses the page advanced by the previous result. Returns without a request when no model was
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
        warehouseOrderList(map);
    }

    public void warehouseOrderList(HashMap<String, String> map) {
        if (status.get() != 0)
            map.put("status", "" + status.get());
        this.model.warehouseOrderList(map)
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
                        // Stops the pull-to-refresh indicator before any checks, so it also stops
                        // when the payload is null or of another type.
                        uiState.refreshFinished.setValue(true);
                        if (o == null)
                            return;
                        if (o instanceof CloudWarehouseOrderListResponse) {
                            CloudWarehouseOrderListResponse response = (CloudWarehouseOrderListResponse) o;
                            // The list is cleared when the result arrives, not before the request,
                            // so the old rows stay visible while page 1 loads.
                            if (pageNum == 1) {
                                items.clear();
                            }
                            // The empty state appears only when nothing is listed at all; an empty
                            // later page with rows already shown goes to the else branch and only
                            // updates hasMore.
                            if (items.size() == 0 && (response == null || response.getDatas() == null || response.getDatas().size() == 0)) {
                                uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (viewCallback != null)
                                    viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addItems(response.getDatas());
                                // Example: with 3 pages, a result for page 1 moves pageNum to 2
                                // and reports more; a result for page 3 leaves pageNum at 3 and
                                // reports no more.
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
                        dismissDialog();
                        uiState.refreshFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * Wraps each bean in an item view model that holds a reference to this view model; a null list
     * adds nothing.
     */
    private void addItems(List<CloudWarehouseOrderListResponse.DatasBean> list) {
        if (list == null)
            return;
        for (CloudWarehouseOrderListResponse.DatasBean bean : list) {
            CloudWarehouseOrderItemViewModel itemViewModel = new CloudWarehouseOrderItemViewModel(this, bean);
            items.add(itemViewModel);
        }
    }

}

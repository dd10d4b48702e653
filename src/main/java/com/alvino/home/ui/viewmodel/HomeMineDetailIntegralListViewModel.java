/*
 * Loads the points-record list one page at a time. onLoadData(refresh) requests page pageNum with
 * a page size of 10, optionally filtered by type. On success it replaces or appends items,
 * advances pageNum only while more pages remain, and reports the outcome through uiEvents and,
 * when initData supplied one, through the stateView listener. Both the success and the error paths
 * set refreshing so that the refresh indicator can stop.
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
import com.alvino.mvvm.entity.integral.IntegralListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.IntegralApiProxy;
import unnamed.IntegralApi;
import unnamed.ShopApiDelegate;
import unnamed.SingleLiveEvent;
import unnamed.ViewStateListener;

public class HomeMineDetailIntegralListViewModel extends BaseViewModel<IntegralApiProxy> {
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt bgColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableList<IntegralRecordItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<IntegralRecordItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_integral_detail);
    /**
     * When 0, no type filter is sent; any other value is sent as a string under "type".
     */
    public ObservableInt type = new ObservableInt();
    /**
     * Stays 0 until a refresh sets it to 1; it names the next page to request.
     */
    private int pageNum;
    private int pageSize = 10;

    public UiEvents uiEvents = new UiEvents();
    private ViewStateListener stateView;

    public HomeMineDetailIntegralListViewModel(@NonNull Application application) {
        super(application, IntegralApiProxy.getInstance(ShopApiDelegate.getInstance(ApiClient.getInstance().create(IntegralApi.class))));
    }

    /**
     * Appends to items without clearing; onLoadData clears the list first when page 1 should
     * replace it.
     */
    private void addItems(List<IntegralListResponse.DatasBean> datasBeans) {
        for (IntegralListResponse.DatasBean dataBean : datasBeans) {
            IntegralRecordItemViewModel itemViewModel = new IntegralRecordItemViewModel(this, dataBean);
            items.add(itemViewModel);
        }
    }


    /**
     * Optional listener that receives the same empty or content state as uiEvents.viewState.
     */
    public void initData(ViewStateListener stateView) {
        this.stateView = stateView;
    }


    @SuppressLint("CheckResult")
    public void onLoadData(boolean refresh) {
        //网络请求
        if (model == null) return;
        if (refresh) {
            pageNum = 1;
        }
        // All parameters are sent as strings.
        HashMap map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        if (type.get() != 0) {
            map.put("type", type.get() + "");
        }

        model.onIntegralList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribeWith(new HttpObserver() {
                    /**
                     * @param data 请求成功返回的数据
                     */
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        // Set on every response, with or without data, so the pull-to-refresh
                        // indicator ends.
                        uiEvents.refreshing.setValue(true);
                        if (null != data) {
                            IntegralListResponse rsp = (IntegralListResponse) data;
                            // The empty state is shown when nothing is listed yet or page 1 comes
                            // back empty. An empty later page keeps the current items.
                            if ((items.size() == 0 || pageNum == 1) && (rsp == null || rsp.getDatas() == null || rsp.getDatas().size() == 0)) {
                                // 无数据
                                items.clear();
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (null != stateView) {
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                // Page 1 replaces the list; later pages append to it.
                                if (pageNum == 1) {
                                    items.clear();
                                }
                                if (rsp.getDatas() != null) {
                                    addItems(rsp.getDatas());
                                }
                                // pageNum only moves forward while it is below the server's page
                                // count.
                                if (pageNum < rsp.getPages()) {
                                    pageNum++;
                                    uiEvents.loadMore.setValue(true);
                                } else {
                                    uiEvents.loadMore.setValue(false);
                                }

                                // 加载成功
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (null != stateView) {
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }
                    }

                    /**
                     * 错误返回提示
                     */
                    @Override
                    public void printError(Object errorMessage) {
                        // The error path leaves pageNum unchanged, so the next load asks for the
                        // same page again.
                        uiEvents.refreshing.setValue(true);
                        dismissDialog();
                        if (null != errorMessage)
                            ToastUtils.showShort(errorMessage.toString());
                    }
                });

    }

    /**
     * SingleLiveEvent values the page observes for refresh completion, more data and view state.
     */
    public class UiEvents {

        /**
         * 下拉刷新是否完成
         */
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
        /**
         * 是否还有更多数据
         */
        public SingleLiveEvent<Boolean> loadMore = new SingleLiveEvent<>();

        /**
         * 界面状态
         */
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }


}

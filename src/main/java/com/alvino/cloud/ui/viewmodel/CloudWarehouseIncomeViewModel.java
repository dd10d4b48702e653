/*
 * Drives the warehouse income screen: a summary of accumulated, current and withdrawable amounts
 * at the top, and a paged list of account records below. A refresh from onLoadData fetches both
 * the summary through liveAccountInfo and page 1 of the records; a load-more fetches only the next
 * page of records. The summary handler formats the amounts into display strings, and the list
 * handler clears, fills or empties the list and reports through uiState and the optional
 * ViewStateListener. The commands handle going back, opening withdrawal and asking the screen to
 * show its filter.
 */
package com.alvino.cloud.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseAccountRecordListResponse;
import com.alvino.mvvm.entity.cloud.WarehouseHomeListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.CloudApis;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;
import unnamed.WarehouseApi;
import unnamed.WarehouseApiService;

/**
 * 仓储 收益 界面
 */
public class CloudWarehouseIncomeViewModel extends BaseViewModel<WarehouseApi> {

    /**
     * Layout settings for the record list: one column with a 1dp divider line.
     */
    public ObservableInt spanCount = new ObservableInt(1);
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(1));
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_line_E7E7E7));
    /**
     * The formatted accumulated amount; totalIncomeText is built from it, so it must be set before
     * that text.
     */
    public ObservableField<String> accumulativeAmount = new ObservableField<>(); // "累计收益"
    public ObservableField<String> totalIncomeText = new ObservableField<>();   //总收入
    public ObservableField<String> outAmountText = new ObservableField<>();         //可提现
    public ObservableField<String> amountText = new ObservableField<>();
    /**
     * The formatted withdrawable amount, also used to build outAmountText.
     */
    public ObservableField<String> outAmount = new ObservableField<>();  //可提现
    private ViewStateListener viewCallback;
    /**
     * Next record page; it stays 0 until a refresh sets it to 1, and each page that is not the
     * last advances it.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    public ObservableList<CloudWarehouseIncomeItemViewModel> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CloudWarehouseIncomeItemViewModel> itemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.viewModel, R.layout.cloud_item_warehouse_income);

    public CloudWarehouseIncomeViewModel(@NonNull Application application) {
        super(application, WarehouseApi.getInstance(CloudApis.getInstance(ApiClient.getInstance().create(WarehouseApiService.class))));
    }

    public void initData(ViewStateListener callback) {
        this.viewCallback = callback;
    }

    public CloudWarehouseIncomeViewModel.IncomeUiState uiState = new CloudWarehouseIncomeViewModel.IncomeUiState();

    public class IncomeUiState {
        public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
        /**
         * Event that asks the screen to show its filter; it is sent by showDetailCommand.
         */
        public SingleLiveEvent<Boolean> showFilter = new SingleLiveEvent<>();
    }

    //返回按钮事件
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    //提现
    public BindingCommand withdrawCommand = new BindingCommand(new ActionCallback() {
        // Opens the withdrawal screen with businessType 2; this view model does not finish, so it
        // stays underneath.
        @Override
        public void call() {
            //跳转提现界面
            ARouter.getInstance().build("/live/live/withdrawal")
                    .withInt("businessType", 2)
                    .navigation();
        }
    });
    //进行筛选展示
    public BindingCommand showDetailCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Only posts an event; the screen decides how to show the filter.
            uiState.showFilter.setValue(true);
        }
    });

    /**
     * Fetches the summary once per refresh. Unlike the list request it does not touch
     * refreshFinished, and an error only shows a toast, leaving the previous amounts in place.
     */
    public void liveAccountInfo() {
        this.model.warehouseHome()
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
                        if (o == null)
                            return;
                        if (o instanceof WarehouseHomeListResponse) {
                            WarehouseHomeListResponse response = (WarehouseHomeListResponse) o;
                            // Each amount is formatted by NumberUtils.formatPrice before display,
                            // and the composed texts below read these formatted values.
                            accumulativeAmount.set(NumberUtils.formatPrice(response.getAccumulativeAmount()));
                            amountText.set(NumberUtils.formatPrice(response.getAmount()));
                            outAmount.set(NumberUtils.formatPrice(response.getOutAmount()));

                            // Builds the labelled lines, for example "总收入 ¥ " followed by the
                            // formatted accumulated amount.
                            totalIncomeText.set("总收入 ¥ " + accumulativeAmount.get());
                            outAmountText.set(AppContextHolder.getContext().getResources().getString(R.string.could_out_money) + " ¥ " + outAmount.get());

                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * A refresh resets to page 1 and also reloads the summary, so two requests run together, each
     * with its own loading dialog; a load-more requests only the next record page. Returns without
     * a request when no model was supplied.
     */
    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {
        if (this.model == null) {
            return;
        }
        if (isRefresh) {
            pageNum = 1;
            liveAccountInfo();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        warehouseAccountRecordList(map);
    }

    public void warehouseAccountRecordList(HashMap<String, String> map) {
        this.model.warehouseAccountRecordList(map)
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
                        // Stops the refresh indicator on every successful result, before the
                        // payload is checked.
                        uiState.refreshFinished.setValue(true);
                        if (o == null)
                            return;
                        if (o instanceof CloudWarehouseAccountRecordListResponse) {
                            CloudWarehouseAccountRecordListResponse response = (CloudWarehouseAccountRecordListResponse) o;
                            // Clearing on arrival keeps the old records visible while page 1
                            // loads.
                            if (pageNum == 1) {
                                items.clear();
                            }
                            // The empty state appears only when no records are listed at all; an
                            // empty later page leaves the existing rows and only updates hasMore.
                            if (items.size() == 0 && (response == null || response.getDatas() == null || response.getDatas().size() == 0)) {
                                uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (viewCallback != null)
                                    viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                List<CloudWarehouseAccountRecordListResponse.DatasBean> list = response.getDatas();
                                addItems(list);
                                // Example: with 4 pages, a result for page 3 sets pageNum to 4 and
                                // hasMore true; the result for page 4 sets hasMore false.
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
                        // Failure stops the refresh indicator, shows the error as a toast and
                        // switches the screen to the empty state.
                        uiState.refreshFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * Appends one CloudWarehouseIncomeItemViewModel per record in response order; a null list adds
     * nothing.
     */
    private void addItems(List<CloudWarehouseAccountRecordListResponse.DatasBean> list) {
        if (list == null)
            return;
        for (CloudWarehouseAccountRecordListResponse.DatasBean bean : list) {
            CloudWarehouseIncomeItemViewModel itemViewModel = new CloudWarehouseIncomeItemViewModel(this, bean);
            items.add(itemViewModel);
        }
    }

    /**
     * Only delegates to the base class; nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}

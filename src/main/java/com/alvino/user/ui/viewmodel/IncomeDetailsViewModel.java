/*
 * Loads a user's income detail records page by page and exposes them as a bindable list for a
 * data-bound screen. A caller sets the user id, may pass a ViewStateListener through initData,
 * then calls onLoadData with true to refresh or false to fetch the next page. Each response wraps
 * its records in IncomeDetailsItemViewModel rows and advances the shared pageNum cursor. It
 * reports the empty or content state both through the UiEvents live events and to the listener.
 * Failures only hide loading and show a toast, leaving the rows and the page cursor untouched.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.profit.IncomeDetailsResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.jetbrains.annotations.NotNull;
import unnamed.ProfitService;
import unnamed.ProfitModel;
import unnamed.ProfitRepository;
import unnamed.SingleLiveEvent;
import unnamed.ViewStateListener;

public class IncomeDetailsViewModel extends BaseViewModel<ProfitModel> {

    /**
     * Fixed list padding of 10 dp, converted to pixels once when the view model is created.
     */
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt bgColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    //列表项
    public ObservableList<IncomeDetailsItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each row view model to the viewModel variable of the row layout.
     */
    public ItemBinding<IncomeDetailsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_income_details);
    public ObservableField<String> userId = new ObservableField<>();

    /**
     * Page cursor for the next load-more request; it starts at 0, so a first call with isRefresh
     * false asks for page 0.
     */
    private int pageNum;
    private int pageSize = 10;
    public UiEvents events = new UiEvents();

    /**
     * Optional listener set by initData; every use is null-checked, and state is published through
     * events whether or not it is set.
     */
    private ViewStateListener view;

    /**
     * One-shot events for the screen: hideLoading after every response or error, hasMore after
     * each result not shown as empty, and viewState mirroring what the listener receives.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> hideLoading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }

    public IncomeDetailsViewModel(@NonNull @NotNull Application application) {
        super(application, ProfitModel.getInstance(ProfitRepository.getInstance(ApiClient.getInstance().create(ProfitService.class))));
    }

    /**
     * Appends one row view model per record and passes this view model as the row's parent;
     * existing rows are kept, so clearing is left to the caller.
     */
    private void addItems(List<IncomeDetailsResponse.DatasBean> goodsDesc) {
        for (IncomeDetailsResponse.DatasBean record : goodsDesc) {
            IncomeDetailsItemViewModel item = new IncomeDetailsItemViewModel(this, record);
            items.add(item);
        }
    }

    /**
     * 初始化页面的时候
     */
    public void initData(ViewStateListener viewStateListener) {
        view = viewStateListener;
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {
        // Without a model the call returns before any request is made or any event fires.
        if (model == null) {
            return;
        }
        // Rows are not cleared here; the old list stays visible until the page-1 response arrives.
        // pageNum itself changes only when a response arrives.
        final int requestPage = isRefresh ? 1 : pageNum;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", requestPage + "");
        hashMap.put("pageSize", pageSize + "");
        hashMap.put("userId", userId.get());
        // Runs the request through the shared scheduler and error transformers and hands the
        // subscription to this view model; the empty doOnSubscribe lambda does nothing.
        model.profitDetails(hashMap).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(disposable -> {

        })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        events.hideLoading.setValue(true);
                        if (result != null) {
                            // The page is committed only once it has arrived, so a failed request
                            // leaves the cursor where it was.
                            pageNum = requestPage;
                            Log.e("Tag", result.toString());
                            IncomeDetailsResponse obj = (IncomeDetailsResponse) result;
                            // The empty state is shown while the list has no rows or a refresh
                            // returns none; an empty later page keeps the rows already loaded.
                            if ((items.size() == 0 || pageNum == 1) && (obj == null
                                    || obj.getRecords() == null
                                    || obj.getRecords().size() == 0)) {
                                //如果items没数据  items获得个数也是零  页面展示无数据
                                items.clear();
                                events.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (view != null) {
                                    view.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                if (pageNum == 1) {
                                    items.clear();
                                }
                                if (obj.getRecords() != null) {
                                    addItems(obj.getRecords());
                                }
                                // Moves the cursor past the page just shown while more pages
                                // remain: with 3 pages, a refresh leaves pageNum at 2 with hasMore
                                // true, and the page-3 response leaves pageNum at 3 with hasMore
                                // false.
                                if (pageNum < obj.getPages()) {
                                    pageNum++;
                                    events.hasMore.setValue(true);
                                } else {
                                    events.hasMore.setValue(false);
                                }
                                events.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (view != null) {
                                    view.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }

                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        // Only loading is hidden; the rows, the view state and pageNum stay as
                        // they were, so a retry asks for the same page.
                        events.hideLoading.setValue(true);
                        dismissDialog();
                        if (msg != null) {
                            ToastUtils.showShort(msg.toString());
                        }
                    }
                });
    }

    public void setUserId(String userId) {
        this.userId.set(userId);
    }

}

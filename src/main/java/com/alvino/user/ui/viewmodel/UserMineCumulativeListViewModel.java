/*
 * Loads cumulative profit records a page at a time and exposes them as bindable rows for a list
 * screen. onLoadData sends pageNum, pageSize and the current flowType to the profit model. Its
 * response handler then replaces or extends items, moves pageNum forward and publishes refresh,
 * more-pages and page-state events through uiState. The page state is also mirrored to the
 * optional listener stored by initData. pageNum is shared between calls: a refresh restarts it at
 * 1, and each successful page with more to come leaves it one ahead for the next load-more.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.profit.CumulativeListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.jetbrains.annotations.NotNull;
import unnamed.ProfitModel;
import unnamed.ProfitRepository;
import unnamed.ProfitService;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;

public class UserMineCumulativeListViewModel extends BaseViewModel<ProfitModel> {

    /**
     * Padding of 10 dp, converted to pixels once when the view model is built.
     */
    public ObservableInt paddingPx = new ObservableInt(DensityUtils.dp2px(10.0F));
    /**
     * Background color, read once from resources through the application context at construction.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.pass_view_rect_input));
    /**
     * Every element is a CumulativeListItemViewModel created in addItems; itemBinding binds each
     * one to the viewModel variable of the row layout.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    public ItemBinding<Object> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_cumlative_detail);
    /**
     * Rows requested per page, sent as pageSize on every request.
     */
    private int pageSize = 10;
    /**
     * Page a load-more asks for. It starts at 0, is set to the requested page on each non-null
     * response, and is then raised by one while pages remain.
     */
    private int pageNum;
    /**
     * Read when each request is built, so a change only takes effect on the next load; it reads 0
     * until the view sets another value.
     */
    public ObservableInt flowType = new ObservableInt();

    /**
     * Events the view observes after each response or error.
     */
    public CumulativeListState uiState = new CumulativeListState();
    /**
     * Optional; every use is null-checked, so loading works without initData.
     */
    private ViewStateListener viewCallback;

    public UserMineCumulativeListViewModel(@NonNull @NotNull Application application) {
        super(application, ProfitModel.getInstance(ProfitRepository.getInstance(ApiClient.getInstance().create(ProfitService.class))));
    }

    /**
     * Appends one row view model per record without clearing. The list passed in must not be null,
     * which the caller checks first.
     */
    private void addItems(List<CumulativeListResponse.DatasBean> items) {
        for (CumulativeListResponse.DatasBean bean : items) {
            CumulativeListItemViewModel viewModel = new CumulativeListItemViewModel(this, bean);
            this.items.add(viewModel);
        }
    }

    /**
     * Only stores the listener; nothing is fetched until onLoadData is called.
     */
    public void initData(ViewStateListener callback) {
        this.viewCallback = callback;
    }

    /**
     * refreshDone fires on every outcome, hasMore only on the content path, and viewState whenever
     * the page state is decided.
     */
    public class CumulativeListState {
        //下拉刷新
        public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<>();
        //更多
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        //页面状态
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isFresh) {
        // Returning here fires no event, so a view waiting on refreshDone is not released.
        if (model == null) {
            return;
        }
        // Only a refresh requests page 1. A load-more sends the page that the last successful
        // response advanced to, and pageNum itself changes only when a response arrives.
        final int requestPage = isFresh ? 1 : pageNum;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", requestPage + "");
        params.put("pageSize", pageSize + "");
        params.put("flowType", flowType.get() + "");
        // Schedulers and error handling come from RxUtils. The view model itself receives the
        // Disposable on subscribe, and the second doOnSubscribe consumer does nothing.
        model.getCumulativeProfit(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(UserMineCumulativeListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Set before the null check so the refresh indicator stops whatever the
                        // result.
                        UserMineCumulativeListViewModel.this.uiState.refreshDone.setValue(true);
                        if (result != null) {
                            // Because requestPage is stored only here, a failed load-more leaves
                            // pageNum unchanged and the next attempt asks for the same page.
                            pageNum = requestPage;
                            CumulativeListResponse data = (CumulativeListResponse) result;
                            // The empty state is shown when nothing is listed yet or a refresh
                            // returns no rows. Otherwise an empty page goes through the normal branch.
                            if ((pageNum == 1 || UserMineCumulativeListViewModel.this.items.size() == 0)&&(data==null||data.getRecords()==null||data.getRecords().size()==0)) {
                                // A refresh that returns no rows also drops rows from earlier
                                // pages. hasMore is not set on this path and pageNum is not
                                // advanced.
                                items.clear();
                                UserMineCumulativeListViewModel.this.uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (UserMineCumulativeListViewModel.this.viewCallback != null) {
                                    UserMineCumulativeListViewModel.this.viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                // A refresh replaces the list; a load-more keeps earlier rows and
                                // appends.
                                if (pageNum == 1) {
                                    items.clear();
                                }
                                if (data.getRecords() != null) {
                                    UserMineCumulativeListViewModel.this.addItems(data.getRecords());
                                }
                                // With 3 pages, a refresh sets pageNum to 1, and 1 < 3 raises it
                                // to 2 with hasMore true. The load-more for page 2 raises it to 3.
                                // The load-more for page 3 finds 3 < 3 false, sends hasMore false
                                // and leaves pageNum at 3.
                                if (pageNum < data.getPages()) {
                                    pageNum++;
                                    UserMineCumulativeListViewModel.this.uiState.hasMore.setValue(true);
                                } else {
                                    UserMineCumulativeListViewModel.this.uiState.hasMore.setValue(false);
                                }
                                // Content stays shown after a load-more page with no rows, since
                                // earlier rows are still listed.
                                UserMineCumulativeListViewModel.this.uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (UserMineCumulativeListViewModel.this.viewCallback != null) {
                                    UserMineCumulativeListViewModel.this.viewCallback.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // An error only stops the indicator, closes any dialog and shows the
                        // message; items, pageNum and the page state stay as they were.
                        UserMineCumulativeListViewModel.this.uiState.refreshDone.setValue(true);
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

}

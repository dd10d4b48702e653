/*
 * Fetches records from the profit model's successInvite call page by page and exposes them as
 * SuccessInviteItemViewModel rows. onLoadData sends pageNum and pageSize. On a response it
 * replaces or extends items, moves pageNum forward and reports through uiState, plus the optional
 * ViewStateListener stored by initData. pageNum is the state shared between calls: a refresh
 * restarts it at 1, and each successful page with more remaining leaves it at the next page to
 * fetch.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.profit.SuccessInviteListResponse;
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

public class UserMineSuccessInviteViewModel extends BaseViewModel<ProfitModel> {

    /**
     * 10 dp in pixels, computed once when the view model is built.
     */
    public ObservableInt paddingPx = new ObservableInt(DensityUtils.dp2px(10.0F));
    /**
     * Background color resolved once from resources at construction.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * Filled only by addItems; itemBinding binds each row to the viewModel variable of the row
     * layout.
     */
    public ObservableList<SuccessInviteItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<SuccessInviteItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_success_invite);
    private int pageSize = 10;
    /**
     * Page a load-more asks for. It is 0 until a non-null response arrives, then set to the loaded
     * page and raised by one while pages remain.
     */
    private int pageNum;

    public SuccessInviteListState uiState = new SuccessInviteListState();
    /**
     * Null until initData; every use is null-checked.
     */
    private ViewStateListener viewCallback;

    public UserMineSuccessInviteViewModel(@NonNull @NotNull Application application) {
        super(application, ProfitModel.getInstance(ProfitRepository.getInstance(ApiClient.getInstance().create(ProfitService.class))));
    }

    /**
     * The content path passes the record list unchecked, so this return keeps a response without a
     * record list from failing; such a response simply adds no rows.
     */
    private void addItems(List<SuccessInviteListResponse.DatasBean> items) {
        if (items == null) {
            return;
        }
        for (SuccessInviteListResponse.DatasBean bean : items) {
            SuccessInviteItemViewModel viewModel = new SuccessInviteItemViewModel(this, bean);
            this.items.add(viewModel);
        }
    }

    /**
     * Only stores the listener; loading still needs onLoadData.
     */
    public void initData(ViewStateListener callback) {
        this.viewCallback = callback;
    }

    /**
     * refreshDone fires on every outcome, hasMore only on the content path, and viewState whenever
     * the page state is decided.
     */
    public class SuccessInviteListState {
        //下拉刷新
        public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<>();
        //更多
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        //页面状态
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isFresh) {
        // Nothing is requested and no event fires on this return, so the refresh indicator keeps
        // running.
        if (model == null) {
            return;
        }
        // Only a refresh requests page 1. A load-more uses the page the previous success advanced
        // to, and pageNum itself changes only when a response arrives.
        final int requestPage = isFresh ? 1 : pageNum;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", requestPage + "");
        params.put("pageSize", pageSize + "");
        // The view model itself is handed the Disposable on subscribe; the second doOnSubscribe
        // consumer does nothing.
        model.successInvite(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(UserMineSuccessInviteViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Set before the null check so the indicator stops even for a null result.
                        uiState.refreshDone.setValue(true);
                        if (result != null) {
                            // A failed load-more never reaches here, so pageNum keeps its value
                            // and the same page is asked for next time.
                            pageNum = requestPage;
                            // Logs each non-null response at error level under the tag "Tag".
                            Log.e("Tag", result.toString());
                            SuccessInviteListResponse data = (SuccessInviteListResponse) result;
                            // The empty state appears when the list holds nothing yet or a refresh
                            // returns nothing. Otherwise an empty page goes through the normal branch.
                            if ((items.size() == 0 || pageNum == 1) && (data == null || data.getRecords() == null || data.getRecords().size() == 0)) {
                                // A refresh returning no rows also clears rows already shown.
                                // hasMore keeps its last value and pageNum is not advanced.
                                items.clear();
                                uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (viewCallback != null) {
                                    viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                // A refresh replaces the list; a load-more appends.
                                if (pageNum == 1) {
                                    items.clear();
                                }
                                UserMineSuccessInviteViewModel.this.addItems(data.getRecords());
                                // With 1 page, a refresh sets pageNum to 1, finds 1 < 1 false and
                                // sends hasMore false, so no load-more follows. With 4 pages, the
                                // same refresh raises pageNum to 2 and sends hasMore true.
                                if (pageNum < data.getPages()) {
                                    pageNum++;
                                    uiState.hasMore.setValue(true);
                                } else {
                                    uiState.hasMore.setValue(false);
                                }
                                // Content remains shown after an empty load-more page, since
                                // earlier rows are still listed.
                                uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (viewCallback != null) {
                                    viewCallback.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // Errors only stop the indicator, close the dialog and toast the message;
                        // items and pageNum are untouched.
                        uiState.refreshDone.setValue(true);
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

}

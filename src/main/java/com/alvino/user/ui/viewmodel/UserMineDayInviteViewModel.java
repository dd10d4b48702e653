/*
 * Fetches records from the profit model's dayInvite call a page at a time and shows them as
 * DayInviteItemViewModel rows. onLoadData sends pageNum and pageSize. The response handler
 * replaces or extends items, moves pageNum forward and reports through uiState and the optional
 * ViewStateListener stored by initData. pageNum carries over between calls: a refresh resets it to
 * 1, and a successful page with more remaining leaves it pointing at the next page.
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

public class UserMineDayInviteViewModel extends BaseViewModel<ProfitModel> {

    /**
     * 10 dp converted to pixels, computed once at construction.
     */
    public ObservableInt paddingPx = new ObservableInt(DensityUtils.dp2px(10.0F));
    /**
     * Background color read once from resources via the application context.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * Filled only by addItems; itemBinding binds each row to the viewModel variable of the row
     * layout.
     */
    public ObservableList<DayInviteItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DayInviteItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_day_invite);
    private int pageSize = 10;
    /**
     * Page a load-more requests. It is 0 until the first non-null response, then kept one ahead of
     * the last loaded page while more remain.
     */
    private int pageNum;

    public DayInviteListState uiState = new DayInviteListState();
    /**
     * Null until initData is called; each use checks for null.
     */
    private ViewStateListener viewCallback;

    public UserMineDayInviteViewModel(@NonNull @NotNull Application application) {
        super(application, ProfitModel.getInstance(ProfitRepository.getInstance(ApiClient.getInstance().create(ProfitService.class))));
    }

    /**
     * Appends one row view model per record without clearing. The caller passes only a non-null
     * list.
     */
    private void addItems(List<SuccessInviteListResponse.DatasBean> items) {
        for (SuccessInviteListResponse.DatasBean bean : items) {
            DayInviteItemViewModel viewModel = new DayInviteItemViewModel(this, bean);
            this.items.add(viewModel);
        }
    }

    /**
     * Stores the listener only; call onLoadData to fetch.
     */
    public void initData(ViewStateListener viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * refreshDone fires after every response or error, hasMore only on the content path, and
     * viewState whenever the page state is decided.
     */
    public class DayInviteListState {
        //下拉刷新
        public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<>();
        //更多
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        //页面状态
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isFresh) {
        // No event fires on this return, so the refresh indicator is not stopped.
        if (model == null) {
            return;
        }
        // Only a refresh requests page 1. A load-more reuses the page left by the last success,
        // so a failed request is retried as the same page; pageNum changes only on a response.
        final int requestPage = isFresh ? 1 : pageNum;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", requestPage + "");
        params.put("pageSize", pageSize + "");
        // The view model receives the Disposable on subscribe; the second doOnSubscribe consumer
        // is empty.
        model.dayInvite(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(UserMineDayInviteViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Fires before the null check, so the indicator stops whatever the result.
                        uiState.refreshDone.setValue(true);
                        if (result != null) {
                            // On a successful refresh this resets pageNum to 1, which undoes any
                            // earlier increments.
                            pageNum = requestPage;
                            // Logs every non-null response at error level under the tag "Tag".
                            Log.e("Tag", result.toString());
                            SuccessInviteListResponse data = (SuccessInviteListResponse) result;
                            // The empty state is used when no rows are shown yet or a refresh
                            // returns nothing. Otherwise an empty page takes the normal branch.
                            if ((items.size() == 0 || pageNum == 1) && (data == null || data.getRecords() == null || data.getRecords().size() == 0)) {
                                // A refresh with no rows also drops rows loaded before. hasMore is
                                // left unchanged and pageNum is not advanced on this path.
                                items.clear();
                                uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (viewCallback != null) {
                                    viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                // Page 1 replaces the list; later pages append.
                                if (pageNum == 1) {
                                    items.clear();
                                }
                                if (data.getRecords() != null) {
                                    addItems(data.getRecords());
                                }
                                // With 2 pages, a refresh sets pageNum to 1 and raises it to 2
                                // with hasMore true. The load-more for page 2 leaves it at 2 and
                                // sends hasMore false, so a further load-more would request page 2
                                // again.
                                if (pageNum < data.getPages()) {
                                    pageNum++;
                                    uiState.hasMore.setValue(true);
                                } else {
                                    uiState.hasMore.setValue(false);
                                }
                                // Content stays shown after a load-more page with no rows, because
                                // earlier rows remain.
                                uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (viewCallback != null) {
                                    viewCallback.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // Errors leave items and pageNum untouched. They only stop the indicator,
                        // close the dialog and show the message.
                        uiState.refreshDone.setValue(true);
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }
}

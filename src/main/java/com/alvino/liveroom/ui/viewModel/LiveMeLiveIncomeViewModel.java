/*
 * Loads the live account's paged income and expense records into a bindable list, and loads the
 * account summary into formatted text fields. onLoadData builds the page parameters and fires both
 * requests each time it runs. The record response clears the list when pageNum is 1, appends one
 * row model per record, moves pageNum forward while more pages remain, and reports finishLoading,
 * hasMore and view state through IncomeEvents and the optional viewStateHandler. The summary
 * response formats the amounts and then composes totalRevenueText from them. Both requests show
 * the loading dialog on subscribe and dismiss it on result or error.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAccountRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;

public class LiveMeLiveIncomeViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * Every use is null-checked, so the view state is still published through events.viewState
     * when no handler is present.
     */
    private ViewStateListener viewStateHandler;

    public ObservableInt pageMode = new ObservableInt(1);
    /**
     * One dp converted to pixels for the list divider, so the line keeps the same physical
     * thickness on every screen density.
     */
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(1.0F));
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_line_E7E7E7));

    public ObservableField<String> accumulativeAmountText = new ObservableField<>(); // 累计收益
    public ObservableField<String> totalRevenueText = new ObservableField<>();      // 总收益
    public ObservableInt accumulativeCloud = new ObservableInt();
    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<String> availableAmountText = new ObservableField<>();   // 可用
    public ObservableField<String> outAmountText = new ObservableField<>();          // 可提现
    /**
     * Page number sent with the next record request. It stays 0 until a refresh sets it to 1, and
     * it goes up by one after each page that is below the total page count.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    //提现List
    public ObservableList<LiveIncomeItemViewModel> withdrawalMessages = new ObservableArrayList<>();
    /**
     * Binds each LiveIncomeItemViewModel to the item layout through the layout's viewModel
     * variable.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<LiveIncomeItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(com.alvino.liveav.BR.viewModel, R.layout.liveav_item_withdrawal_msg);

    //View事件集合
    public IncomeEvents events = new IncomeEvents();

    public LiveMeLiveIncomeViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    // 直播帐户收支记录列表
    public void getLiveAccountRecordList(HashMap<String, String> maps) {
        // doOnSubscribe(this) hands the Disposable to the view model itself, which acts as a
        // Consumer<Disposable> here.
        model.getLiveAccountRecordList(maps)
                .compose(RxUtils.schedulersTransformer())        //线程调度
                .compose(RxUtils.exceptionTransformer())         // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opened here is closed in onResult or printError.
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        dismissDialog();
                        // Sent on every result, empty or not, so the view can end its refresh or
                        // load-more indicator.
                        events.finishLoading.setValue(true);
                        LiveAccountRecordListResponse data = (LiveAccountRecordListResponse) object;
                        // pageNum is read when the response arrives. Only the first page replaces
                        // the rows, and later pages append to them.
                        if (pageNum == 1) {
                            withdrawalMessages.clear();
                        }
                        // The empty state is chosen only when the list holds no rows after the
                        // optional clear and the response brings no records. A page that brings
                        // nothing while earlier rows exist takes the else branch.
                        if (withdrawalMessages.size() == 0 && (data == null || data.getDatas() == null || data.getDatas().size() == 0)) {
                            events.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                            if (viewStateHandler != null)
                                viewStateHandler.setViewState(BaseMultiStateView.STATE_EMPTY);
                        } else {
                            // Each record fills the account slot of its row, shown in pageMode (1,
                            // the live account). The row's income model is only read by the
                            // prompt view, which the layout shows in mode 2 alone.
                            for (LiveAccountRecordListResponse.DatasBean bean : data.getDatas()) {
                                withdrawalMessages.add(new LiveIncomeItemViewModel(null, bean, null, null, pageMode.get()));
                            }
                            // Example: on page 1 of 3, pageNum becomes 2 and hasMore is true. On
                            // page 3 of 3, 3 < 3 is false, so pageNum stays 3 and hasMore is
                            // false.
                            if (pageNum < data.getPages()) {
                                pageNum++;
                                events.hasMore.setValue(true);
                            } else {
                                events.hasMore.setValue(false);
                            }
                            events.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                            if (viewStateHandler != null)
                                viewStateHandler.setViewState(BaseMultiStateView.STATE_CONTENT);
                        }
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        // An error also ends the loading indicator. Only the handler is switched
                        // to the empty state, and events.viewState is left unchanged.
                        events.finishLoading.setValue(true);
                        ToastUtils.showShort(errorMsg.toString());
                        if (viewStateHandler != null)
                            viewStateHandler.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    // 直播账户详情
    public void liveAccountInfo() {
        model.getLiveAccountInfo()
                .compose(RxUtils.schedulersTransformer())        //线程调度
                .compose(RxUtils.exceptionTransformer())         // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        dismissDialog();
                        // A null or wrongly typed result returns early, so every summary field
                        // keeps its previous text.
                        if (object == null || !(object instanceof LiveAccountResponse))
                            return;
                        LiveAccountResponse response = (LiveAccountResponse) object;
                        accumulativeAmountText.set(NumberUtils.formatPrice(response.getAccumulativeAmount())); // 累计收益
                        accumulativeCloud.set(response.getAccumulativeCloud());
                        availableAmountText.set(NumberUtils.formatPrice(response.getAmount()));
                        outAmountText.set(NumberUtils.formatPrice(response.getOutAmount()));
                        // Reads accumulativeAmountText and outAmountText, which are set just
                        // above. These two setters must run first, or the combined line shows
                        // stale or null amounts.
                        totalRevenueText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue) + "  ¥ " + accumulativeAmountText.get() + "  " + AppContextHolder.getContext().getResources().getString(R.string.could_out_money_1) + "  ¥ " + outAmountText.get());

                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        if (errorMsg != null) {
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    }
                });
    }

//================================== 上拉加载，下拉刷新 ==========================================

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isFresh) {
        // Without a repository no request can be built, so the call is silently ignored.
        if (model == null) {
            return;
        }
        if (isFresh) {
            // A refresh restarts at page 1, so the record response clears the old rows. A
            // load-more keeps the current pageNum.
            pageNum = 1;
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", pageNum + "");
        maps.put("pageSize", pageSize + "");
        getLiveAccountRecordList(maps);
        // The summary is requested again on every load, load-more included, so the totals follow
        // the records shown.
        liveAccountInfo();
    }

//===================================== View 事件 ============================================

    public class IncomeEvents {
        public SingleLiveEvent<Boolean> finishLoading = new SingleLiveEvent<>();   // 完成加载
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();         // 是否还有下一页
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();       // view状态变化
        public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    }
}

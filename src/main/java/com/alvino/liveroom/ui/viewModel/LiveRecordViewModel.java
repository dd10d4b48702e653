/*
 * Shows a paged list of live records with pull-to-refresh and load-more. onLoadData(true) resets
 * paging to page 1. Each response is turned into LiveRecordItem rows: page 1 replaces the rows and
 * later pages append to them. pageNum moves forward only while the server reports more pages, so
 * the next onLoadData(false) asks for the following page. Results reach the view through
 * listEvents and, when it is set, the stateView listener.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LiveRoomRepository;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiSingleton;
import unnamed.SingleLiveEvent;
import unnamed.LiveRoomApiService;
import unnamed.ViewStateListener;

public class LiveRecordViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    /**
     * Spacing between items, 10dp converted to pixels.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableList<LiveRecordItem> items = new ObservableArrayList<>();
    /**
     * The page that the next request will ask for. A refresh sets it to 1, and onResult increments
     * it after each page that has more pages behind it.
     */
    private int pageNum;
    private int pageSize = 10;
    private ViewStateListener stateView;

    public LiveRecordViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    //列表条目的布局绑定
    public ItemBinding<LiveRecordItem> itemBinding = ItemBinding.<LiveRecordItem>of(BR.viewModel, R.layout.liveav_item_record);

    public LiveRecordViewModel.ListEvents listEvents = new LiveRecordViewModel.ListEvents();

    public class ListEvents {
        public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewStateEvent = new SingleLiveEvent<>();
    }

    /**
     * Page 1 clears the rows before the null check, so a null list on page 1 still empties the
     * view. A null list on a later page leaves the rows as they are.
     */
    public void addCouponsItems(List<LiveRecordListResponse.RecordsBean> list) {
        if (pageNum == 1) {
            items.clear();
        }
        if (list == null) {
            return;
        }
        for (LiveRecordListResponse.RecordsBean bean : list) {
            LiveRecordItem itemVm = new LiveRecordItem(this, bean);
            items.add(itemVm);
        }
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {
        // With no model the call returns before firing any event, so refreshFinished is not sent.
        if (model == null) {
            return;
        }

        if (isRefresh) {
            pageNum = 1;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        model.pageLiveRecord(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    // The blocking dialog appears only for the first page, which leaves load-more
                    // requests in the background.
                    if (pageNum == 1) {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // refreshFinished fires before the null check, so the refresh indicator
                        // stops even when the result is empty or of another type.
                        listEvents.refreshFinished.setValue(true);
                        if (result == null) {
                            return;
                        }
                        if (result instanceof LiveRecordListResponse) {
                            LiveRecordListResponse listResponse = (LiveRecordListResponse) result;
                            // The empty state is shown only when this is the first page or nothing
                            // is listed yet, and this page has no records. An empty later page
                            // takes the else branch.
                            if ((pageNum == 1 || items.size() == 0) && (listResponse == null || listResponse.getRecords() == null || listResponse.getRecords().size() == 0)) {
                                //空数据状态
                                items.clear();
                                listEvents.viewStateEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (stateView != null) {
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                // addCouponsItems reads the same pageNum, so it clears the rows
                                // only when page 1 was requested.
                                addCouponsItems(listResponse.getRecords());
                                // For example, with 3 pages reported: page 1 moves pageNum to 2
                                // and enables load-more, and page 2 moves it to 3. At page 3,
                                // pageNum stays 3 and load-more is disabled.
                                if (pageNum < listResponse.getPages()) {
                                    pageNum++;
                                    listEvents.loadMoreEnabled.setValue(true);
                                } else {
                                    listEvents.loadMoreEnabled.setValue(false);
                                }

                                //有数据状态
                                listEvents.viewStateEvent.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (stateView != null) {
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object result) {
                        dismissDialog();
                        // The error path also ends the refresh indicator, so a failed pull does
                        // not leave it spinning.
                        listEvents.refreshFinished.setValue(true);
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                        // On failure the listener, when set, shows the empty state, while
                        // viewStateEvent is not posted.
                        if (stateView != null) {
                            stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                        }
                    }
                });
    }

    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Closes the screen.
            finish();
        }
    });
}

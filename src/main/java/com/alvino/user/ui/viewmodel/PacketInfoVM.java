/*
 * Loads the red-packet record history page by page into items, an observable list the view binds
 * with one row layout per PacketRecordItemViewModel. pageNum holds the next page to request: a
 * refresh resets it to 1 and clears items, and each successful response appends its rows and
 * advances pageNum while pages remain. Results reach the view through the ListUiEvents single-shot
 * events and, when initData has supplied one, a ViewStateListener.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.packet.PacketRecordResp;
import com.alvino.mvvm.entity.packet.PacketRecords;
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
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.PacketApiSingleton;
import unnamed.RedPacketApi;
import unnamed.PacketRepository;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;

/**
 * 红包信息ViewModel
 */

public class PacketInfoVM extends BaseViewModel<PacketApiSingleton> {
    /**
     * Half a dp converted to pixels for the list divider.
     */
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(0.5f));
    /**
     * White is read from resources once, when the ViewModel is built.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_white));
    /**
     * Rows requested per page; sent with every call.
     */
    private int pageSize = 10;
    /**
     * Starts at 0, so the first call should be a refresh to request page 1.
     */
    private int pageNum;

    public ObservableList<PacketRecordItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<PacketRecordItemViewModel> itemBinding = new OnItemBind<PacketRecordItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PacketRecordItemViewModel item) {
            // Every row uses the same layout, with its item bound to the viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.item_packet_info);
        }
    };

    public ListUiEvents uiEvents = new ListUiEvents();

    public ActionCommand onBackClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });


    public PacketInfoVM(@NonNull Application application) {
        super(application, PacketApiSingleton.getInstance(PacketRepository.getInstance(ApiClient.getInstance().create(RedPacketApi.class))));
    }

    public class ListUiEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> emptyState = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
    }


    /**
     * i restarts at 0 for each page, so each item gets its place in that response, not in items;
     * the first row of page 2 also gets 0.
     */
    private void initItem(List<PacketRecords> list) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
            PacketRecordItemViewModel itemViewModel = new PacketRecordItemViewModel(this, i, list.get(i));

            items.add(itemViewModel);
        }
    }

    /**
     * Optional; set by initData and null-checked before each use.
     */
    private ViewStateListener viewStateListener;

    public void initData(ViewStateListener viewStateListener) {
        this.viewStateListener = viewStateListener;

    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        // Both values are sent as strings; a refresh sends pageNum "1" and pageSize "10".
        HashMap params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        model.onPacketRecord(params)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // loading fires for every successful response, whatever its type.
                        uiEvents.loading.setValue(true);
                        if (result instanceof PacketRecordResp) {
                            PacketRecordResp packetRecordResp = (PacketRecordResp) result;

                            // Page 1 replaces the list and may show the empty state; a later page
                            // only appends.
                            if (pageNum == 1) {
                                items.clear();
                                if (packetRecordResp.getDatas() == null || packetRecordResp.getDatas().size() == 0) {
                                    uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                                    if (viewStateListener != null)
                                        viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                                } else {
                                    initItem(packetRecordResp.getDatas());
                                }
                            } else {
                                initItem(packetRecordResp.getDatas());
                            }
                            // With getPages() of 3, loading page 1 moves pageNum to 2 and reports
                            // more; loading page 3 leaves pageNum at 3 and reports none, so after
                            // each success pageNum names the next page to fetch.
                            if (pageNum < packetRecordResp.getPages()) {
                                pageNum++;
                                uiEvents.hasMore.setValue(true);
                            } else {
                                uiEvents.hasMore.setValue(false);
                            }
                            // This is sent after every successful response that leaves rows to
                            // show, so an empty first page keeps 10003.
                            if (items.size() > 0) {
                                uiEvents.emptyState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (viewStateListener != null)
                                    viewStateListener.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                        // A failed load keeps pageNum, so the next call asks for the same page;
                        // the empty state is shown only when no rows are loaded, and the listener
                        // is not told.
                        if (items == null || items.size() == 0) {
                            uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                        }
                    }

                });
    }
}

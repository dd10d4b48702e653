/*
 * Loads sent-gift records page by page and exposes them as a bindable list. getSendGiftRecordData
 * requests the page in pageNum, 16 records at a time, then addItemData either replaces the rows
 * (page 1) or appends them. The response callback then advances pageNum and reports status and
 * hasMore through RecordEvents. The caller passes true to refresh from page 1 and false to load
 * the next page.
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
import com.alvino.mvvm.entity.reward.GiftSendRecordResponse;
import com.alvino.mvvm.entity.reward.SendGiftRecordBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ApiServiceProxy;
import unnamed.BindingCommand;
import unnamed.LiveApiService;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.YouthProtectDataSource;

public class LiveSendGiftRecordViewModel extends BaseViewModel<ApiServiceProxy> {
    /**
     * This is the next page to request, counted from 1. A refresh resets it, and it only moves
     * forward after a response shows that more pages exist.
     */
    private int pageNum = 1;
    private int pageSize = 16;
    public ObservableInt spanCount = new ObservableInt(1);
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources()
            .getColor(R.color.config_color_line_ff));
    public ObservableList<LiveGiftRecordItem> records = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, whatever its position.
     */
    public OnItemBind<LiveGiftRecordItem> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(BR.item, R.layout.item_live_sendgift_record);
    };


    public RecordEvents recordEvents = new RecordEvents();

    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public LiveSendGiftRecordViewModel(@NonNull Application application) {
        super(application, ApiServiceProxy.getInstance(YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class))));
    }

    /**
     * This runs before pageNum is advanced, so pageNum still names the page just loaded. Page 1
     * therefore replaces the list, while later pages add to it.
     */
    private void addItemData(List<SendGiftRecordBean> gifts) {
        if (pageNum == 1) {
            records.clear();
        }
        for (SendGiftRecordBean gift : gifts) {
            LiveGiftRecordItem item = new LiveGiftRecordItem(this, gift);
            records.add(item);
        }
    }

    /**
     * These are single-shot events that the screen observes: hasMore controls further loading and
     * status picks the multi-state view.
     */
    public class RecordEvents {

        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void getSendGiftRecordData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        model.onSendRecord(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object results) {
                        dismissDialog();
                        // A null response, or one of any other type, is ignored, and no status or
                        // hasMore event is sent.
                        if (results != null && results instanceof GiftSendRecordResponse) {
                            GiftSendRecordResponse list = (GiftSendRecordResponse) results;
                            if (list.getRecords() != null) {
                                addItemData(list.getRecords());
                            }
                            // The empty state is shown only when nothing is on screen at all. An
                            // empty later page keeps the existing rows and goes to the else
                            // branch.
                            if (records.size() == 0 && (list.getRecords() == null || list.getRecords().size() == 0)) {
                                recordEvents.status.setValue(BaseMultiStateView.STATE_EMPTY);
                                recordEvents.hasMore.setValue(false);
                            } else {
                                // For example, with current 1 and total 3, pageNum goes from 1 to
                                // 2 and hasMore is true. With current 3 and total 3, pageNum stays
                                // where it is and hasMore is false.
                                if (list.getCurrent() < list.getTotal()) {
                                    pageNum++;
                                    recordEvents.hasMore.setValue(true);
                                } else {
                                    recordEvents.hasMore.setValue(false);
                                }
                                recordEvents.status.setValue(BaseMultiStateView.STATE_CONTENT);
                            }

                        }
                    }

                    @Override
                    public void printError(Object message) {
                        dismissDialog();
                        ToastUtils.showShort(message.toString());
                        // An error leaves status unchanged and stops further loading by reporting
                        // that there are no more pages.
                        recordEvents.hasMore.setValue(false);
                    }
                });
    }
}

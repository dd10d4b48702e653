/*
 * Backs a paged list of cloud-coin purchase records. loadData decides which page to ask for,
 * yunCoinRecordPageYunCoinRecord requests it with a page size of 10, and onResult updates the
 * items, the page counter and three events: finish, has-more and view state. After a successful
 * content response, page holds the next page to request, or stays on the last page when there are
 * no more. printError only stops the indicator and shows a toast, so the page is unchanged and a
 * retry asks for the same page.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.PageYunCoinRecordResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.BindingCommand;
import unnamed.ActionCallback;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * 功能/用途：直播间内购买云币记录
 */
public class LiveTopUpRecordViewModel extends BaseViewModel<LiveRoomApiProxy2> {


    //展示第几页
    private int page ,pageSize=10;
    /**
     * A hairline divider of 0.5dp, converted to pixels once at construction.
     */
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(0.5f));

    //最近一次返回的页码
    private int totalPages = 1;
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_line_E7E7E7));

    //列表数据
    public ObservableList<LiveTopUpRecordItem> items = new ObservableArrayList<>();
    /**
     * Every position gets the same row layout, bound to its viewModel variable.
     */
    public OnItemBind<LiveTopUpRecordItem> itemBinding = new OnItemBind<LiveTopUpRecordItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveTopUpRecordItem item) {
            itemBinding.set(BR.viewModel, R.layout.liveav_item_top_up_record);
        }
    };
    public TopUpRecordEvents events = new TopUpRecordEvents();
    /**
     * Closes the screen through the base view model's finish.
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });


    public LiveTopUpRecordViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }


    /**
     * When page is 1 this is a refresh, so old rows are cleared first; later pages are appended. A
     * null list still clears on page 1 but then adds nothing.
     */
    private void addGoodsItems(List<PageYunCoinRecordResponse.DatasBean> list) {
        if (page == 1) {
            items.clear();
        }
        if (list == null) {
            return;
        }
        for (PageYunCoinRecordResponse.DatasBean item : list) {
            LiveTopUpRecordItem itemViewModel = new LiveTopUpRecordItem(this, item);
            items.add(itemViewModel);
        }


    }

    /**
     * 下拉刷新和上拉加载数据
     *
     * @param isRefresh 是否为下拉刷新
     */
    public void loadData(boolean isRefresh) {
        // page starts at 0, so the first call has to be a refresh, which sets it to 1. Load-more
        // is refused with a toast once page equals totalPages, which onResult copies from the
        // response's getPageNum.
        if (!isRefresh && page == totalPages) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        if (isRefresh) {
            page = 1;
        }
        yunCoinRecordPageYunCoinRecord();
    }


    public void yunCoinRecordPageYunCoinRecord() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the current value of page, which the caller has set or onResult has advanced
        // beforehand.
        map.put("pageNum", page + "");
        map.put("pageSize", 10 + "");
        model.yunCoinRecordPageYunCoinRecord(map).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                     // 网络错误的异常转换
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
                        // finishEvent fires on every result, including null, so the refresh or
                        // load-more indicator stops. printError fires it as well.
                        events.finishEvent.setValue(true);

                        if (o == null) {
                            return;
                        }
                        if (o instanceof PageYunCoinRecordResponse) {
                            dismissDialog();
                            PageYunCoinRecordResponse responseData = (PageYunCoinRecordResponse) o;
                            // The empty state (10003) appears when nothing is shown yet or page 1
                            // was requested, and the page returned no rows. Otherwise the content
                            // state is 10001.
                            if ((items.size() == 0 || page == 1) && (responseData.getDatas() == null || responseData.getDatas().size() == 0)) {
                                items.clear();
                                events.stateEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                // Reached when rows already exist and a later page comes back
                                // empty, as well as for any non-empty page. In the first case the
                                // call adds nothing and only recalculates has-more.
                                totalPages = responseData.getPageNum();
                                List<PageYunCoinRecordResponse.DatasBean> list = responseData.getDatas();
                                // Rows are added before page is advanced, so addGoodsItems still
                                // sees the requested page and clears only on a refresh of page 1.
                                addGoodsItems(list);
                                // With getPages 3, a response for page 2 moves page to 3 and
                                // signals more. A response for page 3 leaves page at 3 and signals
                                // none.
                                if (page < responseData.getPages()) {
                                    page++;
                                    events.hasMoreEvent.setValue(true);
                                } else {
                                    events.hasMoreEvent.setValue(false);
                                }
                                events.stateEvent.setValue(BaseMultiStateView.STATE_CONTENT);
                            }


                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // finishEvent is fired here too, so the refresh or load-more indicator
                        // stops after a failure.
                        events.finishEvent.setValue(true);
                        if (error != null) {
                            ToastUtils.showShort(error.toString());

                        }

                    }


                });
    }

    /**
     * One-shot signals for the list view. refreshEvent is declared but not fired in this class.
     */
    public class TopUpRecordEvents {
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> stateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    }
}

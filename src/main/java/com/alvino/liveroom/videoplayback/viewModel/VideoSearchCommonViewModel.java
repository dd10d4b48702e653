/*
 * Runs a paged search and exposes the results to a bound list. Each request sends pageNum, a fixed
 * pageSize of 10 and, when given, a title. loadData picks the page: refresh resets to 1, and
 * load-more advances one page unless the last known page is reached. The response handler records
 * totalPages, fills items with view models and records with the raw beans in the same order, and
 * emits loading, hasMore and state events. printError steps a failed load-more back one page, and
 * itemClick forwards a clicked bean through clickedItem.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoInfo;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;

public class VideoSearchCommonViewModel extends BaseViewModel<VideoApiProxy> {
    /**
     * Item view models for the list; kept in step with records, which holds the same beans in the
     * same order.
     */
    public ObservableList<VideoSearchCommonItemViewModel> items = new ObservableArrayList<>();
    public ObservableArrayList<VideoRecordsBean> records = new ObservableArrayList<>();

    public ItemBinding<VideoSearchCommonItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.video_common_item);

    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(5));
    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));

    /**
     * 1-based page of the latest request, sent as pageNum.
     */
    public int currentPage = 1;
    /**
     * Page count from the last response; starting at 1 means a load-more before any response finds
     * 1 == 1 and only shows the toast.
     */
    private int totalPages = 1;

    public CommonEvents uiEvents = new CommonEvents();
    public class CommonEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> state = new SingleLiveEvent<>();
        public SingleLiveEvent<VideoRecordsBean> clickedItem = new SingleLiveEvent<>();
    }

    public VideoSearchCommonViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));

    }

    /**
     * Page 1 empties both lists before appending, so a refresh replaces results; a null list then
     * leaves them empty, while on later pages null changes nothing.
     */
    private void addItems(List<VideoRecordsBean> items) {
        if (currentPage == 1) {
            this.items.clear();
            this.records.clear();
        }
        if (items == null) {
            return;
        }
        records.addAll(items);
        for (VideoRecordsBean baseEntity : items) {
            VideoSearchCommonItemViewModel itemViewModel = new VideoSearchCommonItemViewModel(this, baseEntity);
            this.items.add(itemViewModel);
        }
    }

    @Override
    public void addSubscribe(Disposable disposable) {
        super.addSubscribe(disposable);
    }

    public void itemClick(VideoRecordsBean itemViewModel){
        uiEvents.clickedItem.setValue(itemViewModel);
    }

    /**
     * 加载
     * refresh:true为下拉刷新，false为上拉加载
     */
    public void loadData(boolean refresh,String title) {
        // Load-more example: currentPage 2 and totalPages 3 becomes page 3 and a request; at 3 of
        // 3 only the no-more toast appears and currentPage stays put.
        if (!refresh) {
            if (currentPage == totalPages) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
                return;
            }
            currentPage++;
        } else {
            currentPage = 1;
        }
        searchVideoInfo(title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("CheckResult")
    public void searchVideoInfo(String text) {
        // Values are strings; with null or empty text the title key is left out and the search is
        // unfiltered.
        HashMap map = new HashMap<>();
        map.put("pageNum","" + currentPage);
        map.put("pageSize","10");
        if (!TextUtils.isEmpty(text)) {
            map.put("title",text);
        }
        // doOnSubscribe(this) hands the Disposable to this view model, which must therefore be a
        // Consumer of Disposable.
        model.searchSynthesisInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object baseEntity) {
                        // A null result or one of any other type is ignored, leaving page counters
                        // and lists as they were.
                        if(baseEntity != null && baseEntity instanceof VideoSearchVideoInfo) {
                            VideoSearchVideoInfo info = (VideoSearchVideoInfo) baseEntity;
                            dismissDialog();
                            uiEvents.loading.setValue(true);
                            // Page 1 clears both lists here, before the empty check, so a refresh
                            // that returns nothing shows the empty state.
                            if (currentPage == 1) {
                                items.clear();
                                records.clear();
                            }
                            // The empty state applies only when nothing is shown and the page
                            // brought no records; setting totalPages to currentPage (for example
                            // 1) makes the next load-more stop at once.
                            if (items.size() == 0 && (info.getRecords() == null || info.getRecords().size() == 0)) {
                                totalPages = currentPage;
                                uiEvents.state.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {
                                // Also reached when a later page returns no records while items
                                // are shown; addItems then returns early on the null list, or
                                // appends nothing for an empty one.
                                totalPages = info.getPages();
                                addItems(info.getRecords());
                                // Example: page 2 of 5 gives true, page 5 of 5 gives false.
                                uiEvents.hasMore.setValue(currentPage < info.getPages());
                                uiEvents.state.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }


                    @Override
                    public void printError(Object message) {
                        // A failed load-more returns to the last loaded page.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        // A null message shows no toast; the message is shown with the long
                        // duration.
                        if(message != null) {
                            ToastUtils.showLong(message.toString());
                        }
                    }
                });
    }
}

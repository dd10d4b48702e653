/*
 * Runs a paged video search by title text and exposes the results to a RecyclerView as item view
 * models, plus the raw records. loadData picks the page, and searchVideoInfo sends pageNum, a page
 * size of 10 and the optional title to the video API. onResult then rebuilds or extends the lists
 * and posts loading, hasMore and emptyState events, while a failed request undoes the page
 * advance. Item taps come back through itemClick and leave as the selectedVideo event.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoInfo;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;

public class VideoSearchViewModel extends BaseViewModel<VideoApiProxy> {
    //给RecyclerView添加ObservableList
    public ObservableList<VideoSearchItemViewModel> items = new ObservableArrayList<>();
    /**
     * Kept parallel to items: both are cleared together and addItems appends to both in step, so
     * index i matches in each.
     */
    public ArrayList<VideoRecordsBean> records = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<VideoSearchItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.video_video_item);

    //条目之间的间隔
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(5.0F));

    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));

    /**
     * Last page requested, counted from 1. loadData moves it forward and printError steps it back.
     */
    public int pageNum = 1;
    /**
     * Page count from the last response, or the current page when a first page came back empty.
     * loadData stops load-more once pageNum equals it.
     */
    private int totalPages = 1;
    //封装一个界面发生改变的观察者
    public VideoSearchViewModel.VideoSearchUiEvents uiEvents = new VideoSearchViewModel.VideoSearchUiEvents();

    /**
     * Events the view observes for load end, more pages, empty or content state, and the tapped
     * record.
     */
    public class VideoSearchUiEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> emptyState = new SingleLiveEvent<>();
        //视频item的点击
        public SingleLiveEvent<VideoRecordsBean> selectedVideo = new SingleLiveEvent<>();

    }

    public VideoSearchViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));

    }

    private void addItems(List<VideoRecordsBean> videoInfoList) {

        // On page 1 the lists are cleared before appending, so a first page always replaces
        // earlier results.
        if (pageNum == 1) {
            items.clear();
            records.clear();
        }

        for (VideoRecordsBean videoBean : videoInfoList) {
            VideoSearchItemViewModel itemViewModel = new VideoSearchItemViewModel(this, videoBean);
            items.add(itemViewModel);
            records.add(videoBean);
        }
    }

    /**
     * Called from each VideoSearchItemViewModel's clickCommand; the view reacts through
     * selectedVideo.
     */
    public void itemClick(VideoRecordsBean recordsBean) {
        uiEvents.selectedVideo.setValue(recordsBean);
    }


    //下拉刷新和下拉加载数据
    public void loadData(boolean isFresh, String searchText) {
        LogUtils.i("查看搜索数据========VideoSearchViewModel===="+searchText);
        // Example: after page 3 of 3, a load-more shows the no-more toast and sends nothing, while
        // a refresh always goes through.
        if (!isFresh && pageNum == totalPages) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        // A refresh restarts at page 1. Otherwise the page is advanced before the request is sent,
        // and printError rolls it back.
        pageNum = isFresh ? 1 : pageNum + 1;
        searchVideoInfo(searchText);
    }


    @SuppressLint("CheckResult")
    public void searchVideoInfo(String searchText) {
        Map<String, String> map = new HashMap<>();
        // Values are sent as strings. The title key is left out for null or empty text, so the
        // request then carries only paging.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(searchText)) {
            map.put("title", searchText);
        }


        // doOnSubscribe(this) passes the Disposable to this view model's accept; the second
        // doOnSubscribe does nothing.
        model.searchVideoInfo((HashMap<String, String>) map)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {

                        // A result of any other type is ignored, which leaves the lists, the
                        // events and pageNum unchanged.
                        if (object != null && object instanceof VideoSearchVideoInfo) {

                            VideoSearchVideoInfo videoInfo = (VideoSearchVideoInfo) object;
                            dismissDialog();
                            uiEvents.loading.setValue(true);
                            if (pageNum == 1) {
                                items.clear();
                                records.clear();
                            }
                            // The empty state is set only when no rows remain and this page has
                            // none. An empty later page, with rows already shown, takes the else
                            // branch and keeps the content state.
                            if (items.size() == 0 && (videoInfo.getRecords() == null || videoInfo.getRecords().size() == 0)) {
                                // Pins totalPages to the current page so the next load-more stops
                                // in loadData.
                                totalPages = pageNum;
                                uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {

                                LogUtils.i("查看数目的长度================="+(videoInfo.getRecords() == null ? 0 : videoInfo.getRecords().size()));
                                totalPages = videoInfo.getPages();
                                if (videoInfo.getRecords() != null) addItems(videoInfo.getRecords());
                                // Example: pageNum 2 with 5 pages gives true, and pageNum 5 gives
                                // false.
                                uiEvents.hasMore.setValue(pageNum < videoInfo.getPages());
                                uiEvents.emptyState.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }

                    }

                    @Override
                    public void printError(Object e) {

                        if (e != null)
                            ToastUtils.showLong(e.toString());
                        // Undoes loadData's advance so the same page is requested next time; page
                        // 1 stays at 1.
                        if (pageNum > 1) pageNum--;

                    }
                });

    }


}

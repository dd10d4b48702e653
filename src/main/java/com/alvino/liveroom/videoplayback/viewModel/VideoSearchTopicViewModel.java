/*
 * Runs a paged topic search and fills a bound list with one item view model per returned topic.
 * loadData stores the title as keyword, picks page 1 on refresh or the next page on load-more,
 * then calls searchSubjectInfo with pageNum, a fixed pageSize of 10 and the optional title. The
 * response handler clears the list for page 1, then either signals the empty state or records
 * totalPages, appends items and emits hasMore and the content state. Errors only show a toast.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoSearchSubjectInfo;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;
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

public class VideoSearchTopicViewModel extends BaseViewModel<VideoApiProxy> {
    public ObservableList<VideoSearchTopicItemViewModel> items = new ObservableArrayList<>();

    /**
     * The binding variable id comes from the binding-adapter library's BR class, not the app's.
     */
    public ItemBinding<VideoSearchTopicItemViewModel> itemBinding = ItemBinding.of(me.tatarka.bindingcollectionadapter2.BR.viewModel, R.layout.video_topic_item);

    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(5));
    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));

    /**
     * 1-based page of the latest request, sent as pageNum.
     */
    private int currentPage = 1;
    /**
     * Last title given to loadData; it is set even when a load-more then stops at the last page.
     */
    public String keyword = "";
    /**
     * Starts at 1, so a load-more before any response finds 1 == 1 and stops with the toast.
     */
    private int totalPages = 1;

    public TopicEvents uiEvents = new TopicEvents();
    public class TopicEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> state = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> visible = new SingleLiveEvent<>();
    }

    public VideoSearchTopicViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));
    }

    /**
     * Only appends; clearing for page 1 happens in onResult before this is called. The list passed
     * in must not be null.
     */
    private void addItem(List<VideoTopicInfo> items) {
        for (VideoTopicInfo baseEntity : items) {
            VideoSearchTopicItemViewModel itemViewModel = new VideoSearchTopicItemViewModel(this,baseEntity);
            this.items.add(itemViewModel);
        }
    }

    /**
     * 加载
     * refresh:true为下拉刷新，false为上拉加载
     */
    public void loadData(boolean refresh,String title) {
        keyword = title;
        if (!refresh) {
            // Example: currentPage 1 and totalPages 4 moves to page 2 and requests it; at 4 of 4
            // only the no-more toast shows.
            if (currentPage == totalPages) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
                return;
            }
            currentPage++;
        } else {
            currentPage = 1;
        }
        searchSubjectInfo(title);
    }

    public void searchSubjectInfo(String text) {
        // Values are strings; null or empty text leaves out the title key, giving an unfiltered
        // search.
        HashMap map = new HashMap<>();
        map.put("pageNum","" + currentPage);
        map.put("pageSize","10");
        if (!TextUtils.isEmpty(text)) {
            map.put("title",text);
        }
        model.searchSubjectInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object baseEntity) {
                        // A null result or any other type is ignored, leaving the list and page
                        // counters unchanged.
                        if(baseEntity != null && baseEntity instanceof VideoSearchSubjectInfo) {
                            VideoSearchSubjectInfo info = (VideoSearchSubjectInfo) baseEntity;
                            uiEvents.loading.setValue(true);
                            if (currentPage == 1) {
                                items.clear();
                            }
                            // Empty only when no items are shown and the page brought no records;
                            // totalPages keeps its previous value in this branch.
                            if (items.size() == 0 && (info.getRecords() == null || info.getRecords().size() == 0)) {
                                uiEvents.state.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {
                                totalPages = info.getPages();
                                addItem(info.getRecords());
                                // Example: page 1 of 3 gives true, page 3 of 3 gives false.
                                uiEvents.hasMore.setValue(currentPage < info.getPages());
                                uiEvents.state.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        // The message is shown as a short toast when present; currentPage and the
                        // list are left as they are.
                        if(message != null) {
                            ToastUtils.showShort(message.toString());
                        }
                    }
                });
    }
}

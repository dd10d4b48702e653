/*
 * A view model for a paged grid of one user's videos, three columns wide, loaded twelve at a time
 * through VideoApiProxy. getUserHomeList sends the page request, and a typed response becomes one
 * item view model per record; the items are handed to the adapter and outcomes are reported
 * through stateView and the LiveEvents. initAdapter and initData must both run before the first
 * response arrives, because onResult uses adapter and stateView without checks. The constructor
 * also listens on RxBus and turns each StickyEventMessage into a dataRefreshEvent.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.adapter.VideoGridAdapter;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.video.UserHomeListResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.VideoRepositoryImpl;
import unnamed.VideoApiProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.StickyEventMessage;
import unnamed.VideoService;
import unnamed.ViewStateListener;
import unnamed.RxBus;

public class VideoMineInformationListViewModel extends BaseViewModel<VideoApiProxy> {
    /**
     * Set only by initData and dereferenced in onResult without a null check.
     */
    private ViewStateListener stateView;//页面状态

    public ObservableInt spanCount = new ObservableInt(3);
    /**
     * dp2px(0) gives zero spacing between grid cells.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(0.0F));
    public ObservableInt backgroundColor =
        new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    public VideoGridAdapter adapter;
    /**
     * A 1-based page number compared with the response's page count to set hasMoreData.
     */
    public int currentPage = 1;
    /**
     * Overwritten from getPages on each response that takes the content path.
     */
    public int totalPages = 1;
    public ObservableList<VideoMineInformationItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<VideoMineInformationItemViewModel> itemBinding =
        ItemBinding.of(BR.position, R.layout.item_video_grid_view);
    public ObservableField<CustomDefaultItemAnimator> itemAnimator =
        new ObservableField<>(new CustomDefaultItemAnimator());

    /**
     * Raw records gathered across pages in arrival order, cleared together with items when page 1
     * arrives.
     */
    public ArrayList<VideoRecordsBean> records = new ArrayList<>();
    public ObservableInt loadingState = new ObservableInt(0);
    public LiveEvents events = new LiveEvents();

    public VideoMineInformationListViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(
                VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));
        // Every StickyEventMessage fires dataRefreshEvent whatever its content, and bus errors are
        // only printed.
        addSubscribe(
                RxBus.getDefault().toObservable(StickyEventMessage.class).subscribe(new Consumer<StickyEventMessage>() {
                    @Override public void accept(StickyEventMessage event) throws Exception {
                        events.dataRefreshEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Appends without clearing, giving each new item the same index that was passed in.
     */
    public void addItem(UserHomeListResponse response, int index) {
        for (VideoRecordsBean videoRecordsBean : response.getRecords()) {
            VideoMineInformationItemViewModel itemViewModel =
                    new VideoMineInformationItemViewModel(this, videoRecordsBean,index);
            items.add(itemViewModel);
        }
    }

    @SuppressLint("CheckResult") public void getUserHomeList(int userId, final int index, final int page) {
        HashMap<String, String> params = new HashMap<>();
        // For example, page 2 with userId 7 and index 0 sends pageNum "2", pageSize "12",
        // anchorUserId "7" and currentListing "1".
        params.put("pageNum", page + "");
        params.put("pageSize", "12");
        params.put("anchorUserId", userId + "");
        params.put("currentListing", (index + 1) + "");
        model.getUserHomeList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        // A null result changes nothing: the dialog stays and no event fires.
                        if (result != null) {
                            dismissDialog();
                            // Fires for any non-null result, before the type is checked.
                            events.refreshFinished.setValue(true);
                            if (result instanceof UserHomeListResponse) {
                                UserHomeListResponse bean = (UserHomeListResponse) result;
                                // Takes the content path unless the records are null or page 1 is
                                // empty; an empty later page still goes here and adds nothing.
                                if (bean.getRecords() != null && (bean.getRecords().size() != 0 || page != 1)){
                                    // A first-page response replaces the earlier data instead of
                                    // appending to it.
                                    if (page == 1) {
                                        items.clear();
                                        records.clear();
                                    }
                                    totalPages = bean.getPages();
                                    records.addAll(bean.getRecords());
                                    addItem(bean, index);
                                    // Hands the whole items list, not only this page's items, to
                                    // the adapter.
                                    adapter.addAll(items);
                                    // For example, currentPage 1 with 3 pages sets true, and
                                    // currentPage 3 with 3 pages sets false.
                                    events.hasMoreData.setValue(!(currentPage >= bean.getPages()));
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // Reached when the records are null or page 1 is empty; it
                                    // shows the empty view and reports no more data.
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                                    events.hasMoreData.setValue(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // Failures only log the index and toast the error text; no event fires and
                        // the dialog is left as it is.
                        LogUtils.i("查看currentListing======" + index);
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    public void initAdapter(Activity activity) {
        // The adapter is built over the same items list that addItem fills.
        adapter = new VideoGridAdapter(activity, items);
    }

    public void initData(ViewStateListener mStateView) {
        this.stateView = mStateView;
    }

    /**
     * One-shot events for the view to observe: the paging flag, refresh end, view state, item
     * clicks and external refresh requests.
     */
    public class LiveEvents {
        public SingleLiveEvent<Boolean> hasMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewStateChange = new SingleLiveEvent<>();
        public SingleLiveEvent<VideoRecordsBean> itemClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dataRefreshEvent = new SingleLiveEvent<>();
    }

    /**
     * Forwards the clicked record to itemClickEvent observers.
     */
    public void itemClick(VideoRecordsBean contentBean) {
        events.itemClickEvent.setValue(contentBean);
    }
}

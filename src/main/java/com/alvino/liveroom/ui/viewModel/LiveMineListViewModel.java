/*
 * Drives a paged list of live records in one of two modes chosen by sourceType: 1 loads an
 * anchor's home list with keyword as the anchor id, anything else searches live records with an
 * optional tag filter. loadData sets pageNum for a refresh or the next page and then calls the
 * matching request. Each response appends to liveList and items in step, clearing both on page 1,
 * and reports progress through the one-shot events in uiStates. Search responses also replace
 * banners. An RxBus refresh event sets refreshEvent, and onAppoint sends the returned appointment
 * count to appointListener.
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
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.liveroom.AppointNumBean;
import com.alvino.mvvm.entity.liveroom.LiveListTopBannerBean;
import com.alvino.mvvm.entity.liveroom.LiveRecordBean;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.entity.liveroom.SearchLiveRecordInfo;
import com.alvino.mvvm.entity.video.UserHomeListResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.AppointListener;
import unnamed.CountHolder;
import unnamed.LiveRefreshEvent;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.RoomDataListener;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveMineListViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    /**
     * Handed to each LivingItemViewModel when it is created, so it must be set before loading;
     * rows already built keep the listener they got.
     */
    public RoomDataListener drawerListener;
    /**
     * Gets the appointment count from a successful onAppoint; while null the count is dropped.
     */
    public AppointListener appointListener;
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableInt spanCount = new ObservableInt(1);
    public ObservableInt dividerWidth = new ObservableInt(DensityUtils.dp2px(1));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * Raw beans kept in the same order as items; both are cleared together on page 1 and appended
     * together.
     */
    public ObservableArrayList<LivingListBean> liveList = new ObservableArrayList<>();

    /**
     * 用户列表时为主播用户ID
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * 用户列表 1  其他为直播记录搜索
     */
    public ObservableInt sourceType = new ObservableInt(0);
    /**
     * 当前页码
     */
    public int pageNum = 1;
    /**
     * 总页码
     */
    private int totalPages = 1;
    /**
     * banners
     */
    public List<LiveListTopBannerBean> banners = new ArrayList<>();
    /**
     * item
     */
    public ObservableList<LivingItemViewModel> items = new ObservableArrayList<>();
    /**
     * View模型
     */
    public ViewStates uiStates = new ViewStates();

    /**
     * One-shot events the view observes to react to loads, empty results, paging and banners.
     */
    public class ViewStates {
        /**
         * Set once a response of the expected type arrives, whether it has rows or not.
         */
        public SingleLiveEvent<Boolean> loadedEvent = new SingleLiveEvent<>();
        /**
         * False on an empty result, otherwise whether a later page exists.
         */
        public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>> categoriesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<LiveListTopBannerBean>> bannersEvent = new SingleLiveEvent<>();

        /**
         * 收到刷新事件时通知刷新
         */
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CourseEntity> courseChange = new SingleLiveEvent<>();

    }


    public LiveMineListViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        // Any LiveRefreshEvent posted on RxBus fires refreshEvent; the subscription is kept
        // through addSubscribe.
        addSubscribe(RxBus.getDefault().toObservable(LiveRefreshEvent.class).subscribe(new Consumer<LiveRefreshEvent>() {
            @Override
            public void accept(LiveRefreshEvent event) throws Exception {
                uiStates.refreshEvent.setValue(true);
            }
        }));
    }

    /**
     * Appends without clearing, giving each row the current sourceType and drawerListener.
     */
    private void addItems(List<LivingListBean> liveListBeans) {
        for (LivingListBean bean : liveListBeans) {
            LivingItemViewModel itemViewModel = new LivingItemViewModel(this, sourceType.get(), bean, drawerListener);
            items.add(itemViewModel);
        }
    }

    @SuppressLint("CheckResult")
    public void getUserHomeList(String anchorUserId) {

        // All values are sent as strings here, with a page size of 12 for this mode.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "12");
        map.put("anchorUserId", "" + anchorUserId);
        map.put("currentListing", "3");

        model.getUserHomeList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        // A null result changes nothing and fires no loaded event.
                        if (o != null) {
                            dismissDialog();
                            uiStates.loadedEvent.setValue(true);
                            if (o instanceof UserHomeListResponse) {
                                UserHomeListResponse result = (UserHomeListResponse) o;
                                // Empty means null records on any page or no records on page 1; an
                                // empty later page goes on below, appends nothing and only
                                // recomputes hasMore.
                                if (result.getRecords() == null
                                        || (result.getRecords().size() == 0
                                        && pageNum == 1)) {
                                    // 没有数据
                                    uiStates.statusEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                                    uiStates.hasMoreEvent.setValue(false);

                                } else {
                                    totalPages = result.getPages();
                                    // A first page replaces the list; later pages append to it.
                                    if (pageNum == 1) {
                                        liveList.clear();
                                        items.clear();
                                    }

                                    totalPages = result.getPages();
                                    List<VideoRecordsBean> records = result.getRecords();
                                    List<LivingListBean> datas = new ArrayList<LivingListBean>();
                                    // Each VideoRecordsBean is copied into a LivingListBean so
                                    // both modes share one row type; the record id becomes a
                                    // string by concatenation.
                                    for (VideoRecordsBean bean : records) {
                                        LivingListBean livingListBean = new LivingListBean();
                                        livingListBean.setAnchorName(bean.getNickname());
                                        livingListBean.setAnchorImage(bean.getHeadImage());
                                        livingListBean.setStatus(bean.getLiveStatus());
                                        livingListBean.setLiveRecordId(bean.getLiveRecordId() + "");
                                        livingListBean.setRoomImage(bean.getRoomImage());
                                        livingListBean.setRoomName(bean.getRoomName());
                                        livingListBean.setUserId(bean.getUserId());
                                        livingListBean.setEndTime(bean.getEndTime());
                                        livingListBean.setViewCount(bean.getViewCount());
                                        datas.add(livingListBean);
                                    }
                                    // The total record count is published on RxBus as a
                                    // CountHolder for any listener outside this class.
                                    CountHolder countHolder = new CountHolder(result.getTotal());
                                    RxBus.getDefault().post(countHolder);
                                    liveList.addAll(datas);
                                    addItems(datas);

                                    // e.g. page 2 of 3 reports more pages, page 3 of 3 does not.
                                    uiStates.hasMoreEvent.setValue(pageNum < totalPages);
                                    uiStates.statusEvent.setValue(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        // Stepping back lets the next load-more ask for the same page again; page
                        // 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onAppoint(String liveRecordId) {

        // Only an AppointNumBean result reaches the listener, and nothing is shown or changed on
        // the list.
        model.onAppoint(new LiveRecordBean(liveRecordId))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        if (o != null) {
                            dismissDialog();

                            if (o instanceof AppointNumBean) {
                                AppointNumBean bean = (AppointNumBean) o;
                                if (appointListener != null) {
                                    appointListener.appoint(bean.getAppointNum());
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /**
     * isHeard true restarts at page 1; otherwise it stops with a toast once pageNum equals
     * totalPages, e.g. page 2 of 5 moves on to 3. sourceType 1 loads the user list with keyword,
     * any other value runs the search with tagId.
     */
    public void loadData(boolean isHeard, long tagId) {
        if (isHeard) {
            pageNum = 1;
        } else {
            if (pageNum == totalPages) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
                return;
            }
            pageNum++;
        }
        if (sourceType.get() == 1) {
            getUserHomeList(keyword.get());
        } else {
            searchLiveRecord(tagId);
        }
    }


    @SuppressLint("CheckResult")
    public void searchLiveRecord(long tagId) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Search uses a page size of 10, and a tagId of 0 means no tag filter, so the key is left
        // out.
        map.put("pageSize", 10);
        if (tagId != 0) {
            map.put("tagId", tagId);
        }

        model.searchLiveRecord(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike the user list, this request shows a dialog, which is closed after
                        // any result or error.
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        // A result of another type fires no events and only closes the dialog.
                        if (o instanceof SearchLiveRecordInfo) {
                            SearchLiveRecordInfo result = (SearchLiveRecordInfo) o;
                            uiStates.loadedEvent.setValue(true);
                            // An empty first page that has banners clears the rows and publishes
                            // only the banners, with no status or hasMore event. Without banners
                            // it falls back to the empty state (10003).
                            if (result.getPage().getRecords() == null || (result.getPage().getRecords().size() == 0 && pageNum == 1)) {
                                if (result.getBanners() != null && result.getBanners().size() > 0) {
                                    if (pageNum == 1) {
                                        liveList.clear();
                                        items.clear();
                                    }
                                    banners.clear();
                                    banners.addAll(result.getBanners() == null ? new ArrayList<>() : result.getBanners());
                                    uiStates.bannersEvent.setValue(banners);
                                } else {
                                    // 没有数据
                                    uiStates.statusEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                                    uiStates.hasMoreEvent.setValue(false);
                                }

                            } else {
                                // A non-empty page sets totalPages, clears on page 1 and replaces
                                // banners on every page, not only the first.
                                totalPages = result.getPage().getPages();
                                if (pageNum == 1) {
                                    liveList.clear();
                                    items.clear();
                                }
                                banners.clear();
                                banners.addAll(result.getBanners() == null ? new ArrayList<>() : result.getBanners());
                                uiStates.bannersEvent.setValue(banners);

                                result.getPage().getRecords().size();
                                liveList.addAll(result.getPage().getRecords());
                                addItems(result.getPage().getRecords());

                                // hasMore is taken from this response's page count.
                                uiStates.hasMoreEvent.setValue(pageNum < result.getPage().getPages());
                                uiStates.statusEvent.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        // A failure steps pageNum back so the same page is retried; a null error
                        // shows no toast.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (o != null)
                            ToastUtils.showShort(o + "");
                    }
                });

    }

    /**
     * Read only in onAppoint's result, so it can be set at any time before a response arrives.
     */
    public void setAppointListener(AppointListener listener) {
        this.appointListener = listener;
    }

    /**
     * Set before loadData, because rows capture the listener when addItems creates them.
     */
    public void setDrawerListener(RoomDataListener drawerListener) {
        this.drawerListener = drawerListener;
    }
}

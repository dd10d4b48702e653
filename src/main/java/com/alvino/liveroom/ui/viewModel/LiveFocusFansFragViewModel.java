/*
 * Loads paged lists of the users someone follows (listMode 0) or of their fans (any other
 * listMode), for the logged-in user or for another target user. Each server row becomes a
 * LiveFocusFansItemViewModel in the bound items list. onLoadData picks one of four requests, and
 * all of them share pageNum: page 1 clears the list, and a later page is requested only when the
 * server reports more pages. Results go out through uiEvents and through the optional
 * ViewStateListener set by initData. An AnchorApplyEvent on the RxBus reloads the list from page
 * 1, and onLiveSubscribe posts that event after a follow call. enterRoomRequest fetches an
 * anchor's room info and opens the audience room screen.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAnchorRoomInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveFansListResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeListResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AnchorApplyEvent;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.RoomInfoHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.ViewStateListener;

public class LiveFocusFansFragViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    //以下是 binding
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(10.0f));
    /**
     * Resolved once through the application context, so it does not follow later theme or
     * configuration changes.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * Starts at -1 and holds the number passed to showFocusOrFansDialog.
     */
    public ObservableInt type = new ObservableInt(-1);
    /**
     * 0 selects the followed-users requests in onLoadData; any other value selects the fans
     * requests.
     */
    public ObservableInt listMode = new ObservableInt();
    /**
     * Snapshot of the notification permission, refreshed at each onLoadData and again when a
     * targetFocusReq result arrives.
     */
    public ObservableBoolean notificationEnabled = new ObservableBoolean(NotificationUtils.isNotificationEnabled());
    /**
     * 0, or the logged-in user's own id, means the user's own lists; any other id switches to the
     * target requests, which send both targetUserId and userId.
     */
    public ObservableInt targetUserId = new ObservableInt();
    /**
     * Page to request next: onLoadData(true) sets it to 1, and each result handler raises it by
     * one while pages remain. A value of 1 also decides whether the loading dialog shows and
     * whether items are cleared.
     */
    private int pageNum;
    /**
     * Rows per page, sent as a string parameter.
     */
    private int pageSize = 10;
    /**
     * Null until initData is called; the success handlers check it before use.
     */
    private ViewStateListener stateView;

    /**
     * 界面事件
     */
    public class FocusFansUiEvents {
        public SingleLiveEvent<Boolean> requestFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dialogVisible = new SingleLiveEvent<>();
    }


    public FocusFansUiEvents uiEvents = new FocusFansUiEvents();

    /**
     * Rows bound to the list; itemBinding below binds each one to the BR.vm variable of the item
     * layout.
     */
    public ObservableList<LiveFocusFansItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LiveFocusFansItemViewModel> itemBinding = ItemBinding.of(BR.vm, R.layout.liveav_item_focus_fans);

    /**
     * Subscription to AnchorApplyEvent, handed to addSubscribe in the constructor.
     */
    Disposable subscription;

    //跳转通知设置
    public ActionCommand gotoSetCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            //获取跳转通知权限
            if (!NotificationUtils.isNotificationEnabled())
                NotificationUtils.gotoSet();
        }
    });

    /**
     * Builds the model from the shared API service, repository and singleton, then listens for
     * AnchorApplyEvent.
     */
    public LiveFocusFansFragViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        subscription = RxBus.getDefault().toObservable(AnchorApplyEvent.class)
                .subscribe(new Consumer<AnchorApplyEvent>() {
                    @Override
                    public void accept(AnchorApplyEvent event) throws Exception {
                        // Every AnchorApplyEvent reloads from page 1, so the visible list is
                        // cleared and fetched again with the current listMode and targetUserId.
                        onLoadData(true);
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Turns fans rows into item view models and appends them; a null list adds nothing. The head
     * image goes into fansText and the nickname into subscribeText.
     */
    private void addFansItems(List<LiveFansListResponse.DatasBean> datas) {
        if (datas == null)
            return;
        LogUtils.i("查看数据长度=============" + datas.size());
        for (LiveFansListResponse.DatasBean result : datas) {
            LiveFocusFansItemViewModel anchor = new LiveFocusFansItemViewModel(this);
            anchor.fansText.set(result.getHeadImage());
            anchor.subscribeText.set(result.getNickname());
            // A row for the logged-in user gets state 4 in place of the server status. For
            // example, with logged-in id 7, a row with userId 7 gets 4, and a row with userId 9
            // keeps its server status.
            int status = UserManager.getUserInfo().getId() == result.getUserId() ? 4 : result.getStatus();
            anchor.followState.set(status);
            anchor.anchorUserId.set(result.getUserId());
            // fansCount 1 marks rows that came from a fans list; addSubscribeItems sets 0.
            anchor.fansCount.set(1);
            // isFollowed is filled from the row's isVip flag.
            anchor.isFollowed.set(result.isVip());
            items.add(anchor);
        }
    }

    /**
     * Same mapping as addFansItems, for followed-user rows. It also sets canEnterRoom from
     * isLiving and sets fansCount to 0.
     */
    private void addSubscribeItems(List<LiveSubscribeListResponse.DatasBean> datas) {
        if (datas == null)
            return;
        for (LiveSubscribeListResponse.DatasBean result : datas) {
            LiveFocusFansItemViewModel anchor = new LiveFocusFansItemViewModel(this);
            anchor.fansText.set(result.getHeadImage());
            anchor.subscribeText.set(result.getNickname());
            int status = UserManager.getUserInfo().getId() == result.getUserId() ? 4 : result.getStatus();
            anchor.followState.set(status);
            LogUtils.i("查看我关注的人的userId========" + result.getUserId());
            anchor.anchorUserId.set(result.getUserId());
            anchor.canEnterRoom.set(result.isLiving());
            anchor.fansCount.set(0);
            anchor.isFollowed.set(result.isVip());
            items.add(anchor);
        }
    }

    /**
     * 进入直播间请求
     */
    @SuppressLint("CheckResult")
    public void enterRoomRequest(String anchorUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", anchorUserId);
        model.getAnchorRoomInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        if (null != response && response instanceof LiveAnchorRoomInfoResponse) {
                            LiveAnchorRoomInfoResponse liveAnchorRoomInfo = (LiveAnchorRoomInfoResponse) response;
                            RoomInfo roomInfo = new RoomInfo();
                            roomInfo.setGroupId(liveAnchorRoomInfo.getGroupId());
                            roomInfo.setPlayStreamAddr(liveAnchorRoomInfo.getPlayStreamAddr());
                            roomInfo.setRoomImage(liveAnchorRoomInfo.getRoomImage());
                            roomInfo.setRoomName(liveAnchorRoomInfo.getRoomName());
                            roomInfo.setStartTime(liveAnchorRoomInfo.getStartTime());
                            roomInfo.setStreamName(liveAnchorRoomInfo.getStreamName());
                            roomInfo.setPushStreamAddr(liveAnchorRoomInfo.getPushStreamAddr());
                            roomInfo.setLandscapeFlag(liveAnchorRoomInfo.getLandscapeFlag());
                            roomInfo.setUserId(liveAnchorRoomInfo.getUserId());
                            // The record id is turned into a String by concatenation, because
                            // RoomInfo stores it as text.
                            roomInfo.setLiveRecordId(liveAnchorRoomInfo.getLiveRecordId() + "");
                            roomInfo.setViewCount(liveAnchorRoomInfo.getViewCount());
                            ARouter.getInstance().build("/live/live/room/audience/parent")
                                    .withSerializable("roomInfo", roomInfo)
                                    .navigation();
                            // Posted right after the navigation call, so anything listening for
                            // RoomInfoHolder gets the same RoomInfo that was passed to the route.
                            RxBus.getDefault().post(new RoomInfoHolder(roomInfo));
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * Requests the logged-in user's own fans page, described by the pageNum and pageSize in map.
     * Results go through addFansItems.
     */
    public void fansReq(HashMap<String, String> map) {
        model.onFansList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The blocking dialog shows only for the first page, so loading more pages
                        // does not cover the list.
                        if (pageNum == 1)
                            showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        // The dialog is dismissed and requestFinished fires before the type check,
                        // so the view's loading indicator stops even when the response has an
                        // unexpected type.
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        if (null != response && response instanceof LiveFansListResponse) {
                            LiveFansListResponse result = (LiveFansListResponse) response;
                            // Page 1 replaces the list and later pages append to it; this is why
                            // clearing must come before the empty check.
                            if (pageNum == 1) {
                                items.clear();
                            }
                            // The empty state appears only when nothing is shown and this page
                            // brought no rows. An empty later page, with rows already present,
                            // goes to the else branch, adds nothing, and keeps the content state.
                            if (items.size() == 0 && (null == result || result.getDatas() == null || result.getDatas().size() == 0)) {
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (stateView != null)
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addFansItems(result.getDatas());
                                //如果当前页数小于总页数-----》上拉加载更多
                                if (pageNum < result.getPages()) {
                                    pageNum = pageNum + 1;
                                    uiEvents.hasMore.setValue(true);
                                } else {
                                    uiEvents.hasMore.setValue(false);
                                }
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (stateView != null)
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // On error the dialog is dismissed and requestFinished fires, as on
                        // success. The message is shown and the view switches to the empty state;
                        // uiEvents.viewState is not set here.
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * Requests the logged-in user's own followed-users page. Results go through addSubscribeItems,
     * with the same paging and empty-state rules as fansReq.
     */
    public void focusReq(HashMap<String, String> map) {
        model.onSubscribeList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (pageNum == 1)
                            showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        if (null != response && response instanceof LiveSubscribeListResponse) {
                            LiveSubscribeListResponse result = (LiveSubscribeListResponse) response;
                            if (pageNum == 1) {
                                items.clear();
                            }
                            if (items.size() == 0 && (null == result || result.getDatas() == null || result.getDatas().size() == 0)) {
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (null != stateView)
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addSubscribeItems(result.getDatas());
                                //如果当前页数小于总页数-----》上拉加载更多
                                if (pageNum < result.getPages()) {
                                    pageNum = pageNum + 1;
                                    uiEvents.hasMore.setValue(true);
                                } else {
                                    uiEvents.hasMore.setValue(false);
                                }
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (null != stateView)
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * Stores the listener that gets STATE_EMPTY or STATE_CONTENT along with uiEvents.viewState.
     * Results that arrive before this call reach only uiEvents.
     */
    public void initData(ViewStateListener viewState) {
        stateView = viewState;
    }

    /**
     * 关注用户
     */
    public void onLiveSubscribe(int userId) {
        model.onLiveSubscribe(userId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        if (null != response && response instanceof LiveSubscribeResponse) {
                            LiveSubscribeResponse liveSubscribeResponse = (LiveSubscribeResponse) response;
                            LogUtils.e("TAG", "liveSubscribeResponse = " + liveSubscribeResponse.getStatus());
                            // Status 1 counts as success. If notifications are off, the settings
                            // screen opens in place of the success toast.
                            if (liveSubscribeResponse.getStatus() == 1) {
                                //获取跳转通知权限
                                if (!NotificationUtils.isNotificationEnabled()) {
                                    NotificationUtils.gotoSet();
                                } else {
                                    ToastUtils.showShort("关注成功");
                                }

                            }
                        }
                        //通知刷新列表和数量
                        RxBus.getDefault().postSticky(new AnchorApplyEvent());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (null != error)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否从第一页重新加载
     */
    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {
        if (model == null) {
            return;
        }
        notificationEnabled.set(NotificationUtils.isNotificationEnabled());
        if (isRefresh) {
            pageNum = 1;
        }
        // A raw HashMap is passed to methods that take HashMap<String, String>; every value put
        // here is a String.
        HashMap map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        if (listMode.get() == 0) {
            // Example: with targetUserId 0, focusReq loads the user's own list. With targetUserId
            // 12 while logged in as 7, targetFocusReq is sent targetUserId "12" and userId "7".
            if (targetUserId.get() == 0 || UserManager.getUserInfo().getId() == targetUserId.get()) {
                focusReq(map);
            } else {
                map.put("targetUserId", targetUserId.get() + "");
                map.put("userId", UserManager.getUserInfo().getId() + "");
                targetFocusReq(map);
            }
        } else {
            // Same own-or-target choice as above, but for fans lists.
            if (targetUserId.get() == 0 || UserManager.getUserInfo().getId() == targetUserId.get()) {
                fansReq(map);
            } else {
                map.put("targetUserId", targetUserId.get() + "");
                map.put("userId", UserManager.getUserInfo().getId() + "");
                targetFansReq(map);
            }
        }
    }

    /**
     * Stores num in type and fires dialogVisible for the view to show its dialog.
     */
    public void showFocusOrFansDialog(int num) {
        type.set(num);
        uiEvents.dialogVisible.setValue(true);
    }

    /**
     * Requests another user's fans page, using the targetUserId and userId added by onLoadData.
     * Paging, clearing and empty-state rules are the same as fansReq.
     */
    public void targetFansReq(HashMap<String, String> map) {
        model.onTargetFansList(map).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (pageNum == 1)
                            showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        if (null != response && response instanceof LiveFansListResponse) {
                            LiveFansListResponse result = (LiveFansListResponse) response;
                            if (pageNum == 1) {
                                items.clear();
                            }
                            if (items.size() == 0 && (null == result || result.getDatas() == null || result.getDatas().size() == 0)) {
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (stateView != null)
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addFansItems(result.getDatas());
                                //如果当前页数小于总页数-----》上拉加载更多
                                if (pageNum < result.getPages()) {
                                    pageNum = pageNum + 1;
                                    uiEvents.hasMore.setValue(true);
                                } else {
                                    uiEvents.hasMore.setValue(false);
                                }
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (stateView != null)
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * Requests the followed users of another user, with the same paging and empty-state rules as
     * focusReq.
     */
    public void targetFocusReq(HashMap<String, String> map) {
        model.onTargetSubscribeList(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (pageNum == 1)
                            showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        // Refreshes the notification flag each time a result arrives, before the
                        // list is updated.
                        notificationEnabled.set(NotificationUtils.isNotificationEnabled());
                        if (null != response && response instanceof LiveSubscribeListResponse) {
                            LiveSubscribeListResponse result = (LiveSubscribeListResponse) response;
                            if (pageNum == 1) {
                                items.clear();
                            }
                            if (items.size() == 0 && (null == result || result.getDatas() == null || result.getDatas().size() == 0)) {
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (null != stateView)
                                    stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addSubscribeItems(result.getDatas());
                                //如果当前页数小于总页数-----》上拉加载更多
                                if (pageNum < result.getPages()) {
                                    pageNum = pageNum + 1;
                                    uiEvents.hasMore.setValue(true);
                                } else {
                                    uiEvents.hasMore.setValue(false);
                                }
                                uiEvents.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (null != stateView)
                                    stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiEvents.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        stateView.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }
}

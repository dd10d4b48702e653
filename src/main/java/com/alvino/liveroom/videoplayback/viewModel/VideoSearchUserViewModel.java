/*
 * Runs a paged user search by nickname and handles actions on a found user: entering their live
 * room, subscribing to their live shows, and opening a follow or fans dialog. loadData stores the
 * keyword, picks the page and calls searchVideoUserInfo, whose handler fills items and emits
 * hasMore and state events. The constructor listens on the app's RxBus for AnchorApplyEvent and
 * then reloads page 1 with the stored keyword. onLiveSubscribe posts that event on success, which
 * is how a subscribe leads to a refreshed list. enterRoomRequest turns the anchor's room response
 * into a RoomInfo, navigates to the audience room and posts the RoomInfo on the bus.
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
import com.alvino.mvvm.entity.liveroom.LiveAnchorRoomInfoResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoUserInfo;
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
import unnamed.AnchorApplyEvent;
import unnamed.RoomInfoHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;

public class VideoSearchUserViewModel extends BaseViewModel<VideoApiProxy> {
    public ObservableList<VideoSearchUserItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<VideoSearchUserItemViewModel> itemBinding = ItemBinding.of(me.tatarka.bindingcollectionadapter2.BR.viewModel, R.layout.video_user_item);

    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(5));
    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));

    /**
     * 1-based page of the latest request; failed load-mores step it back.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response, or currentPage after an empty first result; starting at 1
     * stops a load-more before any response.
     */
    private int totalPages = 1;
    /**
     * -1 until showFocusOrFansDialog stores the tapped row's position.
     */
    public ObservableInt dialogPosition = new ObservableInt(-1);
    /**
     * Last nickname given to loadData; the AnchorApplyEvent reload reuses it, and while it is
     * still "" that reload is unfiltered.
     */
    public String keyword = "";

    public UserEvents uiEvents = new UserEvents();
    public class UserEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> state = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showFocusDialog = new SingleLiveEvent<>();
    }

    public VideoSearchUserViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));
        // The subscription goes through addSubscribe; each AnchorApplyEvent triggers a full
        // refresh from page 1 with the keyword current at that moment.
        addSubscribe(RxBus.getDefault().toObservable(AnchorApplyEvent.class)
                .subscribe(new Consumer<AnchorApplyEvent>() {
                    @Override
                    public void accept(AnchorApplyEvent anchorApplyEvent) throws Exception {
                        loadData(true, keyword);
                    }
                }));
    }

    /**
     * Page 1 empties the list first, so a refresh replaces results; later pages append. The list
     * passed in must not be null.
     */
    private void addItems(List<VideoSearchVideoUserInfo.RecordsBean> recordsBeans) {
        if (currentPage == 1) {
            items.clear();
        }
        for (VideoSearchVideoUserInfo.RecordsBean baseEntity : recordsBeans) {
            VideoSearchUserItemViewModel itemViewModel = new VideoSearchUserItemViewModel(this, baseEntity);
            items.add(itemViewModel);
        }
    }

    /**
     * 加载
     * refresh:true为下拉刷新，false为上拉加载
     */
    public void loadData(boolean refresh,String title) {
        keyword = title;
        if (!refresh) {
            // Example: currentPage 2 and totalPages 2 shows the no-more toast and sends nothing;
            // with totalPages 3 it moves to page 3.
            if (currentPage == totalPages) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
                return;
            }
            currentPage++;
        } else {
            currentPage = 1;
        }
        searchVideoUserInfo(title);
    }

    @SuppressLint("CheckResult")
    public void searchVideoUserInfo(String text) {
        HashMap map = new HashMap<>();
        map.put("pageNum","" + currentPage);
        map.put("pageSize","10");
        // The current user's id from UserManager goes with every request, next to the paging
        // values.
        map.put("userId", "" + UserManager.getUserInfo().getId());
        if (!TextUtils.isEmpty(text)) {
            // Users are matched on the nickname key; empty text leaves it out.
            map.put("nickname",text);
        }
        model.searchVideoUserInfo(map)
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
                        if(baseEntity != null && baseEntity instanceof VideoSearchVideoUserInfo) {
                            VideoSearchVideoUserInfo info = (VideoSearchVideoUserInfo) baseEntity;
                            dismissDialog();
                            uiEvents.loading.setValue(true);
                            if (currentPage == 1) {
                                items.clear();
                            }
                            // Empty only when nothing is shown and the page brought no records;
                            // totalPages = currentPage makes the next load-more stop.
                            if (items.size() == 0 && (info.getRecords() == null || info.getRecords().size() == 0)) {
                                totalPages = currentPage;
                                uiEvents.state.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {
                                totalPages = info.getPages();
                                addItems(info.getRecords());
                                // Example: page 1 of 2 gives true, page 2 of 2 gives false.
                                uiEvents.hasMore.setValue(currentPage < info.getPages());
                                uiEvents.state.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        // Example: a load-more to page 3 fails, so currentPage returns to 2 and
                        // the next load-more asks for page 3 again; page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        if(message != null) {
                            ToastUtils.showLong(message.toString());
                        }
                    }
                });
    }
    /**
     * 跳转直播间
     * @param userId 用户ID
     * */
    @SuppressLint("CheckResult")
    public void enterRoomRequest(String userId) {
        // The only parameter is the target user's id, passed as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        model.getAnchorRoomInfo(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object entityResponse) {
                        // Any other result type is ignored. Errors are shown in printError.
                        if (entityResponse instanceof  LiveAnchorRoomInfoResponse) {
                            LiveAnchorRoomInfoResponse roomInfoResponse = ((LiveAnchorRoomInfoResponse)entityResponse);
                            // Copies the room fields one by one into a new RoomInfo; liveRecordId
                            // becomes a String by concatenating it with "".
                            RoomInfo roomInfo = new RoomInfo();
                            roomInfo.setGroupId(roomInfoResponse.getGroupId());
                            roomInfo.setPlayStreamAddr(roomInfoResponse.getPlayStreamAddr());
                            roomInfo.setRoomImage(roomInfoResponse.getRoomImage());
                            roomInfo.setRoomName(roomInfoResponse.getRoomName());
                            roomInfo.setStartTime(roomInfoResponse.getStartTime());
                            roomInfo.setStreamName(roomInfoResponse.getStreamName());
                            roomInfo.setPushStreamAddr(roomInfoResponse.getPushStreamAddr());
                            roomInfo.setLandscapeFlag(roomInfoResponse.getLandscapeFlag());
                            roomInfo.setUserId(roomInfoResponse.getUserId());
                            roomInfo.setLiveRecordId(roomInfoResponse.getLiveRecordId() + "");
                            roomInfo.setViewCount(roomInfoResponse.getViewCount());
                            // Opens the audience room route with createRoom false and the RoomInfo
                            // as a serializable extra.
                            ARouter.getInstance().build("/live/live/room/audience/parent")
                                    .withBoolean("createRoom", false)
                                    .withSerializable("roomInfo",roomInfo)
                                    .navigation();
                            // Posted after navigation is started, so bus subscribers receive the
                            // same RoomInfo that was passed to the room.
                            RxBus.getDefault().post(new RoomInfoHolder(roomInfo));
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        if (message != null) {
                            ToastUtils.showShort(message.toString());
                        }
                    }
                });
    }
    /**
     * 直播预约
     *
     * @param userId 订阅的部播ID
     */
    public void onLiveSubscribe(int userId) {
        // Unlike the searches, this one shows a dialog when subscribed; both the result and the
        // error path dismiss it.
        model.onLiveSubscribe(userId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object baseEntity) {
                        dismissDialog();
                        // Any successful result posts a sticky AnchorApplyEvent, which this
                        // instance's constructor subscription answers by reloading page 1.
                        RxBus.getDefault().postSticky(new AnchorApplyEvent());
                    }

                    @Override
                    public void printError(Object message) {
                        dismissDialog();
                        if (message != null) {
                            ToastUtils.showShort(message.toString());
                        }
                    }
                });
    }

    /**
     * 显示点击粉丝或者关注后的弹出框
     */
    public void showFocusOrFansDialog(int position) {
        // The position is stored before the event fires, so the observer can read dialogPosition
        // when it shows the dialog.
        dialogPosition.set(position);
        uiEvents.showFocusDialog.setValue(true);
    }
}

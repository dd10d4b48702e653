/*
 * Backs the live category list screen and reports results to the view through the one-shot events
 * in LiveEvents. topInfoResponse runs on every UserInfoResponse posted to RxBus and on every
 * onResume. It fills tags, tagTitles and the official-live fields, which addFragment and
 * enterRoomCommand then read. onOffNetworkInfo stores anchorInfo, which sowing needs, so it must
 * succeed first. The other requests follow anchors, fetch a user's info for a callback, and decide
 * whether to show the teen-mode dialog.
 */
package com.alvino.liveroom.ui.viewModel;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestSowingInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.label.TagAllResponse;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.BannerInfo;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.video.LiveTopInfo;
import com.alvino.mvvm.entity.video.OfficialBean;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveGridAdapter;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

/**
 * 直播分类列表
 */
public class LiveListViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    public ObservableInt spanCount = new ObservableInt(2);
    /**
     * 10dp is converted to pixels once, when the view model is created.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));


    public ObservableField<AnchorInfo> anchorInfo = new ObservableField<>();
    public ObservableField<CustomDefaultItemAnimator> itemAnimator = new ObservableField<>(new CustomDefaultItemAnimator());
    /**
     * Rebuilt on each top-info result, index for index with tags, so index 0 is always the "推荐"
     * entry.
     */
    public String[] tagTitles;
    public LiveGridAdapter tabAdapter;
    public ObservableArrayList<TagAllResponse> tags = new ObservableArrayList<>();
    public LiveEvents events = new LiveEvents();
    /**
     * Holds the userId passed to showFocusDialog rather than a list position.
     */
    public ObservableInt focusIndex = new ObservableInt(0);
    public ObservableField<String> viewerCount = new ObservableField<>();
    public ObservableField<String> officialCover = new ObservableField<>();
    public ObservableBoolean noOfficialLive = new ObservableBoolean();
    /**
     * Set only when a top-info response carries an official live with liveRecordId above 0. A
     * later response without one sets noOfficialLive to true but leaves this field at its earlier
     * value.
     */
    private OfficialBean officialLive;

    public ActionCommand finishCommand = new ActionCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableList<LivingItemViewModel> tagItems = new ObservableArrayList<>();
    public ItemBinding<LivingItemViewModel> tagItemBinding = ItemBinding.of(BR.vm, R.layout.liveav_item_grid);

    //推荐主播
    public ObservableList<LiveAnchorItem> recommendedItems = new ObservableArrayList<>();
    public ItemBinding<LiveAnchorItem> recommendedItemBinding = ItemBinding.of(BR.vm, R.layout.liveav_item_recommended_grid);

    //Topinfo订阅
    public Disposable topInfoSubscription;

    /**
     * Filled on the first addFragment call and returned as is on every later call.
     */
    List<Fragment> fragments;

    public LiveListViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        // Every UserInfoResponse posted on RxBus triggers a fresh top-info request. The
        // subscription is kept in topInfoSubscription and also handed to addSubscribe.
        addSubscribe(topInfoSubscription = RxBus.getDefault().toObservable(UserInfoResponse.class).subscribe(new Consumer<UserInfoResponse>() {
            @Override
            public void accept(UserInfoResponse userInfoResponse) throws Exception {
                topInfoResponse();
            }
        }));
    }

    /**
     * Builds one routed fragment per tag, in tag order, with the tag id as the "id" extra. Because
     * the list is cached, call this only after tags are loaded. Called earlier, an empty list is
     * cached and returned from then on, and later tag changes never rebuild it.
     */
    public List<Fragment> addFragment() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            // With no tags, the cached list stays empty instead of holding placeholder fragments.
            if (tags != null && tags.size() != 0) {
                for (TagAllResponse data : tags) {
                    LogUtils.i("查看id是多撒后呀==============" + data.getId());
                    // The "推荐" tag added by topInfoResponse carries id 0, so the first fragment is
                    // routed with id 0.
                    Fragment liveFragment = (Fragment) ARouter.getInstance().
                            build("/live/live/mine/live/list")
                            .withInt("id", data.getId())
                            .navigation();
                    fragments.add(liveFragment);
                }
            }
        }
        return fragments;
    }


    /**
     * 主播相关状态
     */
    public class LiveEvents {
        public SingleLiveEvent<Boolean> subscribeSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> scrollPosition = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> anchorLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> focusDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> youthDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<List<BannerInfo>> banners = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> topInfoLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<CourseEntity> courseEntity = new SingleLiveEvent<>();
    }

    //关注主播
    @SuppressLint("CheckResult")
    public void onLiveSubscribe(int userId) {
        // Raises loading on subscribe and lowers it on both success and error. On success,
        // subscribeSuccess fires even if the payload is not a LiveSubscribeResponse.
        model.onLiveSubscribe(userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                events.loading.setValue(true);
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        events.subscribeSuccess.setValue(true);
                        events.loading.setValue(false);
                        if (data != null && data instanceof LiveSubscribeResponse) {
                            LiveSubscribeResponse response = (LiveSubscribeResponse) data;
                            // Every recommended item whose anchor userId matches is updated, so
                            // duplicates of the same anchor all take the new status.
                            for (LiveAnchorItem item : recommendedItems) {
                                if (userId == item.anchorBean.get().getUserId()) {
                                    item.subscribeStatus.set(response.getStatus());
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        events.loading.setValue(false);
                        if (msg != null) {
                            ToastUtils.showShort(msg.toString());
                        }
                    }
                });
    }


    //主播断网，网络切换提醒
    @SuppressLint("CheckResult")
    public void onOffNetworkInfo() {
        model.onOffNetworkInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // anchorInfo is set before anchorLoaded fires, so observers of that event
                        // can read it. A payload of another type fires nothing.
                        if (data != null && data instanceof AnchorInfo) {
                            AnchorInfo response = (AnchorInfo) data;
                            anchorInfo.set(response);
                            events.anchorLoaded.setValue(true);
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        dismissDialog();
                        if (msg != null) {
                            ToastUtils.showShort(msg.toString());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches top info on each resume, which also reposts banners and topInfoLoaded.
        topInfoResponse();
    }

    /**
     * 查询用户信息
     */
    @SuppressLint("CheckResult")
    public void onUserInfo(String userId, LivingItemViewModel.UserInfoCallback callback) {
        // The only request parameter is userId, sent under the "userId" key.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        model.onAnchorUserInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        events.loading.setValue(true);
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        events.loading.setValue(false);
                        // Fully qualified because the imported UserInfoResponse is a different
                        // class, the one used for the RxBus trigger.
                        if (data != null && data instanceof com.alvino.mvvm.entity.liveroom.UserInfoResponse) {
                            com.alvino.mvvm.entity.liveroom.UserInfoResponse response = (com.alvino.mvvm.entity.liveroom.UserInfoResponse) data;
                            // A null callback is tolerated: loading is still cleared, and the
                            // result is simply dropped.
                            if (callback != null) {
                                callback.suc(response);
                            }
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        events.loading.setValue(false);
                        if (msg != null) {
                            // The error reaches the callback only when there is a message, so a
                            // null message leaves the caller without any reply.
                            if (callback != null) {
                                callback.onError(msg.toString());
                            }
                        }
                    }
                });
    }

    public void showFocusDialog(int userId) {
        // Stores the userId first so the dialog shown from focusDialog can read it from
        // focusIndex.
        focusIndex.set(userId);
        events.focusDialog.setValue(true);
    }

    public void sowing() {
        RequestSowingInfo info = new RequestSowingInfo();
        // Needs anchorInfo from a successful onOffNetworkInfo; without it, anchorInfo.get() is
        // null and this line throws NullPointerException.
        info.setStreamName(anchorInfo.get().streamName);
        model.onFinishLV(info)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        if (data != null) {
                            if (data instanceof ResponseFinishRoom) {
                            }
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                    }
                });
    }

    /**
     * 检查青少年模式
     */
    public void teenagerModeInfo(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Same userId map as onUserInfo. The response decides whether the teen-mode prompt is due.
        model.teenagerModeInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        events.loading.setValue(true);
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        events.loading.setValue(false);
                        if (data != null && data instanceof YouthInfoResponse) {
                            YouthInfoResponse response = (YouthInfoResponse) data;
                            // The prompt is considered only when the switch is on and teenagerMode
                            // is 0.
                            if (response.isOnoff() && response.getTeenagerMode() == 0) {
                                long currentTime = System.currentTimeMillis();
                                long oldTime = SharedPrefsUtils.getInstance().getLong("youthTime", 0L);
                                // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. With nothing
                                // stored, oldTime is 0 and the prompt shows. A prompt stamped 2
                                // hours earlier is suppressed until a full day has passed.
                                if (currentTime - oldTime > (24 * 60 * 60 * 1000)) {
                                    // The time is stored before the event fires, so a second
                                    // result within the day does not show the dialog again.
                                    SharedPrefsUtils.getInstance().put("youthTime", currentTime);
                                    events.youthDialog.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        events.loading.setValue(false);
                    }
                });
    }

    /**
     * 获取banner列表，标签列表，官方直播
     */
    @SuppressLint("CheckResult")
    public void topInfoResponse() {
        // The view model is the subscribe consumer, as elsewhere; a dialog is shown on subscribe
        // and dismissed on result or error.
        model.topInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data != null && data instanceof LiveTopInfo) {
                            LiveTopInfo response = (LiveTopInfo) data;
                            List<BannerInfo> banners = response.getBannerList();
                            List<TagAllResponse> tags = response.getTagList();
                            TagAllResponse tag = new TagAllResponse();
                            tag.setId(0);
                            tag.setName("推荐");
                            // Inserts the "推荐" tag at index 0 of the response's own list. Server
                            // tags [A, B] become [推荐, A, B] in both tags and tagTitles.
                            tags.add(0, tag);
                            String userSig = response.getUserSig();

                            // Cleared and refilled rather than replaced, so views bound to this
                            // observable list see the change.
                            LiveListViewModel.this.tags.clear();
                            LiveListViewModel.this.tags.addAll(tags);
                            tagTitles = new String[tags.size()];
                            for (int i = 0; i < tags.size(); i++) {
                                tagTitles[i] = tags.get(i).getName();
                            }

                            // An official live needs a liveRecordId above 0. A view count of 120,
                            // for example, is shown as "120人观看".
                            if (response.getOfficial() != null && response.getOfficial().getLiveRecordId() > 0) {
                                viewerCount.set(response.getOfficial().getViewCount() + "人观看");
                                officialCover.set(response.getOfficial().getRoomImage());
                                officialLive = response.getOfficial();
                                noOfficialLive.set(false);
                            } else {
                                noOfficialLive.set(true);
                            }

                            // tags, tagTitles and the official fields are all set before these
                            // events fire, so their observers read current data.
                            events.banners.setValue(banners);
                            events.topInfoLoaded.setValue(true);

                            //保存 userSig
                            SharedPrefsUtils.getInstance().put("live_userSig", userSig);
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        dismissDialog();
                        if (msg != null) {
                            ToastUtils.showShort(msg.toString());
                        }
                    }
                });
    }

    public ActionCommand meCommand = new ActionCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/live/me")
                    .navigation();
        }
    });

    public ActionCommand enterRoomCommand = new ActionCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            // Does nothing until topInfoResponse has stored an official live.
            if (officialLive != null) {
                if (officialLive.getCourseId() > 0) {
                    // A course-linked live with a status other than 4 never opens the room.
                    // Statuses 0, 1, 2, 3 and 5 emit courseEntity with that status, while any
                    // other value emits nothing, but both return here.
                    if (officialLive.getUserCourseStatus() != 4) {
                        switch (officialLive.getUserCourseStatus()) {
                            case 0:
                                events.courseEntity.setValue(new CourseEntity(officialLive.getCourseId(), 0));
                                break;
                            case 1:
                                events.courseEntity.setValue(new CourseEntity(officialLive.getCourseId(), 1));
                                break;
                            case 2:
                                events.courseEntity.setValue(new CourseEntity(officialLive.getCourseId(), 2));
                                break;
                            case 3:
                                events.courseEntity.setValue(new CourseEntity(officialLive.getCourseId(), 3));
                                break;
                            case 5:
                                events.courseEntity.setValue(new CourseEntity(officialLive.getCourseId(), 5));
                                break;
                        }
                        return;
                    }
                }
                //结束
                if (officialLive.getStatus() == 0) {
                    ARouter.getInstance().build("/live/live/end")
                            .withString("roomName", officialLive.getRoomName())
                            .withString("roomImage", officialLive.getRoomImage())
                            .navigation();
                    return;
                }

                // Copies the official live into a RoomInfo for the audience room, which is opened
                // with createRoom set to false.
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setRoomImage(officialLive.getRoomImage());
                roomInfo.setRoomName(officialLive.getRoomName());
                roomInfo.setUserId(officialLive.getUserId());
                roomInfo.setViewCount(officialLive.getViewCount());
                roomInfo.setAnchorName(officialLive.getAnchorName());
                roomInfo.setAnchorHead(officialLive.getAnchorImage());
                // liveRecordId is passed as a string, such as 42 becoming "42".
                roomInfo.setLiveRecordId(String.valueOf(officialLive.getLiveRecordId()));
                roomInfo.setStatus(officialLive.getStatus());
                // type 2 maps to true, and every other type maps to false.
                roomInfo.setType(officialLive.getType() == 2 ? true : false);
                ARouter.getInstance().build("/live/live/room/audience/parent")
                        .withBoolean("createRoom", false)
                        .withSerializable("roomInfo", roomInfo)
                        .navigation();
            }
        }
    });


}

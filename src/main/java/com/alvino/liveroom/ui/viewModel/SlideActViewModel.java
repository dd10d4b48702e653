/*
 * Drives the sliding live-room screen. It keeps the current room, the anchor and the live status
 * flags, and pushes one-shot UI events through uiState. The constructor subscribes to five RxBus
 * event types that update those fields. initDataByRoles sets up the room list. For a viewer it
 * also starts a fetch of living records, which replaces uiState.roomList, and a once-a-minute IM
 * login check on a java.util.Timer. onDestroy clears the IM listener and stops that timer.
 */
package com.alvino.liveroom.ui.viewModel;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.CloudMoney;
import unnamed.FragmentFlagHolder;
import unnamed.ImChatManager;
import unnamed.ImLoginEvent;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.RoomInfoHolder;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.FragmentStackEvent;
import unnamed.UserInfoManager;

public class SlideActViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    /*当前的房间*/
    private RoomInfo roomInfo;
    /**
     * Set to 0 when liveFragment succeeds, and to the server's value by onUserInfo.
     */
    public ObservableInt fragmentFlag = new ObservableInt(0);
    public ObservableField<String> tipText = new ObservableField<>();
    /**
     * Becomes 0 after a CloudMoney event, and 1 after a FragmentFlagHolder event or a successful
     * liveFragment call.
     */
    public ObservableInt liveStatus = new ObservableInt(0);
    public ObservableBoolean liveFragmentEnabled = new ObservableBoolean(false);
    public ObservableField<AnchorInfo> anchorInfo = new ObservableField<AnchorInfo>();

    /**
     * Holds the latest amount from a CloudMoney event.
     */
    public ObservableInt cloudMoney = new ObservableInt(0);

    public SlideUiState uiState = new SlideUiState();

    /** Set when the room screen comes to the front. */
    public boolean resumed;

    public BindingCommand liveFragmentCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (liveFragmentEnabled.get()) {
                liveFragment();
            }
        }
    });

    /**
     * Event holders the screen observes, where each setValue delivers a new event. For example,
     * roomList is set first by initDataByRoles and again by getLiveingRoom.
     */
    public class SlideUiState {
        public SingleLiveEvent<List<RoomInfo>> roomList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> liveOn = new SingleLiveEvent<>();
        public SingleLiveEvent<RoomInfo> currentRoom = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> countValue = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshFlag = new SingleLiveEvent<>();
    }

    /**
     * Created together by imLoginIn and released together by dismssTimer; both are null when no
     * polling is running.
     */
    public TimerTask pollTask;
    public Timer pollTimer;

    public SlideActViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        // This subscription and the four after it only print their errors, and each is passed to
        // addSubscribe so the base view model holds it.
        Disposable subscriptionFragmentStack = RxBus.getDefault().toObservable(FragmentStackEvent.class).subscribe(new Consumer<FragmentStackEvent>() {
            @Override
            public void accept(FragmentStackEvent event) throws Exception {
                // A FragmentStackEvent of type 0 sets liveOn to true; every other type sets it to
                // false.
                if (event.getType() == 0) {
                    uiState.liveOn.setValue(true);
                } else {
                    uiState.liveOn.setValue(false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        addSubscribe(subscriptionFragmentStack);

        // Each ImLoginEvent restarts the once-a-minute IM login check.
        Disposable subscriptionLoginIn = RxBus.getDefault().toObservable(ImLoginEvent.class).subscribe(new Consumer<ImLoginEvent>() {
            @Override
            public void accept(ImLoginEvent loginIn) throws Exception {
                imLoginIn();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        addSubscribe(subscriptionLoginIn);

        Disposable subscriptionRoomInfo = RxBus.getDefault().toObservable(RoomInfoHolder.class).subscribe(new Consumer<RoomInfoHolder>() {
            @Override
            public void accept(RoomInfoHolder holder) throws Exception {
                // A holder without a room is ignored, so currentRoom keeps its last value.
                if (holder.getRoomInfo() != null) {
                    uiState.currentRoom.setValue(holder.getRoomInfo());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        addSubscribe(subscriptionRoomInfo);

        Disposable subscriptionCloudMoney = RxBus.getDefault().toObservable(CloudMoney.class).subscribe(new Consumer<CloudMoney>() {
            @Override
            public void accept(CloudMoney cloudMoneyHolder) throws Exception {
                // A CloudMoney event marks liveStatus 0, stores the amount and resets countValue
                // to 0.
                liveStatus.set(0);
                cloudMoney.set(cloudMoneyHolder.getCloudMoney());
                uiState.countValue.setValue(0);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        addSubscribe(subscriptionCloudMoney);

        Disposable subscriptionFragmentFlag = RxBus.getDefault().toObservable(FragmentFlagHolder.class).subscribe(new Consumer<FragmentFlagHolder>() {
            @Override
            public void accept(FragmentFlagHolder fragmentFlagHolder) throws Exception {
                liveStatus.set(1);
                // liveStatus becomes 1 for any flag, but countValue is reset only for flag 1.
                if (fragmentFlagHolder.getFragmentFlag() == 1) {
                    uiState.countValue.setValue(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        addSubscribe(subscriptionFragmentFlag);
    }

    /**
     * Cancels and nulls both, so calling this again, or before imLoginIn has run, does nothing;
     * imLoginIn and onDestroy both call it.
     */
    public void dismssTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
    }


    /*获取正在进行的录播*/
    @SuppressLint("CheckResult")
    public void getLiveingRoom(String userId) {
        // The given user id is the only request parameter. doOnSubscribe(this) passes the view
        // model itself as the disposable consumer, and a loading dialog opens on subscribe that
        // both result paths close.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        model.getLivingRecord(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable b) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // A null result emits nothing, while a non-null but empty list emits an
                        // empty room list.
                        if (o != null) {
                            // Unchecked cast: a result of any other type fails with
                            // ClassCastException.
                            List<LivingListBean> livingListBeens = (List<LivingListBean>) o;
                            List<RoomInfo> roomInfos = new ArrayList<>();
                            if (livingListBeens != null && livingListBeens.size() > 0) {
                                for (LivingListBean livingListBean : livingListBeens) {
                                    // Each record becomes a RoomInfo; anchorImage is stored as
                                    // anchorHead, and the other copied fields keep their names.
                                    RoomInfo roomInfo = new RoomInfo();
                                    roomInfo.setRoomImage(livingListBean.getRoomImage());
                                    roomInfo.setRoomName(livingListBean.getRoomName());
                                    roomInfo.setUserId(livingListBean.getUserId());
                                    roomInfo.setViewCount(livingListBean.getViewCount());
                                    roomInfo.setAnchorName(livingListBean.getAnchorName());
                                    roomInfo.setAnchorHead(livingListBean.getAnchorImage());
                                    roomInfo.setStatus(livingListBean.getStatus());
                                    roomInfo.setLiveRecordId(livingListBean.getLiveRecordId());
                                    roomInfos.add(roomInfo);
                                }
                            }
                            uiState.roomList.setValue(roomInfos);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        // On failure an empty room list is still emitted, and the error text, if
                        // any, is shown as a toast.
                        uiState.roomList.setValue(new ArrayList<RoomInfo>());
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                    }
                });
    }

    /*每分钟检查一次 IM 登录状态，状态为 3 时重新登录*/
    public void imLoginIn() {
        // The user id and signature are read once here, so the timer keeps using them until
        // imLoginIn runs again; the signature falls back to the default when none is stored.
        final String userId = UserInfoManager.getUserInfo().getId() + "";
        final String userSig = SharedPrefsUtils.getInstance().getString("live_userSig", "");
        // Stopping any earlier timer first keeps a single poller across repeated calls, for
        // example two ImLoginEvents in a row.
        dismssTimer();
        pollTimer = new Timer();
        pollTask = new TimerTask() {
            // run executes on the Timer's own background thread, not the main thread.
            @Override
            public void run() {
                // A login attempt is made only when the SDK reports logged out. Other states are
                // left alone, and a failed attempt is only logged, leaving the next tick to try
                // again.
                if (TIMManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
                    TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            LogUtils.i("im login error ::" + s);
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            }
        };
        // 1000 * 60 * 1 is 60000 ms, so the first check comes one minute after scheduling and then
        // every minute after that.
        pollTimer.schedule(pollTask, 1000 * 60 * 1, 1000 * 60 * 1);
    }


    /**
     * For an anchor, the room is a new empty RoomInfo, nothing is fetched and no IM polling
     * starts. For a viewer, the passed room is used and, if it is not null, its user's living
     * records are requested. IM polling starts for a viewer even when the room is null. In both
     * cases roomList first gets a one-item list, which holds null for a viewer with no room.
     */
    public void initDataByRoles(boolean isAnchor, RoomInfo roomInfo, AnchorInfo anchorInfo) {
        List<RoomInfo> roomInfos = new ArrayList<>();
        if (isAnchor) {
            this.roomInfo = new RoomInfo();
        } else {
            this.roomInfo = roomInfo;
            if (this.roomInfo != null) {
                getLiveingRoom(this.roomInfo.getUserId() + "");
            }

        }
        roomInfos.add(this.roomInfo);
        this.anchorInfo.set(anchorInfo);
        uiState.roomList.setValue(roomInfos);
        if (!isAnchor) {
            imLoginIn();
        }
    }



    /**
     * On success this sets fragmentFlag to 0, shows the get-out tip, sets liveStatus to 1 and
     * resets countValue. Failures are ignored, and no dialog is shown.
     */
    public void liveFragment() {
        model.liveFragment().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable b) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object o) {
                        fragmentFlag.set(0);
                        tipText.set(AppContextHolder.getContext().getResources().getString(R.string.live_act_get_out));
                        liveStatus.set(1);
                        uiState.countValue.setValue(0);
                    }

                    @Override
                    public void printError(Object o) {

                    }
                });
    }


    /**
     * Only a UserInfoResponse result is used: its fragment flag is copied and refreshFlag fires
     * true. Other results are dropped, and errors are shown as a toast.
     */
    @SuppressLint("CheckResult")
    public void onUserInfo(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        model.onAnchorUserInfo(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable b) throws Exception {

                    }
                })

                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null && o instanceof UserInfoResponse) {
                            LogUtils.i("查看倒计时十分钟===2222222222======");
                            UserInfoResponse userInfoResponse = (UserInfoResponse) o;
                            fragmentFlag.set(userInfoResponse.getFragmentFlag());
                            uiState.refreshFlag.setValue(true);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                    }
                });
    }



    /**
     * Detaching the IM listener and stopping the timer here keeps the Timer thread and the
     * listener from outliving the view model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ImChatManager.getInstance().setImServiceListener(null);
        dismssTimer();
    }

    /**
     * Replaces the stored room without emitting roomList, unlike initDataByRoles, which also puts
     * the room into the first emitted list.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}

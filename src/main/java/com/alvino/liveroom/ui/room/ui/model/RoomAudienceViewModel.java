/*
 * Drives the audience side of a live room: it loads the list of live rooms, refreshes one room's
 * play info, and turns event-bus messages into observable state and one-shot events. The
 * constructor wires three observers from LiveEventObservers plus five RxBus subscriptions. The two
 * loaders request through the model built there and convert server beans into RoomInfo objects
 * before emitting them. Results leave through the AudienceEvents holder, so the view must observe
 * it to see loads, failures reported as empty or null values, and fragment, pay-type and
 * floating-window changes.
 */
package com.alvino.liveroom.ui.room.ui.model;

import unnamed.LiveRoomApiService;
import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.CloudMoney;
import unnamed.FragmentFlagHolder;
import unnamed.LiveEventObservers;
import unnamed.LiveRoomApi;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import org.jetbrains.annotations.NotNull;
import unnamed.PayTypeInfo;
import unnamed.RoomInfoHolder;
import unnamed.RxBus;
import unnamed.ShowFloatViewEvent;
import unnamed.SingleLiveEvent;

public class RoomAudienceViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * 界面事件
     */
    public AudienceEvents events = new AudienceEvents();

    //fragment状态
    public ObservableField<Integer> fragmentState = new ObservableField<>(0);
    //云币数量
    public ObservableField<Integer> cloudMoney = new ObservableField<>(0);


    public RoomAudienceViewModel(@NonNull @NotNull Application application) {
        // The model is built from singleton instances of the repository and API wrapper around the
        // live-room service created by ApiClient.
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance()
                .create(LiveRoomApiService.class))));
        //切换Fragment
        addSubscribe(LiveEventObservers.getInstance().switchFragmentAudienceObs(events));
        //点击切换成小窗
        addSubscribe(LiveEventObservers.getInstance().showFloatViewObs(events));
        //返回Fragment
        addSubscribe(LiveEventObservers.getInstance().backFragmentAudienceObs(events));

        // A coin-amount message resets fragmentState to 0, stores the amount and fires
        // fragmentFlagEvent with 0.
        addSubscribe(RxBus.getDefault().toObservable(CloudMoney.class)
                .subscribe(new Consumer<CloudMoney>() {
                    @Override
                    public void accept(CloudMoney cloudMoney) throws Exception {
                        fragmentState.set(0);
                        RoomAudienceViewModel.this.cloudMoney.set(cloudMoney.getCloudMoney());
                        events.fragmentFlagEvent.setValue(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Under RxJava an error ends this subscription, so later messages of this
                        // type are no longer received.
                        throwable.printStackTrace();
                    }
                }));

        addSubscribe(RxBus.getDefault().toObservable(FragmentFlagHolder.class)
                .subscribe(new Consumer<FragmentFlagHolder>() {
                    @Override
                    public void accept(FragmentFlagHolder fragmentFlagHolder) throws Exception {
                        // Any fragment-flag message sets fragmentState to 1, but only flag 1 fires
                        // fragmentFlagEvent; for example, flag 3 changes the state alone.
                        fragmentState.set(1);
                        if (fragmentFlagHolder.getFragmentFlag() == 1) {
                            events.fragmentFlagEvent.setValue(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        addSubscribe(RxBus.getDefault().toObservable(RoomInfoHolder.class)
                .subscribe(new Consumer<RoomInfoHolder>() {
                    @Override
                    public void accept(RoomInfoHolder roomInfoHolder) throws Exception {
                        // A holder without room info is dropped, so roomInfoEvent never carries
                        // null from this path.
                        if (roomInfoHolder.getRoomInfo() != null) {
                            events.roomInfoEvent.setValue(roomInfoHolder.getRoomInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        //获取支付方式
        addSubscribe(RxBus.getDefault().toObservable(PayTypeInfo.class)
                .subscribe(new Consumer<PayTypeInfo>() {
                    @Override
                    public void accept(PayTypeInfo payTypeInfo) throws Exception {
                        // Pay type 0 maps to false and every other value maps to true; for
                        // example, 1 or -1 both emit true.
                        if (payTypeInfo.getPayType() == 0) {
                            events.payTypeEvent.setValue(false);
                        } else {
                            events.payTypeEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        //开启小窗口
        addSubscribe(RxBus.getDefault().toObservable(ShowFloatViewEvent.class)
                .subscribe(new Consumer<ShowFloatViewEvent>() {
                    @Override
                    public void accept(ShowFloatViewEvent floatViewEvent) throws Exception {
                        // Each message emits true; the message's contents are not read.
                        events.floatViewEvent.setValue(true);
                    }
                }));
    }

    /**
     * One-shot events for the view. The bus subscriptions feed roomInfoEvent, payTypeEvent,
     * fragmentFlagEvent and floatViewEvent. The loaders feed roomListEvent, loadCompleteEvent and
     * playRoomEvent, and onResume resets goodsEvent.
     */
    public static class AudienceEvents {
        public SingleLiveEvent<Fragment> switchFragmentEvent = new SingleLiveEvent();
        public SingleLiveEvent<Fragment> backFragmentEvent = new SingleLiveEvent();
        public SingleLiveEvent<List<RoomInfo>> roomListEvent = new SingleLiveEvent();
        public SingleLiveEvent<RoomInfo> roomInfoEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> payTypeEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> loadCompleteEvent = new SingleLiveEvent();
        public SingleLiveEvent<LiveRecordGoodsResponse> goodsEvent = new SingleLiveEvent();


        public SingleLiveEvent<Integer> fragmentFlagEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> floatViewEvent = new SingleLiveEvent();

        /**
         * Carries null when a room refresh fails or returns unusable data, so observers must
         * handle null.
         */
        public SingleLiveEvent<RoomInfo> playRoomEvent = new SingleLiveEvent();

    }


    /**
     * 直播列表
     */
    @SuppressLint("CheckResult")
    public void getLiveRoom(String liveType) {
        // The argument is sent as the single request parameter named liveRecordId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveRecordId", liveType);

        model.getLivingRecord(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // The success and error paths both dismiss the dialog and fire
                        // loadCompleteEvent, so the view can end its loading state either way.
                        dismissDialog();
                        events.loadCompleteEvent.setValue(true);
                        // With null data nothing is emitted on roomListEvent; an empty list still
                        // emits an empty room list.
                        if (data != null) {
                            List<LivingListBean> list = (List<LivingListBean>) data;
                            List<RoomInfo> roomList = new ArrayList<>();
                            if (list != null && list.size() > 0) {
                                for (LivingListBean item : list) {
                                    RoomInfo room = new RoomInfo();
                                    room.setRoomImage(item.getRoomImage());
                                    room.setRoomName(item.getRoomName());
                                    room.setAnchorName(item.getAnchorName());
                                    room.setAnchorHead(item.getAnchorImage());
                                    room.setStatus(item.getStatus());
                                    room.setLiveRecordId(item.getLiveRecordId());
                                    room.setUserId(item.getUserId());
                                    room.setViewCount(item.getViewCount());
                                    // Type 2 marks the room true; any other type, for example 1,
                                    // gives false.
                                    room.setType(item.getType() == 2 ? true : false);
                                    roomList.add(room);
                                }
                            }
                            events.roomListEvent.setValue(roomList);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        events.loadCompleteEvent.setValue(true);

                        // On failure observers receive an empty list rather than nothing, and a
                        // toast appears only when the error is non-null.
                        events.roomListEvent.setValue(new ArrayList<>());
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });

    }


    /**
     * 刷新直播
     */
    @SuppressLint("CheckResult")
    public void getRoomData(String liveRecordId) {
        // Unlike getLiveRoom, the parameter map here is typed String to String.
        HashMap<String, String> map = new HashMap<>();
        map.put("liveRecordId", liveRecordId);

        model.getPlayRoomInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is registered through addSubscribe; no loading dialog
                        // is shown for this request.
                        addSubscribe(disposable);
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // Null data or data of another type both emit null on playRoomEvent.
                        if (data == null || !(data instanceof PlayRoomInfo)) {
                            events.playRoomEvent.setValue(null);
                        } else {
                            PlayRoomInfo playRoomInfo = (PlayRoomInfo) data;
                            RoomInfo room = new RoomInfo();
                            // The numeric id is converted to a String; only id, status and type
                            // are filled, and the other RoomInfo fields are left at their
                            // defaults.
                            room.setLiveRecordId(String.valueOf(playRoomInfo.getLiveRecordId()));
                            room.setStatus(playRoomInfo.getStatus());
                            // Type 2 gives true and any other type gives false, the same mapping
                            // as the room list.
                            room.setType(playRoomInfo.getType() == 2 ? true : false);

                            events.playRoomEvent.setValue(room);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // Null is emitted only when the error is non-null; a null error emits
                        // nothing at all.
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                            events.playRoomEvent.setValue(null);
                        }
                    }
                });

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume pushes null into goodsEvent, so its observers must accept null.
        events.goodsEvent.setValue(null);
    }


}

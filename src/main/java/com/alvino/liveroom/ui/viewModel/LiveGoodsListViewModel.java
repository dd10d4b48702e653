/*
 * Backs the live-room goods list. getLiveRecordGoodsList fetches the room's goods, rebuilds
 * goodsItems with one LiveGoodsItemViewModel per entry and updates the count label. When an entry
 * is on air (status 1), startCountDownTimer runs a countdown tied to that item's add button.
 * countDownSeconds is static, so every instance shares it. After a load, loadedEvent fires, and if
 * an IM group id is set and the list is non-empty, a goods message goes to that group; each item
 * view model is given this instance, and the commands open ARouter routes or post a FragmentHolder
 * on RxBus.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.LiveShowGoodsInfo;
import com.alvino.liveroom.ui.fragment.LiveGoodsSkuFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.tencent.imsdk.TIMMessage;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.LiveRoomRepository2;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiProxy2;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.LiveRoomApi3;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.FragmentHolder;
import unnamed.RxBus;
import unnamed.ImChatManager;

/***
 * 直播商品列表
 */
public class LiveGoodsListViewModel extends BaseViewModel<LiveRoomApiProxy2> {
    /**
     * Divider thickness is converted from 0.5 dp to pixels once, when the view model is built.
     */
    public ObservableInt dividerWidth = new ObservableInt(DensityUtils.dp2px(0.5f));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    // 商品列表
    public ObservableList<LiveGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    // 列表状态
    public ObservableBoolean isSelectable = new ObservableBoolean(false);
    // 直播流id
    public ObservableInt liveRecordId = new ObservableInt(0);
    // 直播状态
    public ObservableInt liveRecordStatus = new ObservableInt(0);
    // 商品数量
    public ObservableField<String> goodsCountText = new ObservableField<>();
    public ObservableList<Integer> selectedIds = new ObservableArrayList<>();
    // 是否显示倒计时
    public ObservableBoolean showCountDown = new ObservableBoolean(true);

    /**
     * Seconds left on the countdown. It is static, so all instances share it, and it must be set
     * before startCountDownTimer because the timer length is countDownSeconds * 1000 ms. onTick
     * decrements it and onFinish resets it to 0.
     */
    public static long countDownSeconds;
    // 倒计时
    public CountDownTimer countDownTimer;

    public CountDownTimer secondTimer;

    public LiveEvents liveEvents = new LiveEvents();
    /**
     * Position in goodsItems of the on-air entry, or -1 when there is none. It is reset on each
     * load before the scan.
     */
    private int onAirIndex = -1;
    /**
     * IM group that receives the goods message after a load; an empty value means no message is
     * sent.
     */
    public ObservableField<String> imGroupId = new ObservableField<>("");

    public OnItemBind<LiveGoodsItemViewModel> itemBinding = new OnItemBind<LiveGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveGoodsItemViewModel item) {
            // Every row uses the same goods layout, bound to that layout's viewModel variable.
            itemBinding.set(BR.viewModel, com.alvino.liveav.R.layout.liveav_item_goods);
        }
    };

    public ActionCommand addGoodsCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/live/shopping/add/goods").withInt("type", 1).navigation();
        }
    });

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Closing is signalled, not performed here: a new FragmentHolder is posted to the
            // shared RxBus.
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public ActionCommand ruleCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the common web view route with a localized title and the rules page address.
            ARouter.getInstance().build("/mvvmbase/common/webViewAct").withString("titleContent", AppContextHolder.getContext().getString(R.string.live_user_top_up_agreement_web_title_1)).withString("loadUrl", "http://h5.mall.example/#/integralRule").navigation();
        }
    });

    public LiveGoodsListViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));

    }

    /**
     * Lets other objects register their Rx subscriptions through this view model's addSubscribe; a
     * null disposable is ignored instead of being passed on.
     */
    public void addItemSubscribe(Disposable disposable) {
        if (disposable != null) {
            addSubscribe(disposable);
        }
    }

    @SuppressLint("CheckResult")
    public void getLiveRecordGoodsList(String liveRecordId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("liveRecordId", liveRecordId);

        // Request chain: schedulersTransformer switches threads and exceptionTransformer maps
        // errors. The view model itself receives the Disposable on subscribe, and a progress
        // dialog is shown, which both the result and error callbacks dismiss.
        model.getLiveRecordGoodsList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveGoodsListViewModel.this)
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
                        // A response that is not a List is ignored, leaving the previous items,
                        // count and timer untouched.
                        if (response != null && response instanceof List) {
                            // Clearing first and resetting onAirIndex makes each load a full
                            // replacement rather than an append.
                            goodsItems.clear();
                            onAirIndex = -1;
                            List<LiveRecordGoodsResponse> responses = (List<LiveRecordGoodsResponse>) response;
                            for (int i = 0; i < responses.size(); i++) {
                                // The last argument numbers rows in reverse: with 3 entries the
                                // rows get 3, 2, 1. Each new item gets the current isSelectable
                                // value.
                                LiveGoodsItemViewModel itemViewModel = new LiveGoodsItemViewModel(LiveGoodsListViewModel.this, responses.get(i), isSelectable.get(), responses.size() - i);
                                if (responses.get(i).getStatus() == 1) {
                                    // If several entries have status 1, the last one wins, because
                                    // later matches overwrite the index.
                                    onAirIndex = i;
                                }
                                goodsItems.add(itemViewModel);
                            }
                            goodsCountText.set("共" + goodsItems.size() + "个商品");
                            if (onAirIndex != -1) {
                                // Only an on-air entry starts a countdown; with none, any timer
                                // already running is left as it is.
                                startCountDownTimer(goodsItems.get(onAirIndex));
                            }
                            liveEvents.loadedEvent.setValue(true);
                            // The message carries the item count. It is skipped when no group id
                            // is set or the list came back empty.
                            if (!StringUtils.isEmpty(imGroupId.get()) && goodsItems.size() > 0) {
                                TIMMessage msg = MsgBuilderHelper.hostAddGoodsBuilder(goodsItems.size(), 3);
                                ImChatManager.getInstance().sendMsg(msg, imGroupId.get());
                            }
                        }
                    }

                    @Override
                    public void printError(Object errorResponse) {
                        dismissDialog();
                        // A null error gives no toast, only the dialog dismissal.
                        if (errorResponse != null) {
                            ToastUtils.showShort(errorResponse.toString());
                        }
                    }
                });
    }

    /**
     * Asks the server to show one goods entry by sending its id with status 1, the value the list
     * treats as on air. Success only shows a confirmation toast and does not reload the list.
     */
    public void getShowGoods(int goodId) {
        LiveShowGoodsInfo info = new LiveShowGoodsInfo();
        info.setGoodsId(goodId);
        info.setStatus(1);
        model.getShowGoods(info)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveGoodsListViewModel.this)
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
                        ToastUtils.showLong("该商品已上屏");
                    }

                    @Override
                    public void printError(Object errorResponse) {
                        dismissDialog();
                        if (errorResponse != null) {
                            ToastUtils.showShort(errorResponse.toString());
                        }
                    }
                });
    }

    /**
     * Builds the SKU fragment through ARouter, passing the entry and this view model's current
     * liveRecordId and liveRecordStatus. The cast assumes the route resolves to a
     * LiveGoodsSkuFragment.
     */
    public Fragment showLiveGoodsSkuFragment(LiveRecordGoodsResponse item) {
        return (LiveGoodsSkuFragment) ARouter.getInstance().build("/live/live/goods/sku")
                .withSerializable("liveRecordGoodsResponse", item)
                .withInt("liveRecordId", liveRecordId.get())
                .withInt("liveRecordStatus", liveRecordStatus.get())
                .navigation();
    }

    /**
     * Replaces any running countdown with a new one for the given item. The item's add button
     * stays hidden while the timer ticks and is shown again in onFinish.
     */
    public void startCountDownTimer(LiveGoodsItemViewModel model) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The countdown display starts hidden while more than 57 seconds remain. For example,
        // starting at 60, ticks take the counter to 59, 58 and 57, and the tick that reaches 57
        // makes it visible.
        showCountDown.set(countDownSeconds <= 57);
        model.showAddButton.set(false);
        if (countDownTimer == null) {
            // Duration comes from the shared countDownSeconds with one tick per second. Each tick
            // also decrements that counter, so the counter and the timer run down together.
            countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    --countDownSeconds;
                    if (countDownSeconds == 57) {
                        showCountDown.set(true);
                    }
                    if (model != null) {
                        model.showAddButton.set(false);
                    }
                    Log.i("3S 倒计时", "onTick:===== " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Forces the shared counter to 0, so a later start does not resume from a
                    // leftover value.
                    countDownSeconds = 0;
                    if (model != null) {
                        model.showAddButton.set(true);
                    }
                    countDownTimer.cancel();
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Only raises detailsEvent with the entry; nothing is opened here.
     */
    public void startDetailsGoodsAct(LiveRecordGoodsResponse item) {
        liveEvents.detailsEvent.setValue(item);
    }


    /**
     * One-shot events for the view: detailsEvent carries an entry to show in detail, and
     * loadedEvent fires true after each successful list load.
     */
    public class LiveEvents {
        public SingleLiveEvent<LiveRecordGoodsResponse> detailsEvent = new SingleLiveEvent<>();
        // 刷新事件
        public SingleLiveEvent<Boolean> loadedEvent = new SingleLiveEvent<>();
    }
}

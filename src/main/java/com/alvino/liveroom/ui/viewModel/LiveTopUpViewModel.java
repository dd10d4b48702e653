/*
 * Backs the in-room top-up grid. yunCoinConfig fetches the purchase options and the current
 * balance, rebuilds items as a three-column grid and sets amount. Each item holds this view model
 * and its option bean. showLiveConfirmPaymentFragment builds the payment confirmation fragment
 * through ARouter, and startFrag publishes it on events.fragmentEvent for the view to display.
 * rechargeCommand posts a FragmentHolder on the RxBus, and agreementCommand opens the top-up
 * agreement in a web view route.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.alipay.ui.fragment.LiveConfirmPaymentFragment;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * 功能/用途：直播间内充值
 */
public class LiveTopUpViewModel extends BaseViewModel<LiveRoomApiProxy2> {


    public ObservableList<LiveTopUpItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LiveTopUpItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.liveav_item_grid_gold_coins);
    /**
     * Column count for the grid; with 3, nine options fill three rows.
     */
    public ObservableInt spanCount = new ObservableInt(3);
    /**
     * Gap between grid cells: 3dp converted to pixels at construction.
     */
    public ObservableInt spacing = new ObservableInt(DensityUtils.dp2px(3f));
    //展示我的云币数
    public ObservableInt amount = new ObservableInt(0);
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    //UI观察者管理
    public TopUpEvents events = new TopUpEvents();


    public LiveTopUpViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * The bean is sent as a Serializable under "yunCoinCofigBean" and the position under
     * "integral". The route reads them by these exact keys. The cast throws ClassCastException if
     * the route resolves to another type.
     */
    public Fragment showLiveConfirmPaymentFragment(int position, YunCoinConfigResponse.ListBean yunCoinCofigBean) {
        LiveConfirmPaymentFragment fragment = (LiveConfirmPaymentFragment)
                ARouter.getInstance().build("/pay/live/confirm/payment")
                        .withSerializable("yunCoinCofigBean", yunCoinCofigBean)
                        .withInt("integral", position).navigation();


        return fragment;

    }

    public void startFrag(int position, YunCoinConfigResponse.ListBean yunCoinCofigBean) {
        // The fragment is built right away and handed to observers through fragmentEvent; nothing
        // here adds it to the view.
        events.fragmentEvent.setValue(showLiveConfirmPaymentFragment(position, yunCoinCofigBean));

    }

    public BindingCommand rechargeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    /**
     * 点击跳转协议页面
     */
    public BindingCommand agreementCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // The address is fixed, so unlike the rules page in LiveTodayRankViewModel it does not
            // follow the common_dev_release preference.
            String topUpAgreementUrl = "http://h5.app.example/#/topUpAgreement";
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.live_user_top_up_agreement_web_title))
                    .withString("loadUrl", topUpAgreementUrl).navigation();
        }
    });


    /**
     * 查看云币
     */
    public void yunCoinConfig() {
        // Same transformer and dialog chain as the other requests. The argument 1 is passed to the
        // model unchanged.
        model.yunCoinConfig(1).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                     // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();

                        if (o == null) {
                            return;
                        }
                        if (o instanceof YunCoinConfigResponse) {
                            // Clearing first means a repeated call replaces the grid instead of
                            // adding to it; a response with no options leaves it empty.
                            items.clear();
                            LiveTopUpItemViewModel itemViewModel;
                            YunCoinConfigResponse responseData = (YunCoinConfigResponse) o;
                            List<YunCoinConfigResponse.ListBean> list = responseData.getList();
                            for (int i = 0; i < list.size(); i++) {
                                // The outer instance is passed explicitly because a bare this
                                // would be the anonymous observer.
                                itemViewModel = new LiveTopUpItemViewModel(LiveTopUpViewModel.this, list.get(i));
                                items.add(itemViewModel);
                            }
                            // The balance is set only after the grid has been rebuilt from the
                            // same response.
                            amount.set(responseData.getAmount());

                        }

                    }

                    @Override
                    public void printError(Object error) {
                        // A failure keeps the previous grid and balance and only shows a toast.
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());

                        }

                    }


                });


    }

    /**
     * The one event here carries the payment fragment from startFrag to the view.
     */
    public class TopUpEvents {
        public SingleLiveEvent<Fragment> fragmentEvent = new SingleLiveEvent<>();
    }
}

/*
 * Drives the cloud-coin page. It shows the comma-formatted balance loaded by yunCoinInfo and
 * coordinates the top-up fragment with the view through FragmentEvents. The constructor subscribes
 * to three bus event types and passes each subscription to addSubscribe. FragmentEvent shows the
 * fragment it carries and marks top-up as shown, FragmentHolder asks the view to remove the
 * fragment, and CloudMoney is only logged. showTopUpCommand builds the top-up fragment through
 * ARouter and emits it the same way.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveroom.ui.fragment.LiveTopUpFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMineYunCoinResponse;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.math.BigDecimal;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.CloudMoney;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomRepository2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveMineCloudGoldCoinsViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    //是否显示充值页面
    public ObservableBoolean isTopUpShown = new ObservableBoolean(false);
    //选择充值金额
    public ObservableField<YunCoinConfigResponse.ListBean> selectedCoinConfig = new ObservableField<>();
    /**
     * Set only from a successful yunCoinInfo result. Before that it holds null.
     */
    public ObservableField<String> cloudBalanceText = new ObservableField<>();

    //fragment切换事件
    public FragmentEvents fragmentEvents = new FragmentEvents();

    public LiveMineCloudGoldCoinsViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
        // Each subscription has its own error consumer that prints the stack trace, so a failing
        // handler is logged rather than thrown.
        addSubscribe(RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                // The fragment comes from the event as it is. isTopUpShown is set after the view
                // has been told to show the fragment.
                fragmentEvents.showFragment.setValue(fragmentEvent.getFragment());
                isTopUpShown.set(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        addSubscribe(RxBus.getDefault().toObservable(FragmentHolder.class).subscribe(new Consumer<FragmentHolder>() {
            @Override
            public void accept(FragmentHolder fragmentHolder) throws Exception {
                // The event itself is the signal, so the value is null and the view must not rely
                // on it.
                fragmentEvents.removeFragment.setValue(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        // This event only logs the amount. It does not update cloudBalanceText.
        addSubscribe(RxBus.getDefault().toObservable(CloudMoney.class).subscribe(new Consumer<CloudMoney>() {
            @Override
            public void accept(CloudMoney cloudMoney) throws Exception {
                LogUtils.i("查看充值金额是多少呀张三==========="+cloudMoney.getCloudMoney());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    //充值
    public ActionCommand showTopUpCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Emits the fragment so the view can attach it. The view model only creates the
            // fragment.
            fragmentEvents.showFragment.setValue(showLiveTopUpFragment());
        }
    });

    //查看礼物记录
    public ActionCommand giftRecordCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity("/live/gift_record");
        }
    });

    //查看云币充值记录
    public ActionCommand topUpRecordCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/live/top/up/record").navigation();
        }
    });

    // 显示充值页面
    public Fragment showLiveTopUpFragment() {
        // The route must resolve to a LiveTopUpFragment, or the cast throws ClassCastException.
        LiveTopUpFragment fragment = (LiveTopUpFragment) ARouter.getInstance().build("/live/live/top/up").navigation();
        // Set here and on FragmentEvent. Nothing in this class sets it back to false.
        isTopUpShown.set(true);
        return fragment;
    }

    //云币余额信息
    public void yunCoinInfo() {
        // Requests the balance without opening a loading dialog, because the subscribe consumer
        // below is empty.
        model.yunCoinInfo()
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
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null && o instanceof LiveMineYunCoinResponse) {
                            LiveMineYunCoinResponse response = (LiveMineYunCoinResponse) o;
                            // The amount is wrapped in a BigDecimal, so the comma formatting works
                            // on the exact decimal value rather than a binary floating-point one.
                            BigDecimal yunCoin = new BigDecimal(response.getAmount());
                            cloudBalanceText.set(NumberUtils.getCommaFormat(yunCoin));
                        }
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        if (errorMsg != null) {
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    }
                });
    }

    public class FragmentEvents {
        /**
         * Emitted with a null value by the FragmentHolder handler. It only tells the view to
         * remove the current fragment.
         */
        public SingleLiveEvent<Fragment> removeFragment = new SingleLiveEvent<>();
        public SingleLiveEvent<Fragment> showFragment = new SingleLiveEvent<>();
    }

}

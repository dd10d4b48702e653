/*
 * Drives a form for applying for a cloud warehouse. The size typed into the form is parsed into
 * amount and multiplied by multiple to give totalPoints. applyCommand validates these values and
 * only raises applyEvent; the request itself is made by onWarehouseApply, which receives the goods
 * id and amount as arguments. A successful response is passed in a Bundle to a success container
 * page. Both the close command and the success command raise finishEvent and post a FragmentHolder
 * on the RxBus default bus.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import me.alvino.mvvmhabit.R;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.CachedShoppingApi;
import unnamed.FragmentHolder;
import unnamed.GoodsApi;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.ShoppingRepositoryImpl;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class CreateWarehouseViewModel extends BaseViewModel<CachedShoppingApi> {

    // 倍数
    public ObservableInt multiple = new ObservableInt(1);

    // 积分余额
    public ObservableInt pointsBalance = new ObservableInt();

    // 个数
    public ObservableInt amount = new ObservableInt();

    // 总共所需要的积分
    public ObservableInt totalPoints = new ObservableInt(0);

    // 尺寸
    public ObservableField<String> sizeText = new ObservableField<>();

    // 展示图
    public ObservableInt defaultImageRes = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableLong goodsId = new ObservableLong();

    /**
     * UI事件
     */
    public WarehouseUiEvents uiEvents = new WarehouseUiEvents();

    public CreateWarehouseViewModel(@NonNull Application application) {
        // The repository chain wraps the Retrofit-created GoodsApi in ShoppingRepositoryImpl and
        // then in CachedShoppingApi.
        super(application, CachedShoppingApi.getInstance(ShoppingRepositoryImpl.getInstance(ApiClient.getInstance().create(GoodsApi.class))));
    }

    /**
     * One-shot events the view observes. The class is an inner class, so each instance is tied to
     * its view model.
     */
    public class WarehouseUiEvents {
        public SingleLiveEvent<Boolean> applyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> topUpEvent = new SingleLiveEvent<>();
    }

    /**
     * 确认-申请
     */
    public ActionCommand applyCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The balance is checked first, so a short balance is reported even when the size is
            // also zero.
            if (pointsBalance.get() < amount.get()) {
                ToastUtils.showLong("当前积分余额不足");
            } else if (totalPoints.get() == 0) {
                ToastUtils.showLong("云仓大小不能为0");
            } else {
                // Only signals the view; no request is sent from here.
                uiEvents.applyEvent.setValue(true);
            }
        }
    });

    /**
     * 充值
     */
    public ActionCommand topUpCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Top-up is left entirely to the observer of topUpEvent.
            uiEvents.topUpEvent.setValue(true);
        }
    });

    /**
     * 结束页面
     */
    public ActionCommand successCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.finishEvent.setValue(true);
            // Does exactly what closeCommand does, so the two commands currently behave the same.
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    /**
     * 个数变化监听
     */
    public ActionCommand<String> amountChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String text) {
            // Empty text, text that is not numeric or is outside int range counts as 0.
            try {
                amount.set(TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.toString()));
            } catch (NumberFormatException e) {
                amount.set(0);
            }
            // Recomputed on every text change; for example, text "12" with multiple 3 gives
            // totalPoints 36, and empty text gives 0.
            totalPoints.set(amount.get() * multiple.get());
        }
    });

    /**
     * 关闭申请（回退）
     */
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.finishEvent.setValue(true);
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    /**
     * 申请云仓
     */
    public void onWarehouseApply(long goodsId, int amount) {
        CloudWarehouseApplyRequest request = new CloudWarehouseApplyRequest();
        request.setAmount(amount);
        request.setGoodsId(goodsId);
        // Takes goodsId and amount from the arguments, not from the observable fields, so the
        // caller decides which values to send.
        model.warehouseApply(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is dismissed in both onResult and printError.
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // If the result is not a CloudWarehouseApplyResponse, only the dialog is
                        // dismissed and no navigation happens.
                        if (result != null && result instanceof CloudWarehouseApplyResponse) {
                            CloudWarehouseApplyResponse applyResponse = (CloudWarehouseApplyResponse) result;
                            Bundle bundle = new Bundle();
                            // The success page must read the response under this exact key.
                            bundle.putSerializable("cloudWarehouseApplyResponse", applyResponse);
                            startContainerActivity("/Cloud/create/warehouse/success", bundle);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    public Fragment showLiveTopUpFragment() {
        // The ARouter result is cast directly to Fragment, so the route must resolve to a
        // Fragment.
        return (Fragment) ARouter.getInstance().build("/live/live/top/up").navigation();
    }
}

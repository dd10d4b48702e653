/*
 * Holds the bindable state of a payment confirmation screen: the icon resources for selected and
 * unselected options, the chosen payment type and the selected package. All of them are observable
 * fields, so bound views refresh when they change. The two type-selection commands write 0 or 1
 * into paymentType, and the constructor builds its PayModel from shared singletons over the
 * PaymentApi client.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.http.HttpManager;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.PayModel;
import unnamed.PaymentApi;
import unnamed.SingletonPayRepository;

public class LiveConfirmPaymentViewModel extends BaseViewModel<PayModel> {

    /**
     * 选中状态图标
     */
    public ObservableInt selectedIcon = new ObservableInt(R.mipmap.ic_live_select);
    /**
     * 未选中状态图标
     */
    public ObservableInt unselectedIcon = new ObservableInt(R.mipmap.ic_live_unselect);

    /**
     * 支付方式，0 或 1
     */
    public ObservableInt paymentType = new ObservableInt(0);

    /**
     * 选中的套餐
     */
    public ObservableField<YunCoinConfigResponse.ListBean> selectedPackage = new ObservableField<>();

    /**
     * 关闭
     */
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 确认支付
     */
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 支付类型选择1
     */
    public BindingCommand selectFirstTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Setting the value it already holds sends no notification, since ObservableInt only
            // fires on a change, so tapping the selected option twice does nothing visible.
            paymentType.set(0);
        }
    });

    /**
     * 支付类型选择2
     */
    public BindingCommand selectSecondTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            paymentType.set(1);
        }
    });

    public LiveConfirmPaymentViewModel(@NonNull Application application) {
        // The model chain is built inside out: HttpManager creates the PaymentApi client,
        // SingletonPayRepository wraps it and PayModel wraps the repository, each through its
        // getInstance, before BaseViewModel receives the result.
        super(application, PayModel.getInstance(SingletonPayRepository.getInstance(HttpManager.getInstance().create(PaymentApi.class))));
    }
}

/*
 * Holds the state and commands of a withdrawal form bound through data binding. preWithdraw loads
 * the bound Alipay account and the withdrawable balance, amountChangeCommand and fillMaxCommand
 * fill the amount field, and withdrawCommand runs appWithdraw. Both appWithdraw and withdraw check
 * the typed amount against the balance and turn it into an integer with the decimal point moved
 * two places (the 转成分 step). Each then sends it through the model with the current withdrawType
 * and, on a matching response, opens the success page with that response in a Bundle. Errors from
 * any of the requests are shown as a short toast.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.alipay.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LivePreWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.WithdrawResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import io.reactivex.functions.Consumer;

public class LiveWithdrawalViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    /**
     * 点击资源
     * */
    public ObservableInt selectedIcon = new ObservableInt(R.mipmap.ic_live_select);

    /**
     * 非点击资源
     * */
    public ObservableInt unselectedIcon = new ObservableInt(R.mipmap.ic_live_unselect);

    /**
     * 账户类型，默认 2
     * */
    public ObservableInt accountType = new ObservableInt(2);

    /**
     * 金额是否不是空的
     * 默认设置为false
     * */
    public ObservableBoolean hasAmount = new ObservableBoolean(false);

    /**
     * 提现金额
     * */
    public ObservableField<String> amount = new ObservableField<>();

    /**
     * 支付宝账号
     * */
    public ObservableField<String> alipayAccount = new ObservableField<>();

    /**
     * 提现类型，默认 1
     * */
    public ObservableInt withdrawType = new ObservableInt(1);

    /**
     * 可提现金额
     * 转成小数
     * 从接口获取
     * */
    public ObservableInt balance = new ObservableInt(0);

    /**
     * 是否绑定支付宝账号
     * true绑定
     * */
    public ObservableBoolean hasAlipayAccount = new ObservableBoolean(false);

    /**
     * Builds the model by creating a LiveRoomApi3 from ApiClient and passing it through the
     * repository and proxy getInstance calls; that proxy is the model every request in this class
     * uses.
     */
    public LiveWithdrawalViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * 提现
     * */
    public ActionCommand withdrawCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The command routes to appWithdraw, not withdraw; the two send different request
            // shapes and accept different response types.
            appWithdraw();
        }
    });

    /**
     * 空操作命令
     * */
    public ActionCommand emptyCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

        }
    });

    /**
     * 绑定支付宝
     * */
    public ActionCommand bindAlipayCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the binding page by route string; nothing in this class updates
            // hasAlipayAccount afterwards until preWithdraw is called again.
            startContainerActivity("/live/binding/ali/pay");
        }
    });

    /**
     * 填充最大值
     * */
    public ActionCommand fillMaxCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
             // Writes the whole balance into amount in the text form NumberUtils.formatPrice
             // gives, which is the same form appWithdraw parses back, so a filled maximum equals
             // the limit and passes the above-balance check.
             amount.set(NumberUtils.formatPrice(balance.get()));
        }
    });

    /**
     * 提现金额改变的时候调用
     * */
    public ActionCommand<String> amountChangeCommand = new ActionCommand<String>(new Action1<String>() {
        @Override
        public void call(String text) {
            // hasAmount follows only emptiness: null or "" gives false, and any other text, even
            // "abc", gives true; numeric checks wait until a withdraw method runs.
            hasAmount.set(!TextUtils.isEmpty(text));
            amount.set(text);
        }
    });

    /**
     * balance starts at 0 and is set only by preWithdraw, so that call has to finish first for the
     * balance check to compare against loaded data.
     */
    public void appWithdraw(){

        // Checks run in a fixed order: empty text, then not a number, then below 1, then above
        // balance. Each one shows its own message and sends nothing.
        if(TextUtils.isEmpty(amount.get())){
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_one));
            return;
        }
        double realYuan;
        try {
            // Text that is not a number, for example "1.2.3", gets the same message as empty
            // input.
            realYuan = Double.parseDouble(amount.get());
        } catch (NumberFormatException e) {
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_one));
            return;
        }

        // Anything under 1.0, such as "0.5", is refused; "1" exactly passes.
        if(realYuan < 1.0){
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_two));
            return;
        }

        // balance is formatted by NumberUtils.formatPrice and parsed back, so both sides are
        // compared in the units the user types; an equal amount is not greater, so the full
        // balance can be withdrawn.
        if (realYuan > Double.parseDouble(NumberUtils.formatPrice(balance.get()))) {
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_tree));
            return;
        }

        LiveRoomApiProxy2 model = this.model;
        // 转成分
        Integer mount = (int) Math.round(realYuan * 100.0);
        Integer withdrawType = this.withdrawType.get();
        // The amount and withdrawType are packed into a WithdrawResponse object, which is the
        // argument appWithdrawal takes.
        model.appWithdrawal(new WithdrawResponse(mount,withdrawType)).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                // The dialog is dismissed first, so it closes whatever the response holds.
                dismissDialog();
                if (o != null) {
                    // Only an AccountWithdrawResponse leads to the success page; a null or any
                    // other type ends the flow with no message.
                    if (o instanceof AccountWithdrawResponse) {
                        AccountWithdrawResponse response = (AccountWithdrawResponse)o;
                        Bundle bundle = new Bundle();
                        // withdraw uses this same key for its own response type, so the success
                        // page receives either object under one name.
                        bundle.putSerializable("liveAccountWithdrawResponse", response);
                        startContainerActivity("/live/withdrawal/apply/success", bundle);
                    }
                }
            }

            @Override
            public void printError(Object o) {
                // A null error object closes the dialog without a toast.
                dismissDialog();
                if (o != null)
                    ToastUtils.showShort(o.toString());
            }
        });
    }


    /**
     * 查询用户提现信息
     * */
    @SuppressLint("CheckResult")
    public void preWithdraw(int withdrawType){
        // The parameter goes straight into the request and is not stored in the withdrawType
        // field, which appWithdraw and withdraw read.
        model.preAPPWithdraw(withdrawType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null) {
                            if (o instanceof LivePreWithdrawResponse) {
                                LivePreWithdrawResponse responses = (LivePreWithdrawResponse) o;
                                // A null or empty account string marks the account as unbound, and
                                // the raw value is still stored in alipayAccount.
                                hasAlipayAccount.set(!TextUtils.isEmpty(responses.getAlipayAccount()));
                                alipayAccount.set(responses.getAlipayAccount());
                                // This integer becomes the balance that fillMaxCommand and both
                                // withdraw checks format with NumberUtils.formatPrice.
                                balance.set(responses.getAmount());
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (o != null)
                            ToastUtils.showShort(o.toString());
                    }
                });
    }


    /**
     * 提现
     * */
    public void withdraw(){
        if(TextUtils.isEmpty(amount.get())){
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_one));
            return;
        }
        // Unlike appWithdraw, there is no catch here, so text that is not a number throws
        // NumberFormatException out of this method instead of showing a toast.
        double realYuan = Double.parseDouble(amount.get());

        if(realYuan < 1.0){
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_two));
            return;
        }

        if (realYuan > Double.parseDouble(NumberUtils.formatPrice(balance.get()))) {
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(com.alvino.liveav.R.string.live_pay_withdrawal_content_tree));
            return;
        }

        // 转成分
        int realCent = (int) Math.round(realYuan * 100.0);

        // The cent value, a fixed "1" and withdrawType are sent as three strings; for example 1250
        // is sent as "1250".
        model.withdraw(realCent+"","1",withdrawType.get()+"")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                if (o != null) {
                    // Only LiveAccountWithdrawResponse is accepted here; an
                    // AccountWithdrawResponse is ignored.
                    if (o instanceof LiveAccountWithdrawResponse) {
                        LiveAccountWithdrawResponse response = (LiveAccountWithdrawResponse) o;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("liveAccountWithdrawResponse", response);
                        startContainerActivity("/live/withdrawal/apply/success", bundle);
                    }
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                if (o != null)
                    ToastUtils.showShort(o.toString());
            }
        });
    }
}

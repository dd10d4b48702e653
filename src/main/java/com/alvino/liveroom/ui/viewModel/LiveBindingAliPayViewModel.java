/*
 * Validates and submits an Alipay account binding: two text-change commands copy user input into
 * realName and account and recompute canSubmit, and bindAccountCommand runs bindAlipayAccount.
 * That method checks the account, sends account and name through the injected LiveRoomApiProxy2
 * model with a progress dialog, and finishes the screen on success or toasts the error text on
 * failure. The static checkers are pure regex tests that return false rather than throw.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import io.reactivex.functions.Consumer;

public class LiveBindingAliPayViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableBoolean canSubmit = new ObservableBoolean(false);

    /**
     * Returns true only when the whole string matches the email pattern; a null argument makes
     * matcher throw, which the catch turns into false.
     */
    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Full-string regex test for an 11-digit mobile number or a landline written as a 3-digit area
     * code plus 8 digits or a 4-digit area code plus 7 digits, each area code starting with 0;
     * null input ends in the catch and yields false.
     */
    public static boolean checkMobileNumber(String mobileNumber) {
        boolean flag = false;
        try {
            //声明正则表达式
            Pattern regex = Pattern.compile("^(((13[0-9])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8})|(0\\d{2}-\\d{8})|(0\\d{3}-\\d{7})$");
            Matcher matcher = regex.matcher(mobileNumber);
            return matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;

    }

    public LiveBindingAliPayViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * Untyped command bound to the submit action; it carries no argument and simply delegates.
     */
    public ActionCommand bindAccountCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            bindAlipayAccount();
        }
    });

    public ActionCommand<String> accountChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // Uses the incoming text s rather than account.get(), so the flag is correct even
            // though the field is updated on the next line.
            canSubmit.set(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(realName.get()));
            account.set(s);
        }
    });

    public ActionCommand<String> realNameChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // Mirror of accountChangedCommand: s must be non-empty and the already-stored account
            // must be non-empty for canSubmit to become true.
            canSubmit.set(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(account.get()));
            realName.set(s);
        }
    });

    public void bindAlipayAccount() {
        // The account passes if it is a valid email or is exactly 11 characters long; for example
        // "abc" fails both tests and shows the toast, while any 11-character string passes without
        // further checks.
        if(!checkEmail(account.get()) && account.get().length() != 11){
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(R.string.live_pay_withdrawal_content_four));
           return;
        }
        // An empty real name returns silently with no toast.
        if(TextUtils.isEmpty(realName.get())) return;

        // Schedulers and error mapping are applied first; the first doOnSubscribe hands the
        // Disposable to this view model, and the second shows the progress dialog before the
        // request goes out.
        model.bindAlipayAccount(account.get(),realName.get())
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
                    public void onResult(Object o) {
                        dismissDialog();
                        // Closing the screen on success means the caller only learns of the
                        // binding by returning from it.
                        finish();
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if(o!=null) ToastUtils.showShort(o.toString());
                    }
                });

    }
}

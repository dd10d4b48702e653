/*
 * Screen model for changing or setting a password. The text-change commands copy input into the
 * three fields and recompute saveEnable. saveCommand checks lengths and matches, then
 * onUpdatePsdSetting sends the request through the repository with a loading dialog shown during
 * the call. isModifyMode defaults to true and decides both which fields must be filled and which
 * repository call is made.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.R;

import java.util.HashMap;

import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

/**
 * des:修改或者设置密码
 */

public class UserUpdatePsdViewModel extends BaseViewModel<UserRepository> {

    public ObservableField<String> oldPassword = new ObservableField<>("");  //旧密码
    public ObservableField<String> newPassword = new ObservableField<>("");  //新密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");  //二次确认后密码
    public ObservableBoolean saveEnable = new ObservableBoolean(false);



    /**
     * Each change command writes its field before recomputing, so the check sees the new value.
     */
    public ActionCommand<String> oldPasswordChangeCommand = new ActionCommand<>(s -> {
        oldPassword.set(s);
        checkSaveEnable();
    });
    public ActionCommand<String> newPasswordChangeCommand = new ActionCommand<>(s -> {
        newPassword.set(s);
        checkSaveEnable();
    });
    public ActionCommand<String> confirmPasswordChangeCommand = new ActionCommand<>(s -> {
        confirmPassword.set(s);
        checkSaveEnable();
    });


    public DialogState dialogState = new DialogState();

    public UserUpdatePsdViewModel(Application application) {
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
    }


    private void checkSaveEnable() {
        //是否模式是要判断修改密码
        if (isModifyMode.get()) {
            // Modify mode needs all three fields filled; otherwise only the old and new fields
            // count, since confirmation is not used then.
            saveEnable.set(!TextUtils.isEmpty(oldPassword.get()) && !TextUtils.isEmpty(newPassword.get()) && !TextUtils.isEmpty(confirmPassword.get()));
        } else {
            saveEnable.set(!TextUtils.isEmpty(oldPassword.get()) && !TextUtils.isEmpty(newPassword.get()));
        }
    }

    /**
     * Groups single-shot events for the view; showDialogCommand posts true on dialogEvent.
     */
    public class DialogState {
        public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
    }

    public ActionCommand showDialogCommand = new ActionCommand(() -> {
        dialogState.dialogEvent.setValue(true);
    });

    /**
     * Declared after the commands, but the lambdas read it only when they run, so the declaration
     * order does not matter.
     */
    public ObservableBoolean isModifyMode = new ObservableBoolean(true);//是否是修改密码


    public ActionCommand saveCommand = new ActionCommand(() -> {
        // In set mode the two fields act as entry and repeat, so they must match before any length
        // check.
        if (!isModifyMode.get() && !oldPassword.get().equals(newPassword.get())) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_save_no_equals));
            return;
        }
        // Lengths from 8 to 16 inclusive pass: 7 characters are rejected and 16 are accepted.
        if (oldPassword.get().length() < 8 || oldPassword.get().length() > 16) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_psd_save_no_match));
            return;
        }
        if (newPassword.get().length() < 8 || newPassword.get().length() > 16) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_psd_save_no_match));
            return;
        }
        // The confirmation is checked only in modify mode, both for being filled and for its
        // length.
        if (isModifyMode.get() && (TextUtils.isEmpty(confirmPassword.get()) || confirmPassword.get().length() < 8 || confirmPassword.get().length() > 16)) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_psd_save_no_match));
            return;
        }
        // A confirmation that differs from the new password shows the same mismatch message used
        // in set mode.
        if (isModifyMode.get() && !newPassword.get().equals(confirmPassword.get())) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_save_no_equals));
            return;
        }
        // Reached only when every check above has passed.
        onUpdatePsdSetting();
    });


    @SuppressLint("CheckResult")
    public void onUpdatePsdSetting() {
        // Both modes send the same map: the new password under "password" and the old one under
        // "oldPassword".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("password", newPassword.get());
        hashMap.put("oldPassword", oldPassword.get());
        if (isModifyMode.get()) {
            model.modifyPassword(hashMap)
                    .compose(RxUtils.schedulersTransformer()) //compose简化线程
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                    .doOnSubscribe(UserUpdatePsdViewModel.this)
                    .doOnSubscribe(disposable -> {
                        // The dialog opens on subscribe, and both onResult and printError dismiss
                        // it.
                        showDialog();
                    }).subscribeWith(new HttpObserver() {
                @Override
                public void onResult(Object result) {
                    dismissDialog();
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_psd_update_suc));
                    // On success the message is shown before the screen is closed.
                    finish();
                }

                @Override
                public void printError(Object error) {
                    dismissDialog();
                    // The failure message is whatever the error's toString returns.
                    ToastUtils.showShort(error.toString());
                }
            });
        } else {
            // Set mode uses the same pipeline and callbacks; only the repository method differs.
            model.updateUserPsd(hashMap)
                    .compose(RxUtils.schedulersTransformer()) //compose简化线程
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                    .doOnSubscribe(UserUpdatePsdViewModel.this)
                    .doOnSubscribe(disposable -> {
                        showDialog();
                    }).subscribeWith(new HttpObserver() {
                @Override
                public void onResult(Object result) {
                    dismissDialog();
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_setting_psd_update_suc));
                    finish();
                }

                @Override
                public void printError(Object error) {
                    dismissDialog();
                    ToastUtils.showShort(error.toString());
                }
            });
        }

    }
}

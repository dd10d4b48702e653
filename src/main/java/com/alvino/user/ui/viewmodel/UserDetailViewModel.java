/*
 * Edits a nickname: setName preloads the bound field, and confirmCommand posts the entered name as
 * a plain String on RxBus only when it is non-empty, then closes the screen either way.
 */
package com.alvino.user.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RxBus;

/**
 * Description：编辑昵称
 *
 */
public class UserDetailViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>();

    //确认按钮
    public ActionCommand confirmCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(name.get())) {
                //通知更新昵称
                RxBus.getDefault().post(name.get());
            }
            finish();
        }
    });

    public UserDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setName(String nickName) {
        name.set(nickName);
    }
}

/*
 * Backs a settings screen that shows the cached user's phone number, opens the password page, asks
 * the server whether the account can be deleted, and logs the user out. Bound commands call
 * logoutCheck and loginOut. Their results come back through logoutState events, or through RxBus
 * posts followed by finish. The constructor also subscribes to BooleanHolder events on RxBus so
 * that another screen can close this one, and adds that subscription to the view model's managed
 * subscriptions.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.logout.LogoutCheckResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.PhoneUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActNameHolder;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.BooleanHolder;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

public class UserSafeViewModel extends BaseViewModel<UserRepository> {

    /**
     * Left empty when no user is cached at construction; this class does not update it later.
     */
    public ObservableField<String> phoneText = new ObservableField<>();
    /**
     * Starts true; changePasswordCommand passes its current value as isUpdatePsd.
     */
    public ObservableBoolean passwordSet = new ObservableBoolean(true);
    /**
     * Events for the deletion check, set only by logoutCheck.
     */
    public LogoutCheckState logoutState = new LogoutCheckState();

    //收到事件后关闭页面的订阅者
    private Disposable disposable;

    public UserSafeViewModel(Application application) {
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
        UserInfoResponse bean = UserManager.getUserInfo();
        if (bean != null) {
            // The mobile number is read once, here, and passed through PhoneUtils.phoneEncrypt
            // before display.
            phoneText.set(PhoneUtils.phoneEncrypt(bean.getMobile()));
        }
        // Any BooleanHolder post finishes the page; the carried value is not read.
        disposable = RxBus.getDefault().toObservable(BooleanHolder.class).subscribe(new Consumer<BooleanHolder>() {
            @Override
            public void accept(BooleanHolder event) throws Exception {
                finish();
            }
        });
        //将订阅者加入管理站
        addSubscribe(disposable);

    }

    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ActionCommand changePasswordCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // With passwordSet at its default true, the password route opens with isUpdatePsd
            // true.
            ARouter.getInstance().build("/user/setting/psd").withBoolean("isUpdatePsd", passwordSet.get()).navigation();
        }
    });

    public ActionCommand logoutCheckCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Without a cached user, no request is sent and no logoutState event fires.
            if (UserManager.getUserInfo() != null) {
                logoutCheck();
            }
        }
    });

    public ActionCommand logoutCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Runs without checking for a cached user, unlike logoutCheckCommand.
            loginOut();
        }
    });

    @SuppressLint("CheckResult")
    public void loginOut() {
        // showDialog runs on subscribe, and dismissDialog runs on both outcomes.
        model.onLoginOut()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(UserSafeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        // 删除推送别名
                        UserInfoResponse user = UserManager.getUserInfo();
                        if (user != null) {
                            BaseApplication.getInstance().deleteAlias((int) user.getId());
                        }
                        // 删除缓存
                        UserManager.saveUserInfo(null);
                        // Cached user info and stored preference data are cleared before the RxBus
                        // posts and before finish.
                        UserManager.clearSpData();
                        RxBus.getDefault().post(new ActNameHolder("settting"));
                        // An empty UserInfoResponse is posted on success and on failure alike.
                        RxBus.getDefault().post(new UserInfoResponse());
                        finish();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // On failure the cache is kept and the page stays open, yet an empty
                        // UserInfoResponse is still posted.
                        RxBus.getDefault().post(new UserInfoResponse());
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void logoutCheck() {
        model.logoutCheck()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(UserSafeViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // loading goes true on subscribe and false on both outcomes.
                        UserSafeViewModel.this.logoutState.loading.setValue(true);
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        UserSafeViewModel.this.logoutState.loading.setValue(false);
                        // A result of any other type only clears loading and fires neither
                        // deletable nor notDeletable.
                        if (data instanceof LogoutCheckResponse) {
                            LogoutCheckResponse response = (LogoutCheckResponse) data;
                            if (response.isDeletable()){
                                UserSafeViewModel.this.logoutState.deletable.setValue(true);
                            }else {
                                UserSafeViewModel.this.logoutState.notDeletable.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        UserSafeViewModel.this.logoutState.loading.setValue(false);
                        ToastUtils.showShort(error.toString());
                    }
                });
    }


    /**
     * Each LogoutCheckResponse sets exactly one of notDeletable and deletable to true; neither is
     * ever set false here.
     */
    public class LogoutCheckState {
        public SingleLiveEvent<Boolean> notDeletable = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> deletable = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    }
}

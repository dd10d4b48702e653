/*
 * Backs the settings screen: its command fields open the about and feedback web pages, check for
 * an existing password and log out. The constructor subscribes to two RxBus event types and closes
 * the page on either one. onResume closes the page when no user is stored, so it stays open only
 * for a logged-in user. hasPasswords publishes its answer through passwordState for the view to
 * observe. loginOut clears the local session and posts an event for other subscribers.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.UserHasPasswordResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.R;

import java.net.URLEncoder;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActNameHolder;
import unnamed.BooleanHolder;
import unnamed.BindingCommand;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserInfoManager;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;
import unnamed.UserRepository;

public class SettingViewModel extends BaseViewModel<UserRepository> {

    /**
     * Wraps the single-shot event that carries the password check result to the view.
     */
    public PasswordState passwordState = new PasswordState();

    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand passwordCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // What happens next is left to whoever observes passwordState.hasPassword.
            hasPasswords();
        }
    });
    public BindingCommand aboutCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            String baseUrl;
            // The flag defaults to true when unset, so the release address is used unless false
            // was stored explicitly.
            if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {//是否release版本连接
                baseUrl = "http://h5.shop.example/";
            } else {
                baseUrl = "http://devh5.shop.example/";
            }
            // The about page gets the installed version name as a query parameter, or an empty
            // value when getVersionName cannot resolve it.
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_command_about))
                    .withString("loadUrl", baseUrl + "#/about?version=" + getVersionName())
                    .navigation();
        }
    });
    public BindingCommand logoutCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            loginOut();
        }
    });
    public BindingCommand feedbackCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Feedback needs a logged-in user, because the page is opened with the session token.
            if (UserInfoManager.getUserInfo() == null) return;
            String baseUrl;
            if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {//是否release版本连接
                baseUrl = "https://h5.shop.example/";
            } else {
                baseUrl = "https://devh5.shop.example/";
            }
            String token = ApiClient.getInstance().getCookieToken();
            // Encoded so the characters in the token survive as a query parameter of the page
            // address.
            token = URLEncoder.encode(token);
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_setting_feedback))
                    .withString("loadUrl", baseUrl + "#/complain?token=" + token)
                    .navigation();
        }
    });
    /**
     * Both subscriptions are handed to addSubscribe in the constructor.
     */
    private Disposable loginSubscription;
    private Disposable exitSubscription;

    public SettingViewModel(Application application) {
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
        //收到事件后关闭页面
        loginSubscription = RxBus.getDefault().toObservable(ActNameHolder.class)
                .subscribe(new Consumer<ActNameHolder>() {
                    @Override
                    public void accept(ActNameHolder holder) throws Exception {
                        finish();
                    }
                });

        addSubscribe(loginSubscription);
        // Any BooleanHolder event also closes the page, whatever value it holds.
        exitSubscription = RxBus.getDefault().toObservable(BooleanHolder.class)
                .subscribe(new Consumer<BooleanHolder>() {
                    @Override
                    public void accept(BooleanHolder holder) throws Exception {
                        finish();
                    }
                });
        addSubscribe(exitSubscription);
    }

    /**
     * Looks up the app's own package with no flags. It returns null when the lookup throws
     * NameNotFoundException, after printing the stack trace.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);

            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Static so the about command can call it without an instance. It returns an empty string when
     * no package info was found.
     */
    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo(AppContextHolder.getContext());
        if (packageInfo != null)
            return packageInfo.versionName;
        else
            return "";
    }

    @SuppressLint("CheckResult")
    public void hasPasswords() {
        model.checkHasPassword()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(this)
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
                        // Only a UserHasPasswordResponse is forwarded; setValue on the
                        // SingleLiveEvent hands it to the observer.
                        if (response != null && response instanceof UserHasPasswordResponse) {
                            UserHasPasswordResponse hasPasswordResponse = (UserHasPasswordResponse) response;
                            passwordState.hasPassword.setValue(hasPasswordResponse);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loginOut() {
        model.onLoginOut()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(this)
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
                        //解绑
                        int userId = ((int) UserInfoManager.getUserInfo().getId());
                        BaseApplication.getInstance().deleteAlias(userId);
                        //清理 userinfo
                        UserInfoManager.saveUserInfo(null);
                        //清理缓存
                        UserInfoManager.clearSpData();
                        finish();
                        // Resets this stored setting to 10*60*1000, which is 600000.
                        SharedPrefsUtils.getInstance().put("live_act_time",10*60*1000);
                        // Posted last, after local data is cleared and the page is finishing, so
                        // subscribers receive an empty UserInfoResponse.
                        RxBus.getDefault().post(new UserInfoResponse());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches a return to this page after the stored user info was cleared, for example by
        // loginOut.
        if (UserInfoManager.getUserInfo() == null) {
            finish();
        }
    }

    /**
     * An inner class, so the view can observe password events through the single passwordState
     * field.
     */
    public class PasswordState {

        public SingleLiveEvent<UserHasPasswordResponse> hasPassword = new SingleLiveEvent<>();
    }


}

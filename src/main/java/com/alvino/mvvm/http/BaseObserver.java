/*
 * Base observer that unpacks each BaseResponse by its code. A success goes to onResult, a
 * login-required code opens the login page, and everything else goes through onError, which
 * decides what printError receives. onStart checks connectivity before any item arrives.
 */
package com.alvino.mvvm.http;

import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.LogUtils;

import io.reactivex.observers.DisposableObserver;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // Account errors hand the whole ApiException to printError so its code stays readable;
            // other API errors pass only the message string, so printError's argument is not
            // necessarily a T.
            if (apiException.code == StatusCode.ACCOUNT_ERROR) {
                printError((T) apiException);
            } else {
                printError((T) apiException.getMessage());
            }

        } else if (throwable instanceof LogoutException) {
            printError((T) throwable);
        } else {
            printError((T) ExceptionHandler.handleException(throwable).message);
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        try {
            // Examples: 200 calls onResult; 1800021 reaches printError as the ApiException itself;
            // 500 falls to default and reaches printError as a string; 10000 opens the login page
            // and calls neither callback.
            switch (response.getCode()) {
                case StatusCode.OK:
                    onResult((T) response.getResult());
                    break;
                case StatusCode.ACCOUNT_ERROR:
                    onError(new ApiException(response.getCode(), response.getMessage()));
                    break;
                case StatusCode.LOGIN_REQUIRED:
                    ARouter.getInstance().build("/sign/Login").navigation();
                    break;
                case StatusCode.LOGOUT:
                    onError(new LogoutException(response.getCode(), response.getMessage()));
                    break;
                default:
                    onError(new ApiException(response.getCode(), response.getMessage()));
            }
        } catch (Exception e) {
            onError(new ApiException(response.getCode(), "网络异常，请稍后重试"));
            e.printStackTrace();
        }
    }

    public abstract void onResult(T t);

    public abstract void printError(T msg);


    @Override
    public void onStart() {
        super.onStart();
        try {
            // With no network it only logs and calls onComplete, which is empty here, without
            // disposing the subscription; if the check itself throws, a no-connection string goes
            // to printError.
            if (!NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
                LogUtils.d("无网络，读取缓存数据");
                onComplete();
            }

        } catch (Exception e) {
            printError((T) "无网络连接");
        }
    }

    @Override
    public void onComplete() {

    }

    public static final class StatusCode {
        //请求成功
        public static final int OK = 200;
        //跳转登录页
        public static final int LOGIN_REQUIRED = 10000;
        //以LogoutException交给onError
        public static final int LOGOUT = 1000007;
        //以ApiException本身交给printError
        public static final int ACCOUNT_ERROR = 1800021;

        public static final int MULTIPLE_CHOICES = 300;
        public static final int REDIRECT_330 = 330;
        public static final int SERVER_ERROR = 500;
        public static final int SERVICE_UNAVAILABLE = 503;
        public static final int BAD_GATEWAY = 502;
        public static final int NETWORK_ERROR_510 = 510;
        public static final int NETWORK_ERROR_530 = 530;
        public static final int UNAVAILABLE_551 = 551;
    }
}

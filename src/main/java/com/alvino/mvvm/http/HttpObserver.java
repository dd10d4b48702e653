package com.alvino.mvvm.http;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Like BaseObserver, but every answer with an error code reaches printError as the ApiException
 * itself (code, message and the answer's result as data), and StatusCode.LOGOUT as a
 * LogoutException. Failures without a server answer still reach printError as a message.
 */
public abstract class HttpObserver<T> extends BaseObserver<T> {

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ApiException || throwable instanceof LogoutException) {
            throwable.printStackTrace();
            printError((T) throwable);
        } else {
            super.onError(throwable);
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        try {
            switch (response.getCode()) {
                case StatusCode.OK:
                    onResult((T) response.getResult());
                    break;
                case StatusCode.LOGIN_REQUIRED:
                    ARouter.getInstance().build("/sign/Login").navigation();
                    break;
                case StatusCode.LOGOUT:
                    onError(new LogoutException(response.getCode(), response.getMessage()));
                    break;
                default:
                    onError(new ApiException(response.getCode(), response.getMessage(), response.getResult()));
            }
        } catch (Exception e) {
            onError(new ApiException(response.getCode(), "网络异常，请稍后重试"));
            e.printStackTrace();
        }
    }
}

package com.alvino.mvvm.http.download;

import com.alvino.mvvm.http.ExceptionHandler;

import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

/**
 * Reports the end of a download to its listener. The body has already been saved when it arrives
 * here.
 */
public class DownloadSubscriber extends DisposableObserver<ResponseBody> {

    private final DownloadListener listener;

    public DownloadSubscriber(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
    }

    @Override
    public void onError(Throwable e) {
        listener.onFail(ExceptionHandler.handleException(e).message);
    }

    @Override
    public void onComplete() {
        listener.onFinish();
    }
}

package com.alvino.mvvm.utils;

import com.alvino.mvvm.http.ResponseThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the request streams: where they run and how their errors arrive.
 */
public final class RxUtils {

    /** Code of an error that did not come as a ResponseThrowable. */
    public static final int UNKNOWN = 1000;

    private RxUtils() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Passes every error on as a {@link ResponseThrowable}: one that already is stays as it is,
     * any other is wrapped with the code {@link #UNKNOWN} and its own message.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        if (throwable instanceof ResponseThrowable) {
                            return Observable.error(throwable);
                        }
                        ResponseThrowable responseThrowable = new ResponseThrowable(throwable, UNKNOWN);
                        responseThrowable.message = throwable.getMessage();
                        return Observable.error(responseThrowable);
                    }
                });
            }
        };
    }
}

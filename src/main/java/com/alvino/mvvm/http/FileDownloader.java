/*
 * Downloads a file from a given URL and streams it to a listener. A lazily created singleton
 * builds its own Retrofit with the API interceptor, a 20-second connect timeout and no converter,
 * since the body is taken as a raw ResponseBody. load runs the request and the listener's saveFile
 * on IO threads. It then hands the remaining events to a DownloadSubscriber on the main thread.
 */
package com.alvino.mvvm.http;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiInterceptor;

import com.alvino.mvvm.http.download.DownloadListener;
import com.alvino.mvvm.http.download.DownloadSubscriber;

public class FileDownloader {
    private static FileDownloader instance;
    private static Retrofit retrofit;

    private FileDownloader() {
        buildNetWork();
    }

    private void buildNetWork() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ApiInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetworkUtils.BASE_URL)
                .build();
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void load(String downUrl, final DownloadListener listener) {
        DownloadService service = retrofit.create(DownloadService.class);
        service.download(downUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        listener.saveFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadSubscriber(listener));
    }

    private interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}

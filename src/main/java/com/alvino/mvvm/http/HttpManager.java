/*
 * Central network setup: one instance whose constructor configures the OkHttpClient and Retrofit.
 * Both are kept in static fields and read by create, cookiesExpress and getCookieToken. Callers
 * get service proxies from create and pass their Observables to execute, which subscribes on an IO
 * thread and delivers on the main thread. Cookies persist through a PersistentCookieJar, and the
 * two cookie helpers inspect that store for the base URL.
 */
package com.alvino.mvvm.http;

import android.content.Context;

import com.alvino.mvvm.http.cookie.store.PersistentCookieStore;
import com.alvino.mvvm.http.interceptor.logging.Level;
import com.alvino.mvvm.http.interceptor.logging.LoggingInterceptor;
import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.CommonParamsInterceptor;
import unnamed.HeaderInterceptor;
import unnamed.PersistentCookieJar;

/**
 * Holds one OkHttpClient and Retrofit pair. getInstance builds it for NetworkUtils.BASE_URL when
 * initRetrofit has not run yet.
 */
public class HttpManager {

    /**
     * 创建HttpManager实例
     */
    private static volatile HttpManager instance;

    /**
     * 请求超时的时间
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Read once at class initialization; the constructor uses it for the cache directory and the
     * persistent cookie store.
     */
    private static Context context = ContextHolder.getContext();
    private Cache cache = null;
    private File cacheDir;

    /**
     * 在IO线程订阅、主线程回调，始终返回null
     */
    public static <T> T execute(Observable<T> result, Observer<T> callBack) {
        // unsubscribeOn(io) makes disposal, which can cancel the HTTP call, run on an IO thread
        // rather than the disposing one.
        result.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        return null;
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            initRetrofit(NetworkUtils.BASE_URL);
        }
        return instance;
    }

    /**
     * Double-checked locking on the volatile instance allows one construction; afterwards the
     * argument is ignored, so initRetrofit("B") after a build with "A" keeps A.
     */
    public static void initRetrofit(String baseUrl) {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager(baseUrl);
                }
            }
        }
    }

    /**
     * True only when the jar and store are the persistent types and the store reports the base
     * URL's cookies expired; any other case, or any exception, gives false.
     */
    public boolean cookiesExpress() {
        boolean express = false;
        try {
            if (okHttpClient.cookieJar() != null && okHttpClient.cookieJar() instanceof PersistentCookieJar) {
                PersistentCookieJar cookies = (PersistentCookieJar) okHttpClient.cookieJar();
                if (cookies.getCookieStore() != null && cookies.getCookieStore() instanceof PersistentCookieStore) {
                    PersistentCookieStore store = (PersistentCookieStore) cookies.getCookieStore();
                    HttpUrl httpUrl = retrofit.baseUrl();
                    if (store != null && httpUrl != null) {
                        express = store.isCookieExpired(httpUrl);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return express;
    }

    private HttpManager(String baseUrl) {
        this(baseUrl, null);
    }

    public String getCookieToken() {
        String Token = "";
        try {
            if (okHttpClient.cookieJar() != null && okHttpClient.cookieJar() instanceof PersistentCookieJar) {
                PersistentCookieJar cookies = (PersistentCookieJar) okHttpClient.cookieJar();
                if (cookies.getCookieStore() != null && cookies.getCookieStore() instanceof PersistentCookieStore) {
                    PersistentCookieStore store = (PersistentCookieStore) cookies.getCookieStore();
                    HttpUrl httpUrl = retrofit.baseUrl();
                    if (store != null && httpUrl != null) {
                        List<Cookie> cookieList = store.getCookie(httpUrl);
                        if (cookieList != null && cookieList.size() > 0) {
                            // Takes the last cookie stored for the base URL: with cookies [a=1,
                            // token=xyz] it returns xyz, and with none it returns the empty
                            // string.
                            Token = cookieList.get(cookieList.size() - 1).value();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Token;
    }

    public <T> T create(Class<T> service) {
        // A null class raises a RuntimeException with a fixed message instead of reaching
        // retrofit.create.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    private HttpManager(String baseUrl, Map<String, String> params) {
        if (cacheDir == null) {
            // Cache files go under alvino_cache in the app cache directory, capped at CACHE_SIZE,
            // 10 × 1024 × 1024 = 10,485,760 bytes; failing to create the cache is only logged.
            cacheDir = new File(context.getCacheDir(), "alvino_cache");
        }
        try {
            if (cache == null) {
                cache = new Cache(cacheDir, CACHE_SIZE);
            }
        } catch (Exception e) {
            LogUtils.e("Could not create http cache", e);
        }


        // Interceptors run in the order added: headers built from params, then common parameters,
        // then logging. params is null when construction comes through the one-argument
        // constructor, and logging is configured with loggable(false) at BASIC level. The pool
        // keeps up to 8 idle connections for 15 seconds each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new PersistentCookieStore(context)))
                .addInterceptor(new HeaderInterceptor(params))
                .addInterceptor(new CommonParamsInterceptor(context))
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(Platform.INFO)
                        .request("Request")
                        .response("Response")
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .build())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        okHttpClient = builder.build();
        // Gson converts request bodies and JSON responses, and the RxJava2 adapter lets service
        // methods return Observable.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

}

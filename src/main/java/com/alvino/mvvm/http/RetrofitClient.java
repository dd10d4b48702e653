package com.alvino.mvvm.http;

/**
 * The app's Retrofit client under the name some callers use: HttpManager is the client, so
 * create(Class) and getCookieToken() are HttpManager's.
 */
public final class RetrofitClient {

    private RetrofitClient() {
    }

    public static HttpManager getInstance() {
        return HttpManager.getInstance();
    }
}

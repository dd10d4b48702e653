package com.alvino.mvvm.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The server address and the connectivity check.
 */
public class NetworkUtils {

    /**
     * The server's base URL: the system property app.server.url, else the local server on
     * 127.0.0.1:8080. Retrofit needs it to end with "/".
     */
    public static final String BASE_URL = withSlash(System.getProperty("app.server.url", "http://127.0.0.1:8080/"));

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

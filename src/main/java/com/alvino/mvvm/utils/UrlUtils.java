package com.alvino.mvvm.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alvino.mvvm.http.NetworkUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The same URL parsing as {@link UrlParser}, and the check that an address is one of the app's
 * own pages.
 */
public final class UrlUtils {

    /**
     * The hosts that serve the app's own H5 pages: the server's (NetworkUtils.BASE_URL) and the
     * release and dev H5 hosts that the app builds its page addresses from.
     */
    private static final List<String> APP_HOSTS = Arrays.asList(URI.create(NetworkUtils.BASE_URL).getHost(),
            "h5.app.example", "devh5.app.example", "h5.shop.example", "devh5.shop.example", "dev-h5.shop.example",
            "h5.mall.example", "devh5.mall.example", "h5.liveshop.example", "devh5.liveshop.example", "h5.example");

    private UrlUtils() {
    }

    public static UrlParser parse(String url) {
        return UrlParser.parse(url);
    }

    /**
     * True for an http or https address on one of the app's own hosts:
     * {@code isAppUrl("http://h5.app.example/#/apply")} is true, {@code isAppUrl("https://other.test/")}
     * and an address that does not parse are false.
     */
    public static boolean isAppUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                    && uri.getHost() != null && APP_HOSTS.contains(uri.getHost().toLowerCase(Locale.ROOT));
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Opens an address that is not one of the app's own pages in the system browser, outside the
     * web views that hold the app's script bridge. True when it did; false for the app's own pages.
     */
    public static boolean openOutsideApp(Context context, Uri uri) {
        if (isAppUrl(uri.toString())) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}

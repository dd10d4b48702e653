/*
 * Cookie store that keys cookies by host, then by name@domain+path, in a LinkedHashMap mirrored
 * into SharedPreferences. The constructor rebuilds the map from the stored lines. Each save or
 * remove first changes memory, then persist rewrites that host's whole entry. Expired cookies are
 * filtered out when read and are dropped from the map only when a server sends them already
 * expired. The public methods are synchronized on the store, and the private helpers are called
 * only from them or from the constructor.
 */
package com.alvino.mvvm.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, kept in memory and in SharedPreferences so that the login cookie outlives the
 * process. Each host's cookies are stored as their Set-Cookie lines, one a line.
 */
public class PersistentCookieStore implements CookieStore {

    /**
     * Preferences file in which each key is a host and each value holds that host's cookie lines.
     */
    private static final String PREFS_NAME = "http_cookies";

    private final SharedPreferences prefs;
    /**
     * Host to (cookieKey to cookie); insertion order keeps lines in the order they were stored.
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String host = entry.getKey();
            Object value = entry.getValue();
            // Values that aren't Strings or are empty are skipped, so such entries don't stop
            // loading.
            if (!(value instanceof String) || TextUtils.isEmpty((String) value)) continue;
            // The stored host serves as the URL, so Cookie.parse can fill in the domain of lines
            // that don't name one.
            HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (String line : ((String) value).split("\n")) {
                // Cookie.parse returns null for a line it rejects, and that line is dropped;
                // expired cookies load too and are filtered only on read.
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null) {
                    // A later line with the same key replaces an earlier one.
                    hostCookies.put(cookieKey(cookie), cookie);
                }
            }
            cookies.put(host, hostCookies);
        }
    }

    private static String cookieKey(Cookie cookie) {
        // A cookie sid with domain h and path / gets the key sid@h/, so cookies with the same name
        // but a different path or domain are kept apart.
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        // Compares with the device clock in epoch milliseconds, so a clock set wrong changes which
        // cookies count as expired.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * Rewrites one host's entry from memory: an absent or empty map removes the key; otherwise
     * every cookie is written, expired ones included, joined by newlines.
     */
    private void persist(String host) {
        Map<String, Cookie> hostCookies = cookies.get(host);
        SharedPreferences.Editor editor = prefs.edit();
        if (hostCookies == null || hostCookies.isEmpty()) {
            editor.remove(host);
        } else {
            StringBuilder lines = new StringBuilder();
            for (Cookie cookie : hostCookies.values()) {
                if (lines.length() > 0) lines.append('\n');
                // cookie.toString gives a Set-Cookie style line that the constructor reads back
                // with Cookie.parse.
                lines.append(cookie.toString());
            }
            editor.putString(host, lines.toString());
        }
        // apply writes in the background, so the file can lag behind the map for a moment.
        editor.apply();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookieList) {
        // Every cookie is put before one persist, so a response with several Set-Cookie headers
        // costs one write.
        for (Cookie cookie : cookieList) {
            put(url, cookie);
        }
        persist(url.host());
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        put(url, cookie);
        persist(url.host());
    }

    /**
     * A cookie that comes already expired is the server deleting it.
     */
    private void put(HttpUrl url, Cookie cookie) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            // The host map is created even for an expired cookie, so persist may then see it empty
            // and remove the key.
            cookies.put(url.host(), hostCookies);
        }
        // For example, Set-Cookie with Max-Age=0 parses to an expiresAt in the past, so any stored
        // cookie with that key is removed.
        if (isExpired(cookie)) {
            hostCookies.remove(cookieKey(cookie));
        } else {
            hostCookies.put(cookieKey(cookie), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // getCookie is synchronized as well; calling it here is fine because Java monitors are
        // reentrant.
        for (Cookie cookie : getCookie(url)) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // Lookup is by exact host, so cookies saved under another host, even a parent domain, are
        // not found.
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                if (!isExpired(cookie)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            for (Cookie cookie : hostCookies.values()) {
                if (!isExpired(cookie)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        // persist runs even when nothing was stored, and then removes the host's key from the
        // preferences.
        boolean removed = cookies.remove(url.host()) != null;
        persist(url.host());
        return removed;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        // Removal is by key, so any cookie with the same name, domain and path removes the stored
        // one.
        boolean removed = hostCookies != null && hostCookies.remove(cookieKey(cookie)) != null;
        persist(url.host());
        return removed;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        // Clears every key in this preferences file, including entries the constructor skipped.
        prefs.edit().clear().apply();
        return true;
    }

    /**
     * True when a cookie stored for the url's host has expired.
     */
    public synchronized boolean isCookieExpired(HttpUrl url) {
        // A host with no map gives false; any single expired cookie under the host gives true.
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return false;
        for (Cookie cookie : hostCookies.values()) {
            if (isExpired(cookie)) {
                return true;
            }
        }
        return false;
    }
}

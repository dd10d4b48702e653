package com.alvino.mvvm.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie cache keyed by HttpUrl. loadCookie and getCookie both take a url and return its cookies.
 * The remove methods report their outcome as a boolean.
 */
public interface CookieStore {
    /**
     * 向缓存中加入指定域和cookie
     *
     * @param url     cookie对应的url
     * @param cookies url对应的cookie
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 向缓存中加入指定域和cookie
     *
     * @param url    cookie对应的url
     * @param cookie url对应的cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 从缓存中加载cookie
     *
     * @param url cookie对应的url
     * @return 根据url返回相应的cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 从缓存中获取对应url的cookie
     *
     * @param url 相应的url
     * @return 此url下的cookie
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 从缓存中获取所有cookie
     *
     * @return 所有cookie
     */
    List<Cookie> getAllCookie();

    /**
     * 将指定url及其对应的cookie从缓存中删除
     *
     * @param url 指定url
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 将指定url对应的指定cookie从缓存中删除
     *
     * @param url    指定url
     * @param cookie url对应的cookie
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 将全部url及其cookie从缓存中删除
     */
    boolean removeAllCookie();
}

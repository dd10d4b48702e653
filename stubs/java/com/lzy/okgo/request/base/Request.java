// Stand-in for the OkGo library (com.lzy.okgo), not the library itself.
package com.lzy.okgo.request.base;

import com.lzy.okgo.cache.CacheMode;

import java.io.Serializable;

import unnamed.HttpRequest;

/**
 * A request's settings: its address and how it uses the cache. R is the concrete request type
 * that the setters return.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String url;
    protected String cacheKey;
    protected long cacheTime = -1;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected transient HttpRequest<T> cachePolicy;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** A policy of the caller's own, used in place of the one the cache mode picks. */
    public R cachePolicy(HttpRequest<T> cachePolicy) {
        this.cachePolicy = cachePolicy;
        return (R) this;
    }

    public HttpRequest<T> getCachePolicy() {
        return cachePolicy;
    }
}

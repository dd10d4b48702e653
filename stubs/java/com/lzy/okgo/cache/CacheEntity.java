// Stand-in for the OkGo library (com.lzy.okgo), not the library itself.
package com.lzy.okgo.cache;

import java.io.Serializable;

/**
 * One cached answer: its key, the data and when it was stored.
 */
public class CacheEntity<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private long localExpire;
    private T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Whether the entry is older than cacheTime milliseconds at baseTime. A negative cacheTime
     * never expires.
     */
    public boolean checkExpire(CacheMode cacheMode, long cacheTime, long baseTime) {
        if (cacheMode == CacheMode.DEFAULT) {
            return localExpire < baseTime;
        }
        if (cacheTime < 0) {
            return false;
        }
        return localExpire + cacheTime < baseTime;
    }
}

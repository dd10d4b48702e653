/*
 * Delivers a request's cached data first and the network result afterwards, on top of
 * AbstractCacheCallback. requestAsync stores the ProgressCallback in the inherited callback field.
 * It then, on the UI thread, calls onStart, prepares the raw call, passes any cache entry to
 * onCacheSuccess and starts the network request. onSuccess and onError forward a response to that
 * stored callback on the UI thread, followed by onFinish.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

/**
 * 描述：先返回缓存，然后返回网络数据的请求回调
 */
public class CacheRequestCallback<T> extends AbstractCacheCallback<T> {
    public CacheRequestCallback(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onError(final com.lzy.okgo.model.Response<T> response) {
        // onFinish runs inside the same Runnable right after onError, so the callback always sees
        // the error before the finish.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<T> response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void requestAsync(final CacheEntity<T> cacheEntity, final ProgressCallback<T> callback) {
        // Stored before posting, because onSuccess and onError read this field later; a second
        // requestAsync replaces it.
        this.callback = callback;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CacheRequestCallback.this.callback.onStart(request);

                try {
                    prepareRawCall();
                } catch (Throwable throwable) {
                    //准备请求失败时回调 onError
                    com.lzy.okgo.model.Response<T> error = com.lzy.okgo.model.Response.error(false, rawCall, null, throwable);
                    CacheRequestCallback.this.callback.onError(error);
                    // A failed preparation stops here: no cache result, no network request and no
                    // onFinish from this path.
                    return;
                }
                //缓存的回调
                if (cacheEntity != null) {
                    com.lzy.okgo.model.Response<T> success = com.lzy.okgo.model.Response.success(true, cacheEntity.getData(), rawCall, null);
                    CacheRequestCallback.this.callback.onCacheSuccess(success);
                }
                //网络的回调
                requestNetworkAsync();
            }
        });
    }

    @Override
    public com.lzy.okgo.model.Response<T> requestSync(CacheEntity<T> cacheEntity) {
        try {
            prepareRawCall();
        } catch (Throwable throwable) {
            return com.lzy.okgo.model.Response.error(false, rawCall, null, throwable);
        }

        if (cacheEntity != null) {
            com.lzy.okgo.model.Response<T> cache = com.lzy.okgo.model.Response.success(true, cacheEntity.getData(), rawCall, null);
        }
        // The network is queried even when cache exists. If that fails and a cache entry is
        // present, the failure is replaced by a success carrying the cached data and the network's
        // raw response; otherwise the network response is returned as is.
        com.lzy.okgo.model.Response<T> response = requestNetworkSync();
        //网络请求失败且有缓存时，返回缓存数据
        if (!response.isSuccessful() && cacheEntity != null) {
            response = com.lzy.okgo.model.Response.success(true, cacheEntity.getData(), rawCall, response.getRawResponse());
        }
        return response;
    }
}

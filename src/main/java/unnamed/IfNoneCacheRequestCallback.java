/*
 * Implements a cache-first policy for OkGo requests: a cache entry, when one is passed in, is
 * returned as a cache success with no network call; otherwise the request goes to the network.
 * requestSync returns the Response directly. requestAsync reports start, cache hit or error
 * through the stored ProgressCallback on the main thread. onSuccess and onError pass network
 * results to that same callback, each followed by onFinish.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class IfNoneCacheRequestCallback<T> extends AbstractCacheCallback<T> {

    public IfNoneCacheRequestCallback(Request<T, ? extends Request> request) {
        super(request);
    }

    //同步加载缓存
    @Override
    public Response<T> requestSync(CacheEntity<T> cacheEntity) {
        try {
            // A failure while preparing the call is returned as an error response, before the
            // cache entry is checked.
            prepareRawCall();
        } catch (Throwable throwable) {
            return Response.error(false, rawResponse, null, throwable);
        }
        Response<T> result = null;
        if (cacheEntity != null) {
            // The true flag marks the response as served from cache.
            result = Response.success(true, cacheEntity.getData(), rawResponse, null);
        }
        if (result == null) {
            result = requestNetwork(); //请求网络
        }
        return result;
    }

    @Override
    public void requestAsync(CacheEntity<T> cacheEntity, ProgressCallback<T> callback) {
        this.callback = callback;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                IfNoneCacheRequestCallback.this.callback.onStart(request);
                try {
                    prepareRawCall();
                } catch (final Throwable throwable) {
                    Response<T> error = Response.error(false, rawResponse, null, throwable);
                    IfNoneCacheRequestCallback.this.callback.onError(error);
                    return;
                }
                //是否有缓存存在
                if (cacheEntity != null) {
                    Response<T> success = Response.success(true, cacheEntity.getData(), rawResponse, null);
                    IfNoneCacheRequestCallback.this.callback.onCacheSuccess(success);
                    // onFinish is called here because no network request follows a cache hit. On
                    // the network path, onSuccess or onError below sends it instead.
                    IfNoneCacheRequestCallback.this.callback.onFinish(); //这个时候后面已经没有要去请求网络，所以直接回调结束
                } else {
                    startRequest(); //开始执行请求网络
                }
            }
        });
    }

    @Override
    public void onSuccess(final Response<T> response) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Uses the callback stored by requestAsync and always ends with onFinish.
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void onError(final Response<T> response) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}

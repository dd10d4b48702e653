/*
 * Runs a request through one cache policy that is chosen once, when the call is built. The
 * constructor reads the request's cache mode and creates the matching policy, but a policy set
 * directly on the request replaces it. Both execute methods first ask the policy for the cached
 * entry and then pass it to a synchronous or an asynchronous request. Cancel and the state queries
 * are passed straight to the same policy, so those states belong to the policy and not to this
 * call.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

@SuppressWarnings("unchecked")
public class CacheCall<T> implements HttpCall<T> {

    private Request<T, ? extends Request> request;
    private HttpRequest<T>                cachePolicy = null;//缓存相关请求策略 处理

    public CacheCall(Request<T, ? extends Request> request) {
        this.request = request;

        cachePolicy = preparePolicy();
    }

    /**
     * The switch stores the policy in the field, and the constructor stores the returned value
     * again. A cache mode without a case leaves the policy null unless the request carries its
     * own, and then the null check throws with "policy == null".
     */
    private HttpRequest<T> preparePolicy() {
        switch (request.getCacheMode()) {
            case DEFAULT:
                cachePolicy = new DefaultCachePolicy<>(request);
                break;
            case NO_CACHE:
                cachePolicy = new NoCachePolicy<>(request);
                break;
            case IF_NONE_CACHE_REQUEST://如果没有缓存，就请求网络数据，如果有缓存，就使用缓存
                cachePolicy = new NoneCacheRequestPolicy<>(request);
                break;
            case FIRST_CACHE_THEN_REQUEST:
                cachePolicy = new FirstCacheRequestPolicy<>(request);
                break;
            case REQUEST_FAILED_READ_CACHE:
                cachePolicy = new RequestFailedCachePolicy<>(request);
                break;
            default:
                break;
        }
        // A policy set on the request wins over whichever policy the cache mode selected.
        if (request.getCachePolicy() != null)//如果自定义了缓存的实现
        {
            cachePolicy = request.getCachePolicy();
        }
        HttpUtils.checkNotNull(cachePolicy, "policy == null");
        return cachePolicy;
    }

    @Override
    public void cancel() {
        cachePolicy.cancel();
    }

    @Override
    public Response<T> execute() {
        CacheEntity<T> cacheEntity = cachePolicy.prepareCache();
        return cachePolicy.requestSync(cacheEntity);
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public boolean isCanceled() {
        return cachePolicy.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return cachePolicy.isExecuted();
    }

    /**
     * The clone builds its policy again from the same request, so a mode-based policy is new. A
     * custom policy set on the request is the same instance, shared with the original call.
     */
    @Override
    public HttpCall<T> clone() {
        return new CacheCall<T>(request);
    }

    @Override
    public void execute(ProgressCallback<T> callback) {
        // The callback is checked before the cache is read, so a null callback fails before any
        // cache or network work starts.
        HttpUtils.checkNotNull(callback, "callback == null");
        CacheEntity<T> cacheEntity = cachePolicy.prepareCache();
        cachePolicy.requestAsync(cacheEntity, callback);
    }
}

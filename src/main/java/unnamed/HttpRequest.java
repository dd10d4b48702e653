/*
 * Declares the steps of an HTTP request on OkHttp and OkGo types: preparing a cache entry and a
 * raw Call, running it synchronously or asynchronously, parsing the response, reporting success or
 * error, and cancelling.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpRequest<T> {

    CacheEntity<T> prepareCache();

    /** 同步请求 */
    com.lzy.okgo.model.Response<T> requestSync(CacheEntity<T> cacheEntity);

    /** 异步请求 */
    void requestAsync(CacheEntity<T> cacheEntity, ProgressCallback<T> progressCallback);

    /** 取消请求 */
    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    boolean onAnalysisResponse(Call call, Response response);

    void onSuccess(com.lzy.okgo.model.Response<T> success);

    void onError(com.lzy.okgo.model.Response<T> error);

    /** 构建请求 */
    Call prepareRawCall() throws Throwable;


}

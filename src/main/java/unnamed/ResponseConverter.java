package unnamed;

import okhttp3.Response;

/**
 * 相应数据转数据
 *
 */
public interface ResponseConverter<T> {

    /**
     * 请求结果转T
     */
    public T convertResponse(Response httpResponse) throws Throwable;
}

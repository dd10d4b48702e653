/*
 * OkHttp interceptor that adds each entry of the header map given at construction to every
 * request, then passes the rebuilt request down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp拦截器
 */

public class HeaderInterceptor implements Interceptor {

    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // With a null or empty map the request goes on as an unchanged copy.
        if (headers != null && headers.size() > 0) {
            //添加header内容
            Set set = headers.keySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = headers.get(key);
                // addHeader appends, so a name already on the request gains a second value; the
                // build() result here is discarded and only the builder is used.
                builder.addHeader(key, value).build();
            }
        }

        return chain.proceed(builder.build());
    }
}

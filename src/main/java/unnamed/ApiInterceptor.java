package unnamed;

import android.text.TextUtils;

import com.alvino.mvvm.http.HttpManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For clients without the app's cookie jar: sends the login cookie ("x-token") that the app's
 * client holds, unless the request already carries cookies.
 */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Cookie") == null) {
            String token = HttpManager.getInstance().getCookieToken();
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("Cookie", "x-token=" + token).build();
            }
        }
        return chain.proceed(request);
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the parameters every call carries: the platform and the app's version name. A parameter
 * that the call already has is left as it is.
 */
public class CommonParamsInterceptor implements Interceptor {

    private final String versionName;

    public CommonParamsInterceptor(Context context) {
        String name = "";
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = name == null ? "" : name;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        if (url.queryParameter("platform") == null) {
            builder.addQueryParameter("platform", "android");
        }
        if (url.queryParameter("version") == null) {
            builder.addQueryParameter("version", versionName);
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}

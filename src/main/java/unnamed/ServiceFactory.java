/*
 * Static factories that return null for a null context and otherwise delegate, with the given
 * type, to ReportClient.getInstance or AppProviderFactory.getProvider; getDefaultName always
 * returns null.
 */
package unnamed;

import android.content.Context;

public class ServiceFactory {
    public static AppService createService(Context context, String type) {
        if (context == null) return null;
        return ReportClient.getInstance(context, type);
    }

    public static String getDefaultName() {
        return null;
    }

    public static RequestHandler createProvider(Context context, String type) {
        if (context == null) return null;
        return AppProviderFactory.getProvider(context, type);
    }

}

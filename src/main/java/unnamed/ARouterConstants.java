/*
 * Holds string constants for the router: a log tag and message prefix, pieces for naming generated
 * route classes, their package, and the cache name and keys for the stored route map and last
 * version.
 */
package unnamed;

public final class ARouterConstants {

    public static final String LOG_TAG = "ARouter";

    public static final String ROUTER_PREFIX = "ARouter::";

    public static final String SUFFIX_SEPARATOR = "$$";
    public static final String ROOT_NAME = "Root";
    public static final String INTERCEPTORS_NAME = "Interceptors";
    public static final String PROVIDERS_NAME = "Providers";
    /**
     * Built from SUFFIX_SEPARATOR, so it reads "$$ARouter$$Autowired"; changing the separator
     * changes this suffix too.
     */
    public static final String AUTOWIRED_SUFFIX = SUFFIX_SEPARATOR + "ARouter" + SUFFIX_SEPARATOR + "Autowired";

    public static final String PACKAGE_SEPARATOR = ".";
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    public static final String SP_CACHE_NAME = "SP_AROUTER_CACHE";
    public static final String ROUTER_MAP_KEY = "ROUTER_MAP";
    public static final String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";
}

// Stand-in for the UMeng share SDK (com.umeng.socialize), not the SDK itself.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app id and key given for each platform.
 */
public class PlatformConfig {

    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("qq", new String[]{appId, appKey});
    }

    public static String[] getConfig(String platform) {
        return CONFIGS.get(platform);
    }
}

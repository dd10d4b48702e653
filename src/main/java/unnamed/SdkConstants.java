package unnamed;

/**
 * 公共的常量及参数数据定义类
 */
public final class SdkConstants {

    /**
     * SDK 版本标识
     */
    public static final String sdkVersion = "h.a.3.7.3";

    /**
     * 内部识别sdk版本
     */
    public static final String versionName = "15.7.3";

    /**
     * protocol协议版本
     */
    public static final String protocolVersion = "1.0";

    /**
     * 构建类型
     */
    public static final String buildType = "release";

    /**
     * 构建tag
     */
    public static final String buildTag = "4e416f8-clean";


    /**
     * 内部识别sdk版本的内部序号
     */
    public static final int schemaVersion = 1;

    /**
     * 包名
     */
    public static final String sdkPackageName = "com.alipay.sdk";

    /**
     * utdid标识
     */
    public static final String utdidKey = "utdidSec";

    /**
     * 调试开关
     */
    public static final boolean isDebug = false;

}

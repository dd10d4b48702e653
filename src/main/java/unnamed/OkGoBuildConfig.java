/*
 * Fixed build constants for the okgo library build: release type, debug off, version code 27.
 */
package unnamed;

public final class OkGoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lzy.okgo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "3.0.4";
}

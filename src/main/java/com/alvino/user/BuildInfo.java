/*
 * Compile-time constants for this release build: application id, build type "release", an empty
 * flavor, and version code 35 named 1.5.2.
 */
package com.alvino.user;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvino.user";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.alvino.user";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.5.2";
}

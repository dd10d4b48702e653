/*
 * Fixed build constants for a release build of the main application: debugging off, its
 * application id, and its version code and name.
 */
package com.alvino.main;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.alvino.main";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 35;
    public static final String VERSION_NAME = "1.5.2";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME = "com.alvino.main";
}

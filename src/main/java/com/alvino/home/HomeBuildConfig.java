/*
 * Holds fixed build constants for the com.alvino.home library: a release build with DEBUG false,
 * an empty flavor, version code 16 and version name 1.3.2.
 */
package com.alvino.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class HomeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.alvino.home";
  @Deprecated
  public static final String APPLICATION_ID = "com.alvino.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.3.2";
}

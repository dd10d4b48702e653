package com.alvino.shopping;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvino.shopping";
  @Deprecated
  public static final String APPLICATION_ID_DEPRECATED = "com.alvino.shopping";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.5.2";
}

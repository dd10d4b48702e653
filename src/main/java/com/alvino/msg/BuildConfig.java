package com.alvino.msg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvino.msg";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.alvino.msg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.5.2";
}

package me.alvino.mvvmhabit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.mvvmhabit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.5.2";

  @Deprecated public static final String APPLICATION_ID_DEPRECATED = "com.example.mvvmhabit";
}

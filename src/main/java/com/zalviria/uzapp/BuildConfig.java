package com.zalviria.uzapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.zalviria.uzapp";

  public static final String VERSION_NAME = "25.0.1.0";

  public static final int VERSION_CODE = 432;

  public static final boolean IS_SUBMODULE = Boolean.parseBoolean("false");

  public static final boolean USE_CRASHLYTICS = Boolean.parseBoolean("true");
}

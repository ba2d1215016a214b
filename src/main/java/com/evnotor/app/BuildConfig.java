package com.evnotor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evnotor.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "YingYongBao";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "2.2.1";
  public static final boolean DEV_MODE = false;
  public static final boolean TEST_MODE = false;
  public static final boolean LOG_ENABLED = false;
}

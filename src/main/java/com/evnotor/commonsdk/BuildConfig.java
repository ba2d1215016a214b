package com.evnotor.commonsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evnotor.commonsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "2.2.1";
  public static final String API_URL = "http://bigdata.example";
  public static final boolean FEATURE_ENABLED = false;
  public static final String CHANNEL = "demoapp";
  public static final boolean LOG_ENABLED = false;
}

package com.rentelor.secretary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rentelor.secretary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "grod";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "3.5.8.0";
  public static final boolean LOG_OPEN = false;
  public static final String SERVER_URL_1 = "https://api.backend.example";
}

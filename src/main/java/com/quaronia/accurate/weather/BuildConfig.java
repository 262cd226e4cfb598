package com.quaronia.accurate.weather;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.accurate.live.weather.forecast.pro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "1.8.0";
  public static final boolean ANALYTICS_ENABLED = true;
  public static final boolean CRASH_REPORTING_DISABLED = false;
  public static final String INSTALLER_PACKAGE = "com.android.vending";
}

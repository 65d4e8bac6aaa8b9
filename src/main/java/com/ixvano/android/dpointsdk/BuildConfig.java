package com.ixvano.android.dpointsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvano.android.dpointsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vendorEnable";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.05.00";
  public static final String FLAVOR_target = "vendor";
  public static final String FLAVOR_analytics = "enable";
}

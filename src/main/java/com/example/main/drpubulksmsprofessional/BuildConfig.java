package com.example.main.drpubulksmsprofessional;

/**
 * Automatic build config
 */

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "drpu.bulk.sms.professional";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.2";
  public static final int VERSION_CODE = 22;
}

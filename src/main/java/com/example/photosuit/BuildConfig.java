package com.example.photosuit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syrovio.studio.suit.advocates.photop.montage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Advocates";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "6.3";
}

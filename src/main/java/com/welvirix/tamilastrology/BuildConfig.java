package com.welvirix.tamilastrology;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.welvirix.tamilastrology";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final int VERSION_CODE = 18;
   public static final String VERSION_NAME = "2.2.18";
}

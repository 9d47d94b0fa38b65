package com.caltarix.notifications;

/**
 * Build constants of the notifications module, in the shape its generated BuildConfig had; only
 * the build type is read (AppLaunchedEventInteractor tags "debug" builds as QA).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.caltarix.notifications";
  public static final String BUILD_TYPE = "release";
}

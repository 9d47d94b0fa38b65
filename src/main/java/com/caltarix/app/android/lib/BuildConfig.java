package com.caltarix.app.android.lib;

/**
 * The build's constants for the app module, release flavour (only the constants the code reads).
 */
public final class BuildConfig {
  public static final boolean TESTING = false;
}

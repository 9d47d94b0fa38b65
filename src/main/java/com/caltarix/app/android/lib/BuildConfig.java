package com.caltarix.app.android.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The build's constants for the app module, release flavour (only the constants the code reads).
 * TESTING is a flag object that the consent helper reads when it starts.
 */
public final class BuildConfig {
  public static final AtomicBoolean TESTING = new AtomicBoolean(false);
}

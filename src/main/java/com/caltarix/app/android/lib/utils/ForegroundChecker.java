package com.caltarix.app.android.lib.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers whether one of the app's screens is visible, and which one.
 */
public final class ForegroundChecker {

  private static ForegroundChecker instance;

  private boolean onForeground;
  private WeakReference<Activity> currentActivity = new WeakReference<>(null);

  private ForegroundChecker() {
  }

  public static synchronized ForegroundChecker getInstance() {
    if (instance == null) {
      instance = new ForegroundChecker();
    }
    return instance;
  }

  public void setOnForeground(boolean onForeground, Activity activity) {
    this.onForeground = onForeground;
    currentActivity = new WeakReference<>(onForeground ? activity : null);
  }

  public boolean isOnForeground() {
    return onForeground;
  }

  public Activity getCurrentActivity() {
    return currentActivity.get();
  }
}

/*
 * Base activity that, after the locale-aware setup, gets the app's dependency injector and tracker
 * for subclasses. It reports to the ForegroundChecker singleton on every resume and pause whether
 * this activity is in the foreground.
 */
package com.caltarix.app.android.lib.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.utils.ForegroundChecker;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.ui.activities.LocaleAwareActivity;

@SuppressLint("Registered") @Deprecated public class CaltarixForegroundBaseActivity extends LocaleAwareActivity {

  /**
   * Public and set in onCreate, so subclasses can use these only after calling super.onCreate.
   */
  public AndroidDependencyInjector dependencyInjector;
  public TrackerController mTracker;

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dependencyInjector = ((CaltarixApp) getApplicationContext()).getDependencyInjector();
    mTracker = dependencyInjector.provideTrackerController();
  }

  @Override public void onResume() {
    super.onResume();
    setOnForeground(true);
  }

  @Override public void onPause() {
    super.onPause();
    setOnForeground(false);
  }

  private void setOnForeground(boolean isOnForeground) {
    ForegroundChecker.getInstance().setOnForeground(isOnForeground, this);
  }
}

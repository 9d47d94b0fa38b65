/*
 * Implements Page for Screen values by starting the screen's intent from the held activity: with
 * startActivityForResult and the screen's request code when it expects a result, and with plain
 * startActivity otherwise.
 */
package com.caltarix.app.android.view.helpers.search;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;

public class ActivityLauncher implements Page<Screen> {

  private final Activity activity;

  public ActivityLauncher(Activity activity) {
    this.activity = activity;
  }

  @Override public void navigate(Screen screen) {
    if (screen.expectsResult()) {
      launchForResult(screen);
    } else {
      launch(screen);
    }
  }

  private void launch(Screen screen) {
    activity.startActivity(screen.getIntent());
  }

  private void launchForResult(Screen screen) {
    activity.startActivityForResult(screen.getIntent(), screen.getRequestCode());
  }
}

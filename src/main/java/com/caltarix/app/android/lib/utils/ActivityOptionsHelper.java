package com.caltarix.app.android.lib.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

/**
 * Builds the options an activity is started with, so pages can be tested without transitions.
 */
public class ActivityOptionsHelper {

  @SafeVarargs
  public final ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity,
      Pair<View, String>... sharedElements) {
    return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements);
  }

  public ActivityOptionsCompat makeBasic() {
    return ActivityOptionsCompat.makeBasic();
  }
}

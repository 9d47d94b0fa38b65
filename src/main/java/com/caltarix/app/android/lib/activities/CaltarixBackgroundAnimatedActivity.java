package com.caltarix.app.android.lib.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

/**
 * Full-screen result pages (confirmation, no connection): the title comes from the subclass, and
 * the page's content fades in over the window background once it is laid out.
 */
@SuppressLint("Registered")
public abstract class CaltarixBackgroundAnimatedActivity extends CaltarixForegroundBaseActivity {

  private static final long FADE_IN_DURATION_MS = 500;

  public abstract String getActivityTitle();

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    setTitle(getActivityTitle());
    View content = findViewById(android.R.id.content);
    content.setAlpha(0f);
    content.animate().alpha(1f).setDuration(FADE_IN_DURATION_MS);
  }
}

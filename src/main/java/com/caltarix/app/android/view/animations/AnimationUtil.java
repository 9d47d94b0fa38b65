package com.caltarix.app.android.view.animations;

import android.view.View;

/**
 * Shows and hides views with a short fade.
 */
public final class AnimationUtil {

  private static final long FADE_DURATION_MS = 300;

  private AnimationUtil() {
  }

  /**
   * Makes the view visible and fades it in from transparent.
   */
  public static void fadeIn(View view) {
    view.setAlpha(0f);
    view.setVisibility(View.VISIBLE);
    view.animate().alpha(1f).setDuration(FADE_DURATION_MS).setListener(null);
  }

  /**
   * Fades the view out and then hides it (GONE).
   */
  public static void fadeOut(final View view) {
    view.animate().alpha(0f).setDuration(FADE_DURATION_MS)
        .withEndAction(() -> view.setVisibility(View.GONE));
  }
}

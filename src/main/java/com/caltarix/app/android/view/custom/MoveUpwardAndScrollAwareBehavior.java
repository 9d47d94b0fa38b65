package com.caltarix.app.android.view.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * For a floating button in a CoordinatorLayout: it moves up out of the way of a snackbar, and it
 * hides while the list scrolls down and comes back when it scrolls up. The scroll part can be
 * turned off, which leaves the button shown.
 */
public class MoveUpwardAndScrollAwareBehavior extends CoordinatorLayout.Behavior<View> {

  private boolean scrollBehaviourEnabled = true;

  public void enableScrollBehaviour() {
    scrollBehaviourEnabled = true;
  }

  public void disableScrollBehaviour() {
    scrollBehaviourEnabled = false;
  }

  @Override
  public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child,
      @NonNull View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override
  public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child,
      @NonNull View dependency) {
    child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
    return true;
  }

  @Override
  public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child,
      @NonNull View dependency) {
    child.setTranslationY(0);
  }

  @Override
  public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
      @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

  @Override
  public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
      @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
      int type, @NonNull int[] consumed) {
    if (!scrollBehaviourEnabled) {
      child.setVisibility(View.VISIBLE);
      return;
    }
    if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
      child.setVisibility(View.INVISIBLE);
    } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
      child.setVisibility(View.VISIBLE);
    }
  }
}

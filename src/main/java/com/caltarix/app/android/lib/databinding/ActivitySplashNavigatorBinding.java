/*
 * Wraps the activity_splash_navigator layout in a typed holder, where flContainer is the
 * FrameLayout root itself rather than a child found by id. inflate loads the layout, optionally
 * adds it to parent, then calls bind, which casts the root once and stores it in both fields.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class ActivitySplashNavigatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivitySplashNavigatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still reads layout params from parent; the addView below
    // does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_splash_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNavigatorBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass the casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout fl_container = (FrameLayout) rootView;

    return new ActivitySplashNavigatorBinding((FrameLayout) rootView, fl_container);
  }
}

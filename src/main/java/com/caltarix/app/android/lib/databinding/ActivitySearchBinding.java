/*
 * Wraps the search screen's RelativeLayout root. The layout exposes no child views, only the root,
 * which is also published as the background field. bind does no lookups, so it can fail only on a
 * null root or a root of the wrong type.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutActivtySearchBackground;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutActivtySearchBackground) {
    this.rootView = rootView;
    this.layoutActivtySearchBackground = layoutActivtySearchBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the argument, instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The background and the root are one object. The cast throws a ClassCastException if the root
    // is not a RelativeLayout.
    RelativeLayout layoutActivtySearchBackground = (RelativeLayout) rootView;

    return new ActivitySearchBinding((RelativeLayout) rootView, layoutActivtySearchBackground);
  }
}

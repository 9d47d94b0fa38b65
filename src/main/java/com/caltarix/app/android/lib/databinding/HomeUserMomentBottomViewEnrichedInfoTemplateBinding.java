/*
 * Binds the home_user_moment_bottom_view_enriched_info_template layout, whose root is a single
 * TextView, so the one view is exposed both as the root and as bottomViewInfo. There are no child
 * lookups; bind only checks the root and casts it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class HomeUserMomentBottomViewEnrichedInfoTemplateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bottomViewInfo;

  private HomeUserMomentBottomViewEnrichedInfoTemplateBinding(@NonNull TextView rootView,
      @NonNull TextView bottomViewInfo) {
    this.rootView = rootView;
    this.bottomViewInfo = bottomViewInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentBottomViewEnrichedInfoTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserMomentBottomViewEnrichedInfoTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_moment_bottom_view_enriched_info_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserMomentBottomViewEnrichedInfoTemplateBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check bind would return a binding whose views
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bottomViewInfo are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView bottomViewInfo = (TextView) rootView;

    return new HomeUserMomentBottomViewEnrichedInfoTemplateBinding((TextView) rootView, bottomViewInfo);
  }
}

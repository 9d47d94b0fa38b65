/*
 * Wraps the filter-time fragment layout, whose root LinearLayout doubles as the time container.
 * bind performs no child lookups, so the only failures are a null view or a root of another type.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class LayoutFilterTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFragmentFilterTimeContainer;

  private LayoutFilterTimeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFragmentFilterTimeContainer) {
    this.rootView = rootView;
    this.layoutFragmentFilterTimeContainer = layoutFragmentFilterTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.layout_filter_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTimeFragmentBinding bind(@NonNull View rootView) {
    // Replaces the missing-child checks of the other bindings: a null view fails with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so this field and getRoot() refer to one object.
    LinearLayout layoutFragmentFilterTimeContainer = (LinearLayout) rootView;

    return new LayoutFilterTimeFragmentBinding((LinearLayout) rootView,
        layoutFragmentFilterTimeContainer);
  }
}

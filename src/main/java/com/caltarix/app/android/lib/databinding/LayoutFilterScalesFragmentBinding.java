/*
 * Wraps the filter-scales layout, whose root LinearLayout is itself the scales container. bind
 * does no child lookups, so it fails only on a null view or on a root that is not a LinearLayout.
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

public final class LayoutFilterScalesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilterScalesContainer;

  private LayoutFilterScalesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilterScalesContainer) {
    this.rootView = rootView;
    this.layoutFilterScalesContainer = layoutFilterScalesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterScalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterScalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_scales_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterScalesFragmentBinding bind(@NonNull View rootView) {
    // Stands in for the per-child checks of the other bindings: a null view fails with the message
    // "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so this field and getRoot() return the same object.
    LinearLayout layoutFilterScalesContainer = (LinearLayout) rootView;

    return new LayoutFilterScalesFragmentBinding((LinearLayout) rootView,
        layoutFilterScalesContainer);
  }
}

/*
 * Binds a layout whose root is a single ImageView with no children, so there are no lookups. bind
 * only null-checks the view and casts it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class LayoutTopbriefArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutTopbriefArrowBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbriefArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbriefArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.layout_topbrief_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbriefArrowBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new LayoutTopbriefArrowBinding((ImageView) rootView);
  }
}

/*
 * Binds the activity_sharable_summary layout, whose root is a ConstraintLayout, and exposes that
 * root through getRoot. Both inflate methods end in bind, which rejects a null view and casts it
 * to the root type.
 */
package com.caltarix.sharetheapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltarix.sharetheapp.R;

public final class ActivitySharableSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySharableSummaryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharableSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharableSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, so in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_sharable_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharableSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivitySharableSummaryBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the activity_prime_benefits layout, whose root is a FrameLayout that bind also exposes as
 * fragmentContainer. No child lookup takes place. bind throws only if the view is null or is not a
 * FrameLayout.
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

public final class ActivityPrimeBenefitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same view object as the root, set by casting rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityPrimeBenefitsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_prime_benefits, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeBenefitsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null view is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root; any other type throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityPrimeBenefitsBinding((FrameLayout) rootView, fragmentContainer);
  }
}

/*
 * Binds a layout whose root is itself a fragment container, so no child lookups are needed. bind
 * casts the given root and stores it twice, as the root and as primeAncillaryContainer. Both
 * fields therefore refer to the same view.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.prime.R;

public final class FragmentPrimeAncillaryBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView primeAncillaryContainer;

  private FragmentPrimeAncillaryBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView primeAncillaryContainer) {
    this.rootView = rootView;
    this.primeAncillaryContainer = primeAncillaryContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeAncillaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeAncillaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prime_ancillary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeAncillaryBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since the container is the root and nothing else is
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView primeAncillaryContainer = (FragmentContainerView) rootView;

    return new FragmentPrimeAncillaryBinding((FragmentContainerView) rootView,
        primeAncillaryContainer);
  }
}

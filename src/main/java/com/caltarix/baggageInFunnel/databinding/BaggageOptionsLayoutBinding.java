/*
 * Wraps a layout whose root FrameLayout is the only view exposed, so there are no child lookups
 * that could fail. inflate creates the layout and bind casts its root; both fields hold that same
 * FrameLayout.
 */
package com.caltarix.baggageInFunnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.baggageInFunnel.R;

public final class BaggageOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private BaggageOptionsLayoutBinding(@NonNull FrameLayout rootView,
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
  public static BaggageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baggage_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageOptionsLayoutBinding bind(@NonNull View rootView) {
    // Checks the @NonNull contract at runtime, throwing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout; apart from a null root, this is
    // the only way bind fails.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new BaggageOptionsLayoutBinding((FrameLayout) rootView, flContainer);
  }
}

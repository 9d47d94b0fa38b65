/*
 * Binds the activity_external_payment layout, which has one required child, a FrameLayout
 * container, under a LinearLayout root. bind looks that child up and throws a NullPointerException
 * with its resource name if it is absent; otherwise it builds the binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityExternalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerExternalPayment;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the root to both
   * fields.
   */
  @NonNull
  public final LinearLayout llActivityExternalPaymentBackground;

  private ActivityExternalPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerExternalPayment,
      @NonNull LinearLayout llActivityExternalPaymentBackground) {
    this.rootView = rootView;
    this.flContainerExternalPayment = flContainerExternalPayment;
    this.llActivityExternalPaymentBackground = llActivityExternalPaymentBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent, when given, only supplies layout parameters, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_external_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalPaymentBinding bind(@NonNull View rootView) {
    // Assigned only inside the block, just before the one lookup that can fail, so it holds that
    // lookup's id when the error path runs.
    int id;
    missingId: {
      id = R.id.fl_container_external_payment;
      FrameLayout flContainerExternalPayment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerExternalPayment == null) {
        break missingId;
      }

      // The root view itself is the background layout.
      LinearLayout llActivityExternalPaymentBackground = (LinearLayout) rootView;

      // Reached only when the container was found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityExternalPaymentBinding((LinearLayout) rootView, flContainerExternalPayment,
          llActivityExternalPaymentBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

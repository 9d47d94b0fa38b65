/*
 * Binds the activity_payment layout: a LinearLayout root with a required FrameLayout whose id is
 * flContainer. bind looks up that one child and stores the root twice, once as the root and once
 * as llActivityPaymentBackground. A missing flContainer makes bind throw a NullPointerException
 * naming it.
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

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Refers to the same view as getRoot; bind sets it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llActivityPaymentBackground;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llActivityPaymentBackground) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llActivityPaymentBackground = llActivityPaymentBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The only lookup by id, so a break always leaves id at flContainer.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is reused here, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout llActivityPaymentBackground = (LinearLayout) rootView;

      return new ActivityPaymentBinding((LinearLayout) rootView, flContainer,
          llActivityPaymentBackground);
    }
    // Only reached when flContainer could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

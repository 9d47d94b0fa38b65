/*
 * Binds the button_booking_flow layout, whose root is itself a Button, so no child lookups are
 * needed.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class ButtonBookingFlowBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Refers to the same Button object as rootView; the layout has no separate child for it.
   */
  @NonNull
  public final Button continueButtonPassengers;

  private ButtonBookingFlowBinding(@NonNull Button rootView,
      @NonNull Button continueButtonPassengers) {
    this.rootView = rootView;
    this.continueButtonPassengers = continueButtonPassengers;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBookingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBookingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_booking_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBookingFlowBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, since casting null would not throw
    // and the binding would otherwise hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button, for example when bind is given a view
    // from another layout.
    Button continueButtonPassengers = (Button) rootView;
    return new ButtonBookingFlowBinding((Button) rootView, continueButtonPassengers);
  }
}

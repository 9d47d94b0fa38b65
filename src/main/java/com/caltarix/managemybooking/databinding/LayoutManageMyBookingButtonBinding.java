/*
 * Gives typed access to a layout made of a ConstraintLayout root with a single button. inflate
 * creates the tree, adds it to the parent only when asked, and passes it to bind, which requires
 * the button to exist before building the binding.
 */
package com.caltarix.managemybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

public final class LayoutManageMyBookingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button manageMyBookingButton;

  private LayoutManageMyBookingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button manageMyBookingButton) {
    this.rootView = rootView;
    this.manageMyBookingButton = manageMyBookingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageMyBookingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageMyBookingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_manage_my_booking_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageMyBookingButtonBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check takes the place of a labeled block, and a
    // missing button throws with its resource name.
    int id = R.id.manageMyBookingButton;
    Button manageMyBookingButton = ViewBindings.findChildViewById(rootView, id);
    if (manageMyBookingButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than ConstraintLayout makes this cast throw.
    return new LayoutManageMyBookingButtonBinding((ConstraintLayout) rootView,
        manageMyBookingButton);
  }
}

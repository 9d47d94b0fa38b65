/*
 * Binds a layout rooted at a RelativeLayout to its two child views, a Space and a CustomTextView.
 * The inflate overloads create the tree and pass the inflated root to bind. bind checks both ids
 * in order and casts the root before constructing the binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class WarningIncompleteBookingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed Space, a view that takes up room but draws nothing, so only its size and visibility
   * matter to callers.
   */
  @NonNull
  public final Space imageViewStep;

  @NonNull
  public final CustomTextView textTwo;

  private WarningIncompleteBookingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Space imageViewStep, @NonNull CustomTextView textTwo) {
    this.rootView = rootView;
    this.imageViewStep = imageViewStep;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, producing an unattached tree.
   */
  @NonNull
  public static WarningIncompleteBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static WarningIncompleteBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_incomplete_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningIncompleteBookingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids imageView_step and text_two differ in form from the field names, so a
      // text search for one will not find the other.
      id = R.id.imageView_step;
      Space imageViewStep = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep == null) {
        break missingId;
      }

      id = R.id.text_two;
      CustomTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though both children
      // were found.
      return new WarningIncompleteBookingItemBinding((RelativeLayout) rootView, imageViewStep,
          textTwo);
    }
    // With text_two absent, id still equals R.id.text_two and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

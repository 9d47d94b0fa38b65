/*
 * Holds typed references to the second_step_banktransfer_booking layout: a RelativeLayout root, a
 * step ImageView and two CustomTextViews for a fax number and a reference. inflate inflates the
 * layout detached from parent, adds it to parent only when attachToParent is true, and then runs
 * bind. bind resolves the three children by id in the order image, fax number, reference, stopping
 * at the first absent one and throwing NullPointerException with its resource name, so a binding
 * is never built with a null field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class SecondStepBanktransferBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewStep;

  @NonNull
  public final CustomTextView txtStep2BookingBanktransferFaxNumber;

  @NonNull
  public final CustomTextView txtStep2BookingBanktransferReference;

  private SecondStepBanktransferBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewStep,
      @NonNull CustomTextView txtStep2BookingBanktransferFaxNumber,
      @NonNull CustomTextView txtStep2BookingBanktransferReference) {
    this.rootView = rootView;
    this.imageViewStep = imageViewStep;
    this.txtStep2BookingBanktransferFaxNumber = txtStep2BookingBanktransferFaxNumber;
    this.txtStep2BookingBanktransferReference = txtStep2BookingBanktransferReference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondStepBanktransferBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondStepBanktransferBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_step_banktransfer_booking, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondStepBanktransferBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_step;
      ImageView imageViewStep = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep == null) {
        break missingId;
      }

      // If the image is present but the fax number is missing, id now holds this value and the
      // exception message names txt_step2_booking_banktransfer_fax_number.
      id = R.id.txt_step2_booking_banktransfer_fax_number;
      CustomTextView txtStep2BookingBanktransferFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2BookingBanktransferFaxNumber == null) {
        break missingId;
      }

      id = R.id.txt_step2_booking_banktransfer_reference;
      CustomTextView txtStep2BookingBanktransferReference = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2BookingBanktransferReference == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed; a root of another
      // type then throws ClassCastException.
      return new SecondStepBanktransferBookingBinding((RelativeLayout) rootView, imageViewStep,
          txtStep2BookingBanktransferFaxNumber, txtStep2BookingBanktransferReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the first_step_banktransfer_booking layout: a RelativeLayout root holding a step image and
 * seven CustomTextView fields for bank transfer details. inflate builds the tree and calls bind.
 * bind looks up the eight children one by one, recording each id before the lookup so the first
 * missing one can be named. The private constructor is only called after every lookup has returned
 * a view, so all public fields are non-null once an instance exists.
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

public final class FirstStepBanktransferBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewStep;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferAccountNumber;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferBank;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferHeader;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferHolder;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferIban;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferReason;

  @NonNull
  public final CustomTextView txtStep1BookingBanktransferSwift;

  private FirstStepBanktransferBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewStep,
      @NonNull CustomTextView txtStep1BookingBanktransferAccountNumber,
      @NonNull CustomTextView txtStep1BookingBanktransferBank,
      @NonNull CustomTextView txtStep1BookingBanktransferHeader,
      @NonNull CustomTextView txtStep1BookingBanktransferHolder,
      @NonNull CustomTextView txtStep1BookingBanktransferIban,
      @NonNull CustomTextView txtStep1BookingBanktransferReason,
      @NonNull CustomTextView txtStep1BookingBanktransferSwift) {
    this.rootView = rootView;
    this.imageViewStep = imageViewStep;
    this.txtStep1BookingBanktransferAccountNumber = txtStep1BookingBanktransferAccountNumber;
    this.txtStep1BookingBanktransferBank = txtStep1BookingBanktransferBank;
    this.txtStep1BookingBanktransferHeader = txtStep1BookingBanktransferHeader;
    this.txtStep1BookingBanktransferHolder = txtStep1BookingBanktransferHolder;
    this.txtStep1BookingBanktransferIban = txtStep1BookingBanktransferIban;
    this.txtStep1BookingBanktransferReason = txtStep1BookingBanktransferReason;
    this.txtStep1BookingBanktransferSwift = txtStep1BookingBanktransferSwift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStepBanktransferBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStepBanktransferBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the RelativeLayout itself, not the
    // parent. addView below attaches it only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.first_step_banktransfer_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStepBanktransferBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from the image through account number, bank, header, holder, IBAN, reason and
      // SWIFT. If, say, the bank and holder views are both absent, the loop stops at the bank
      // lookup with id equal to R.id.txt_step1_booking_banktransfer_bank, and only that name
      // appears in the exception.
      id = R.id.imageView_step;
      ImageView imageViewStep = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_account_number;
      // The result type comes from the variable through the generic lookup. A view with this id
      // that is not a CustomTextView throws ClassCastException here instead of returning null.
      CustomTextView txtStep1BookingBanktransferAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferAccountNumber == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_bank;
      CustomTextView txtStep1BookingBanktransferBank = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferBank == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_header;
      CustomTextView txtStep1BookingBanktransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferHeader == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_holder;
      CustomTextView txtStep1BookingBanktransferHolder = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferHolder == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_iban;
      CustomTextView txtStep1BookingBanktransferIban = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferIban == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_reason;
      CustomTextView txtStep1BookingBanktransferReason = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferReason == null) {
        break missingId;
      }

      id = R.id.txt_step1_booking_banktransfer_swift;
      CustomTextView txtStep1BookingBanktransferSwift = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1BookingBanktransferSwift == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all lookups. A root of another type fails with
      // ClassCastException even when every child is present.
      return new FirstStepBanktransferBookingBinding((RelativeLayout) rootView, imageViewStep,
          txtStep1BookingBanktransferAccountNumber, txtStep1BookingBanktransferBank,
          txtStep1BookingBanktransferHeader, txtStep1BookingBanktransferHolder,
          txtStep1BookingBanktransferIban, txtStep1BookingBanktransferReason,
          txtStep1BookingBanktransferSwift);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

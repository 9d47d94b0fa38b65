/*
 * Binds layout_incomplete_booking to a holder of a FormCaltarixLayout root, an
 * UnfoldingBankTransferInfo and a CustomTextView header. inflate passes the inflated root to bind.
 * bind looks up banktransfer_wrapper, casts the root, then looks up txt_type_booking_Header. It
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.FormCaltarixLayout;
import com.caltarix.app.android.lib.ui.widgets.UnfoldingBankTransferInfo;

/**
 * Holds the views of layout_incomplete_booking; formIncompleteBooking is the root FormCaltarixLayout
 * itself.
 */
public final class LayoutIncompleteBookingBinding implements ViewBinding {
  @NonNull
  private final FormCaltarixLayout rootView;

  @NonNull
  public final UnfoldingBankTransferInfo banktransferWrapper;

  /**
   * Same object as rootView and as what getRoot() returns.
   */
  @NonNull
  public final FormCaltarixLayout formIncompleteBooking;

  @NonNull
  public final CustomTextView txtTypeBookingHeader;

  private LayoutIncompleteBookingBinding(@NonNull FormCaltarixLayout rootView,
      @NonNull UnfoldingBankTransferInfo banktransferWrapper,
      @NonNull FormCaltarixLayout formIncompleteBooking,
      @NonNull CustomTextView txtTypeBookingHeader) {
    this.rootView = rootView;
    this.banktransferWrapper = banktransferWrapper;
    this.formIncompleteBooking = formIncompleteBooking;
    this.txtTypeBookingHeader = txtTypeBookingHeader;
  }

  @Override
  @NonNull
  public FormCaltarixLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncompleteBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a holder whose root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncompleteBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_incomplete_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncompleteBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // If banktransfer_wrapper is missing, bind stops here, so a wrong root type goes undetected
      // and the error names banktransfer_wrapper.
      id = R.id.banktransfer_wrapper;
      UnfoldingBankTransferInfo banktransferWrapper = ViewBindings.findChildViewById(rootView, id);
      if (banktransferWrapper == null) {
        break missingId;
      }

      // The root serves as this field; a root that is not a FormCaltarixLayout throws
      // ClassCastException, after banktransfer_wrapper is found.
      FormCaltarixLayout formIncompleteBooking = (FormCaltarixLayout) rootView;

      // The failure message quotes this resource name exactly as written, capital H included.
      id = R.id.txt_type_booking_Header;
      CustomTextView txtTypeBookingHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeBookingHeader == null) {
        break missingId;
      }

      return new LayoutIncompleteBookingBinding((FormCaltarixLayout) rootView, banktransferWrapper,
          formIncompleteBooking, txtTypeBookingHeader);
    }
    // For example, with the wrapper found and the header missing, id is
    // R.id.txt_type_booking_Header and the message ends in :id/txt_type_booking_Header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

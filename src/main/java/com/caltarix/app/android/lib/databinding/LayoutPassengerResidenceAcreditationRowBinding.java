/*
 * Holds direct references to the five views of the passenger residence accreditation row, which
 * sit under a LinearLayout root. Both inflate methods build the view tree and pass its root to
 * bind. A caller may also hand bind a view that is already inflated. bind looks up each child by
 * ID and builds the object only when every lookup succeeds, so no field is null afterwards. The
 * first view it cannot find ends the call with a NullPointerException naming that ID.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutPassengerResidenceAcreditationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatusValidationPassenger;

  @NonNull
  public final CustomTextView txtStatusValidationPassengerDesc;

  @NonNull
  public final CustomTextView txtStatusValidationPassengerName;

  @NonNull
  public final CustomTextView txtStatusValidationPassengerTitle;

  @NonNull
  public final CustomTextView txtStatusValidationPassengerType;

  private LayoutPassengerResidenceAcreditationRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatusValidationPassenger,
      @NonNull CustomTextView txtStatusValidationPassengerDesc,
      @NonNull CustomTextView txtStatusValidationPassengerName,
      @NonNull CustomTextView txtStatusValidationPassengerTitle,
      @NonNull CustomTextView txtStatusValidationPassengerType) {
    this.rootView = rootView;
    this.imgStatusValidationPassenger = imgStatusValidationPassenger;
    this.txtStatusValidationPassengerDesc = txtStatusValidationPassengerDesc;
    this.txtStatusValidationPassengerName = txtStatusValidationPassengerName;
    this.txtStatusValidationPassengerTitle = txtStatusValidationPassengerTitle;
    this.txtStatusValidationPassengerType = txtStatusValidationPassengerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is never delegated here and happens through addView below.
    View root = inflater.inflate(R.layout.layout_passenger_residence_acreditation_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labelled block
    // leaves id at the view that was not found. The lookups run in this fixed order, so when
    // several views are missing only the first is reported.
    missingId: {
      id = R.id.imgStatusValidationPassenger;
      ImageView imgStatusValidationPassenger = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusValidationPassenger == null) {
        break missingId;
      }

      id = R.id.txtStatusValidationPassengerDesc;
      CustomTextView txtStatusValidationPassengerDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValidationPassengerDesc == null) {
        break missingId;
      }

      id = R.id.txtStatusValidationPassengerName;
      CustomTextView txtStatusValidationPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValidationPassengerName == null) {
        break missingId;
      }

      id = R.id.txtStatusValidationPassengerTitle;
      CustomTextView txtStatusValidationPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValidationPassengerTitle == null) {
        break missingId;
      }

      id = R.id.txtStatusValidationPassengerType;
      CustomTextView txtStatusValidationPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValidationPassengerType == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast throws
      // ClassCastException if the given view is not a LinearLayout.
      return new LayoutPassengerResidenceAcreditationRowBinding((LinearLayout) rootView,
          imgStatusValidationPassenger, txtStatusValidationPassengerDesc,
          txtStatusValidationPassengerName, txtStatusValidationPassengerTitle,
          txtStatusValidationPassengerType);
    }
    // For example, if txtStatusValidationPassengerName is absent, id still holds
    // R.id.txtStatusValidationPassengerName. getResourceName returns its name in package:id/entry
    // form, and that name is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

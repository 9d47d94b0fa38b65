/*
 * Gives typed access to the travel-line and type text views of the residence accreditation
 * subheader, which sit under a LinearLayout root. Both inflate overloads funnel into bind. bind
 * returns a fully populated binding or throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutPassengerResidenceAcreditationSubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtPassengerAcreditationSubheaderTravelLine;

  @NonNull
  public final CustomTextView txtPassengerAcreditationSubheaderType;

  private LayoutPassengerResidenceAcreditationSubheaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtPassengerAcreditationSubheaderTravelLine,
      @NonNull CustomTextView txtPassengerAcreditationSubheaderType) {
    this.rootView = rootView;
    this.txtPassengerAcreditationSubheaderTravelLine = txtPassengerAcreditationSubheaderTravelLine;
    this.txtPassengerAcreditationSubheaderType = txtPassengerAcreditationSubheaderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationSubheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationSubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachment is requested, the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_passenger_residence_acreditation_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationSubheaderBinding bind(@NonNull View rootView) {
    int id;
    // The travel-line view is checked before the type view. When both are missing, the message
    // therefore names txt_passenger_acreditation_subheader_travel_line.
    missingId: {
      id = R.id.txt_passenger_acreditation_subheader_travel_line;
      CustomTextView txtPassengerAcreditationSubheaderTravelLine = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerAcreditationSubheaderTravelLine == null) {
        break missingId;
      }

      id = R.id.txt_passenger_acreditation_subheader_type;
      CustomTextView txtPassengerAcreditationSubheaderType = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerAcreditationSubheaderType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and kept as the value getRoot returns. A root of another
      // type throws ClassCastException, but only after both lookups have passed.
      return new LayoutPassengerResidenceAcreditationSubheaderBinding((LinearLayout) rootView,
          txtPassengerAcreditationSubheaderTravelLine, txtPassengerAcreditationSubheaderType);
    }
    // id still holds the ID of the failed lookup, and getResourceName converts it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

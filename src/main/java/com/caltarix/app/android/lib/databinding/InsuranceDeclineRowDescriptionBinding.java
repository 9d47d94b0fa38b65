/*
 * Binds the tree inflated from R.layout.insurance_decline_row_description: a LinearLayout root
 * holding one TextView, tvInsuranceRejectDescription. inflate creates the tree and passes it to
 * bind. bind finds the TextView by ID and either returns a binding with both fields set or throws,
 * so no instance ever has a null field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class InsuranceDeclineRowDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInsuranceRejectDescription;

  private InsuranceDeclineRowDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInsuranceRejectDescription) {
    this.rootView = rootView;
    this.tvInsuranceRejectDescription = tvInsuranceRejectDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDeclineRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDeclineRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; attachment happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_decline_row_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDeclineRowDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.tvInsuranceRejectDescription;
      // The result is cast to TextView on assignment, so a view of an unrelated class under this
      // ID throws ClassCastException.
      TextView tvInsuranceRejectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRejectDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new InsuranceDeclineRowDescriptionBinding((LinearLayout) rootView,
          tvInsuranceRejectDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvInsuranceRejectDescription is missing, the message is the fixed prefix followed by the
    // name getResourceName returns, ending in id/tvInsuranceRejectDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

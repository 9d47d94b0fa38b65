/*
 * Binds the sso_travellers_list_footer layout, a LinearLayout with one Button, exposing the button
 * as a final field; the inflate overloads delegate to bind, which throws if the button is missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class SsoTravellersListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ssoTravellersListFooterButtonAddPassenger;

  private SsoTravellersListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button ssoTravellersListFooterButtonAddPassenger) {
    this.rootView = rootView;
    this.ssoTravellersListFooterButtonAddPassenger = ssoTravellersListFooterButtonAddPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoTravellersListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoTravellersListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens through addView and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sso_travellers_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoTravellersListFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is one lookup, so a failure always reports
    // sso_travellers_list_footer_button_add_passenger.
    missingId: {
      id = R.id.sso_travellers_list_footer_button_add_passenger;
      Button ssoTravellersListFooterButtonAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersListFooterButtonAddPassenger == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root is of
      // another type.
      return new SsoTravellersListFooterBinding((LinearLayout) rootView,
          ssoTravellersListFooterButtonAddPassenger);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

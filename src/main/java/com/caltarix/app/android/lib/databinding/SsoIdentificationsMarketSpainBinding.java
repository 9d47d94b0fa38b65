/*
 * Turns the sso_identifications_market_spain layout into an object with typed, non-null fields for
 * its two EditText and two TextInputLayout children. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and either builds the binding or throws on the first id
 * it cannot find. The fields are final and set once, so the binding describes the view tree as it
 * stood when bind ran.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.lib.R;

public final class SsoIdentificationsMarketSpainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAddPassengerDni;

  @NonNull
  public final EditText editTextAddPassengerNie;

  @NonNull
  public final TextInputLayout ssoAddPassengerDni;

  @NonNull
  public final TextInputLayout ssoAddPassengerNie;

  private SsoIdentificationsMarketSpainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAddPassengerDni, @NonNull EditText editTextAddPassengerNie,
      @NonNull TextInputLayout ssoAddPassengerDni, @NonNull TextInputLayout ssoAddPassengerNie) {
    this.rootView = rootView;
    this.editTextAddPassengerDni = editTextAddPassengerDni;
    this.editTextAddPassengerNie = editTextAddPassengerNie;
    this.ssoAddPassengerDni = ssoAddPassengerDni;
    this.ssoAddPassengerNie = ssoAddPassengerNie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoIdentificationsMarketSpainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoIdentificationsMarketSpainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it; the addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sso_identifications_market_spain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoIdentificationsMarketSpainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return with id still holding the failed lookup; if both
    // edit_text_add_passenger_nie and sso_add_passenger_dni are missing, the message names
    // edit_text_add_passenger_nie because it is checked first.
    missingId: {
      id = R.id.edit_text_add_passenger_dni;
      EditText editTextAddPassengerDni = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerDni == null) {
        break missingId;
      }

      id = R.id.edit_text_add_passenger_nie;
      EditText editTextAddPassengerNie = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddPassengerNie == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_dni;
      TextInputLayout ssoAddPassengerDni = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerDni == null) {
        break missingId;
      }

      id = R.id.sso_add_passenger_nie;
      TextInputLayout ssoAddPassengerNie = ViewBindings.findChildViewById(rootView, id);
      if (ssoAddPassengerNie == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new SsoIdentificationsMarketSpainBinding((LinearLayout) rootView,
          editTextAddPassengerDni, editTextAddPassengerNie, ssoAddPassengerDni,
          ssoAddPassengerNie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that is inflated straight into an existing parent rather than as a standalone
 * tree. inflate adds the layout's views to parent and then binds parent itself. getRoot therefore
 * returns that parent, and the description TextView is found among its children.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class PaymentAcceptanceConditionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView termsAndConditionsDescription;

  private PaymentAcceptanceConditionsBinding(@NonNull View rootView,
      @NonNull TextView termsAndConditionsDescription) {
    this.rootView = rootView;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAcceptanceConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", since without a parent there is no root to bind.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to parent, so the inflated views become children of
    // parent.
    inflater.inflate(R.layout.payment_acceptance_conditions, parent);
    // The return value of inflate is not used; parent itself is the root that bind searches.
    return bind(parent);
  }

  @NonNull
  public static PaymentAcceptanceConditionsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.termsAndConditionsDescription;
      TextView termsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescription == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view that contains this id can be
      // bound.
      return new PaymentAcceptanceConditionsBinding(rootView, termsAndConditionsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

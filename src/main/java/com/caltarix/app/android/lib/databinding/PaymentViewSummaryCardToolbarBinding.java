/*
 * Binds the payment_view_summary_card_toolbar layout, which is always inflated into a parent the
 * caller supplies rather than standing alone. inflate attaches the layout's views to that parent
 * and then binds the parent itself. As a result getRoot returns the parent, and the single field
 * is a TripSummaryCardToolbar found below it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.trip_summary_card.presentation.view.TripSummaryCardToolbar;

import java.util.Objects;

public final class PaymentViewSummaryCardToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TripSummaryCardToolbar toolbarTripSummaryCard;

  private PaymentViewSummaryCardToolbarBinding(@NonNull View rootView,
      @NonNull TripSummaryCardToolbar toolbarTripSummaryCard) {
    this.rootView = rootView;
    this.toolbarTripSummaryCard = toolbarTripSummaryCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewSummaryCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, since the binding is built
    // on parent and there is no detached variant.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.payment_view_summary_card_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentViewSummaryCardToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbarTripSummaryCard;
      TripSummaryCardToolbar toolbarTripSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTripSummaryCard == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as a plain View, whatever its type.
      return new PaymentViewSummaryCardToolbarBinding(rootView, toolbarTripSummaryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

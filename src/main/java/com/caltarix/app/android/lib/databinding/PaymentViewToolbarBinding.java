/*
 * Binds the payment_view_toolbar layout into a parent the caller supplies and exposes its
 * AppBarLayout and TripSummaryToolbar. inflate attaches the layout's views to parent and then
 * binds parent, so getRoot returns that parent. bind looks up appBarLayout first, then
 * toolbarPayment, and reports the first one absent by resource name.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

import java.util.Objects;

public final class PaymentViewToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TripSummaryToolbar toolbarPayment;

  private PaymentViewToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TripSummaryToolbar toolbarPayment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbarPayment = toolbarPayment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the binding's root is parent itself. A null parent fails here
    // with the message parent instead of inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.payment_view_toolbar, parent);
    // bind receives parent, not the inflated views, so lookups search everything under parent,
    // including views that were there before.
    return bind(parent);
  }

  @NonNull
  public static PaymentViewToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarPayment;
      TripSummaryToolbar toolbarPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPayment == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any view type is accepted as root.
      return new PaymentViewToolbarBinding(rootView, appBarLayout, toolbarPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

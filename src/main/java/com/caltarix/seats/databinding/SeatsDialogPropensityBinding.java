/*
 * Gives typed access to the propensity dialog layout: a CoordinatorLayout root with an icon, a
 * title, a subtitle and three buttons. inflate builds the views and passes the root to bind. bind
 * finds the six children in a fixed order and either returns a binding holding them all or throws.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

/**
 * Instances come only from bind, so each field is known to be non-null once an instance exists.
 */
public final class SeatsDialogPropensityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final Button btnAlertAddAncillaries;

  @NonNull
  public final Button btnAlertContinue;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView tvAlertSubtitle;

  @NonNull
  public final TextView tvAlertTitle;

  private SeatsDialogPropensityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView alertIcon, @NonNull Button btnAlertAddAncillaries,
      @NonNull Button btnAlertContinue, @NonNull Button btnGotIt, @NonNull TextView tvAlertSubtitle,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.btnAlertAddAncillaries = btnAlertAddAncillaries;
    this.btnAlertContinue = btnAlertContinue;
    this.btnGotIt = btnGotIt;
    this.tvAlertSubtitle = tvAlertSubtitle;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsDialogPropensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsDialogPropensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, so bind receives the
    // CoordinatorLayout it casts. The optional addView after it does the attaching.
    View root = inflater.inflate(R.layout.seats_dialog_propensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsDialogPropensityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first absent view. If both btnGotIt and tvAlertTitle are missing, only
    // btnGotIt is reported, since it is checked first.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.btnAlertAddAncillaries;
      Button btnAlertAddAncillaries = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertAddAncillaries == null) {
        break missingId;
      }

      id = R.id.btnAlertContinue;
      Button btnAlertContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertContinue == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tvAlertSubtitle;
      TextView tvAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. Any other root type fails here
      // with a cast error, after all six lookups have succeeded.
      return new SeatsDialogPropensityBinding((CoordinatorLayout) rootView, alertIcon,
          btnAlertAddAncillaries, btnAlertContinue, btnGotIt, tvAlertSubtitle, tvAlertTitle);
    }
    // Turns the last id tried into its full package, type and entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

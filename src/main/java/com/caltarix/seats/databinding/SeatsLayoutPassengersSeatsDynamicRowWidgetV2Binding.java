/*
 * Binds the second version of the passenger seat row widget layout. It exposes the same eleven
 * typed fields as SeatsLayoutPassengersSeatsDynamicRowWidgetBinding and checks them in the same
 * order, differing only in the layout resource it inflates. Both layouts must therefore declare
 * these ids with matching view types. bind returns a binding once every child is found and throws
 * naming the first one that is absent.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

/**
 * Holds only view references set once in the constructor, with no other state.
 */
public final class SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airlineIcon;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as Button, so the child under btnAddSeats must be a Button or a subclass for the
   * assignment from the generic lookup to succeed.
   */
  @NonNull
  public final Button btnAddSeats;

  @NonNull
  public final LinearLayout llSeatInfoRow;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvSeatInfo;

  @NonNull
  public final TextView tvSeatModify;

  @NonNull
  public final TextView tvSegmentDirection;

  /**
   * A plain View field, so any view class with this id passes the check.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Reachable only through bind, which supplies every view after checking that it exists.
   */
  private SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView airlineIcon, @NonNull ImageView arrow, @NonNull Button btnAddSeats,
      @NonNull LinearLayout llSeatInfoRow, @NonNull TextView tvArrival,
      @NonNull TextView tvDeparture, @NonNull TextView tvNotAvailable, @NonNull TextView tvSeatInfo,
      @NonNull TextView tvSeatModify, @NonNull TextView tvSegmentDirection,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.airlineIcon = airlineIcon;
    this.arrow = arrow;
    this.btnAddSeats = btnAddSeats;
    this.llSeatInfoRow = llSeatInfoRow;
    this.tvArrival = tvArrival;
    this.tvDeparture = tvDeparture;
    this.tvNotAvailable = tvNotAvailable;
    this.tvSeatInfo = tvSeatInfo;
    this.tvSeatModify = tvSeatModify;
    this.tvSegmentDirection = tvSegmentDirection;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root wherever
    // it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-attach split as the other bindings. false makes inflate return
    // the row root, not the parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_dynamic_row_widget_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out to the throw. Reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.airlineIcon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnAddSeats;
      Button btnAddSeats = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSeats == null) {
        break missingId;
      }

      id = R.id.llSeatInfoRow;
      LinearLayout llSeatInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (llSeatInfoRow == null) {
        break missingId;
      }

      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tvDeparture;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvSeatInfo;
      TextView tvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatInfo == null) {
        break missingId;
      }

      id = R.id.tvSeatModify;
      TextView tvSeatModify = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatModify == null) {
        break missingId;
      }

      id = R.id.tvSegmentDirection;
      TextView tvSegmentDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentDirection == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with a cast
      // error rather than the missing-view message.
      return new SeatsLayoutPassengersSeatsDynamicRowWidgetV2Binding((LinearLayout) rootView,
          airlineIcon, arrow, btnAddSeats, llSeatInfoRow, tvArrival, tvDeparture, tvNotAvailable,
          tvSeatInfo, tvSeatModify, tvSegmentDirection, vSeparator);
    }
    // For instance, with arrow absent, id still holds arrow's value, so the message names arrow
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

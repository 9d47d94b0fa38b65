/*
 * Gives typed access to the price middle row layout: a LinearLayout root, exposed as getRoot and
 * as rlPriceMiddleRow, plus a button and two text views. inflate produces the view tree and passes
 * it to bind. bind checks btnAddAncillaries, tvFrom and tvPriceMinSeats in that order. It reports
 * the first one missing with a NullPointerException, so any instance returned has all four views
 * non-null.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLayoutPassengersSeatsPriceMiddleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAncillaries;

  @NonNull
  public final LinearLayout rlPriceMiddleRow;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPriceMinSeats;

  /**
   * The constructor is private, so every instance passes through the lookups in bind.
   */
  private SeatsLayoutPassengersSeatsPriceMiddleRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAncillaries, @NonNull LinearLayout rlPriceMiddleRow,
      @NonNull TextView tvFrom, @NonNull TextView tvPriceMinSeats) {
    this.rootView = rootView;
    this.btnAddAncillaries = btnAddAncillaries;
    this.rlPriceMiddleRow = rlPriceMiddleRow;
    this.tvFrom = tvFrom;
    this.tvPriceMinSeats = tvPriceMinSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceMiddleRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceMiddleRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the return value is the row's own root. A non-null
    // parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_price_middle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceMiddleRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnAddAncillaries;
      // The button is searched before the root is cast. With a root that is not a LinearLayout and
      // no button, the NullPointerException for btnAddAncillaries comes first, not a
      // ClassCastException.
      Button btnAddAncillaries = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAncillaries == null) {
        break missingId;
      }

      // The cast happens only after the button is found, so a wrong root type fails here with
      // ClassCastException.
      LinearLayout rlPriceMiddleRow = (LinearLayout) rootView;

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvPriceMinSeats;
      TextView tvPriceMinSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMinSeats == null) {
        break missingId;
      }

      return new SeatsLayoutPassengersSeatsPriceMiddleRowBinding((LinearLayout) rootView,
          btnAddAncillaries, rlPriceMiddleRow, tvFrom, tvPriceMinSeats);
    }
    // id still holds the failed lookup; if tvFrom is missing, the message names tvFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

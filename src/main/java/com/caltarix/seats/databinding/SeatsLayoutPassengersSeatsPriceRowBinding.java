/*
 * Gives typed access to the price row layout: a RelativeLayout root, exposed as getRoot and as
 * rlPriceRow, a LinearLayout cancel area and three text views. inflate creates the tree and always
 * ends by calling bind. bind checks llCancelButton, tvPriceSeats, tvRemoval and tvTotalPrice in
 * that order and throws for the first one absent. So a returned binding never holds a null view
 * and carries no other state.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLayoutPassengersSeatsPriceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final RelativeLayout rlPriceRow;

  @NonNull
  public final TextView tvPriceSeats;

  @NonNull
  public final TextView tvRemoval;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private SeatsLayoutPassengersSeatsPriceRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancelButton, @NonNull RelativeLayout rlPriceRow,
      @NonNull TextView tvPriceSeats, @NonNull TextView tvRemoval, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llCancelButton = llCancelButton;
    this.rlPriceRow = rlPriceRow;
    this.tvPriceSeats = tvPriceSeats;
    this.tvRemoval = tvRemoval;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches during inflation, so it returns the row root itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.llCancelButton;
      // The result type comes from the assignment, so a view under this id that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (llCancelButton == null) {
        break missingId;
      }

      // The root is cast only after llCancelButton is found. A missing cancel area is reported
      // before a wrong root type.
      RelativeLayout rlPriceRow = (RelativeLayout) rootView;

      id = R.id.tvPriceSeats;
      TextView tvPriceSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSeats == null) {
        break missingId;
      }

      id = R.id.tvRemoval;
      TextView tvRemoval = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoval == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new SeatsLayoutPassengersSeatsPriceRowBinding((RelativeLayout) rootView,
          llCancelButton, rlPriceRow, tvPriceSeats, tvRemoval, tvTotalPrice);
    }
    // For example, if tvRemoval is absent, id holds R.id.tvRemoval and its package:type/entry name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

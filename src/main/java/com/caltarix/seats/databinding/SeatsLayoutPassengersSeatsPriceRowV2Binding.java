/*
 * Gives typed access to the price_row_v2 layout: a RelativeLayout root, exposed as getRoot and as
 * rlPriceRow, a LinearLayout cancel area and three price or removal text views. Either inflate the
 * layout, which hands the new tree to bind, or call bind on an existing view. bind looks up the
 * children in a fixed order and returns a binding only when all are present. Otherwise it reports
 * the first missing id.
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

public final class SeatsLayoutPassengersSeatsPriceRowV2Binding implements ViewBinding {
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
   * The constructor is private, so every instance passes the null checks in bind.
   */
  private SeatsLayoutPassengersSeatsPriceRowV2Binding(@NonNull RelativeLayout rootView,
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
  public static SeatsLayoutPassengersSeatsPriceRowV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceRowV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the row's own root is returned. addView
    // is used only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_price_row_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsPriceRowV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.llCancelButton;
      LinearLayout llCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (llCancelButton == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException, but only after
      // llCancelButton has been found.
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

      return new SeatsLayoutPassengersSeatsPriceRowV2Binding((RelativeLayout) rootView,
          llCancelButton, rlPriceRow, tvPriceSeats, tvRemoval, tvTotalPrice);
    }
    // id names the lookup that failed. For example, if tvTotalPrice is missing, earlier views were
    // found and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the legal row layout: a LinearLayout root, exposed both as getRoot and as
 * llSeatLegalRow, and one text view. inflate creates the tree and always hands it to bind. bind
 * returns a binding only when the text view exists.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLayoutPassengersSeatsLegalRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeatLegalRow;

  @NonNull
  public final TextView tvLegalSeats;

  private SeatsLayoutPassengersSeatsLegalRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeatLegalRow, @NonNull TextView tvLegalSeats) {
    this.rootView = rootView;
    this.llSeatLegalRow = llSeatLegalRow;
    this.tvLegalSeats = tvLegalSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsLegalRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsLegalRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent receives it only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_legal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsLegalRowBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout llSeatLegalRow = (LinearLayout) rootView;

    int id = R.id.tvLegalSeats;
    // There is only one child to check, so the missing view is reported at once. The message holds
    // the package:type/entry name of tvLegalSeats.
    TextView tvLegalSeats = ViewBindings.findChildViewById(rootView, id);
    if (tvLegalSeats == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SeatsLayoutPassengersSeatsLegalRowBinding((LinearLayout) rootView, llSeatLegalRow,
        tvLegalSeats);
  }
}

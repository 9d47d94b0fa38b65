/*
 * Binds open_ticket_flight_data, a ConstraintLayout holding departure and arrival cities and
 * times, a departure date, a deviation-days label, a carrier image and the layout helpers barrier2
 * and two guidelines. bind resolves each child once, in the order the fields are declared, and
 * aborts with an exception naming the first missing id; only a full set reaches the private
 * constructor. The root is exposed twice, through getRoot() and through ticketDataContainer, and
 * both refer to the same object.
 */
package com.caltarix.incidents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.incidents.R;

public final class OpenTicketFlightDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView fromToLine;

  @NonNull
  public final ImageView ivFlightCompany;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by a child lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout ticketDataContainer;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDeviationDays;

  @NonNull
  public final TextView tvNextFlightTitle;

  private OpenTicketFlightDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull TextView fromToLine, @NonNull ImageView ivFlightCompany,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull ConstraintLayout ticketDataContainer, @NonNull TextView tvArrivalCity,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDepartureCity,
      @NonNull TextView tvDepartureDate, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDeviationDays, @NonNull TextView tvNextFlightTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.fromToLine = fromToLine;
    this.ivFlightCompany = ivFlightCompany;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.ticketDataContainer = ticketDataContainer;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDeviationDays = tvDeviationDays;
    this.tvNextFlightTitle = tvNextFlightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTicketFlightDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTicketFlightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's ConstraintLayout root, which bind
    // needs for its casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.open_ticket_flight_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTicketFlightDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed; for example, if left_guideline is absent the block exits at that step and the
      // message names left_guideline, while the later views are never checked.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.from_to_line;
      TextView fromToLine = ViewBindings.findChildViewById(rootView, id);
      if (fromToLine == null) {
        break missingId;
      }

      id = R.id.ivFlightCompany;
      ImageView ivFlightCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightCompany == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused as ticketDataContainer, and this cast
      // throws ClassCastException before any further lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout ticketDataContainer = (ConstraintLayout) rootView;

      id = R.id.tvArrivalCity;
      TextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalCity == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureCity;
      TextView tvDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureCity == null) {
        break missingId;
      }

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDeviationDays;
      TextView tvDeviationDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationDays == null) {
        break missingId;
      }

      id = R.id.tvNextFlightTitle;
      TextView tvNextFlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFlightTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields end up pointing at
      // the same view.
      return new OpenTicketFlightDataBinding((ConstraintLayout) rootView, barrier2, fromToLine,
          ivFlightCompany, leftGuideline, rightGuideline, ticketDataContainer, tvArrivalCity,
          tvArrivalTime, tvDepartureCity, tvDepartureDate, tvDepartureTime, tvDeviationDays,
          tvNextFlightTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

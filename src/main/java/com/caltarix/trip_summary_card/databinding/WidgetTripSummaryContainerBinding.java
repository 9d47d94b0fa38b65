/*
 * Binds the widget_trip_summary_container layout, exposing a FlightSummaryCard and a top container
 * view under its ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves both children by id and fails with a NullPointerException that names the first missing
 * one.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_card.R;
import com.caltarix.trip_summary_card.presentation.view.FlightSummaryCard;

public final class WidgetTripSummaryContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom FlightSummaryCard, so callers use the card's own methods directly through
   * this field.
   */
  @NonNull
  public final FlightSummaryCard flightSummaryCard;

  @NonNull
  public final View tripSummaryTopContainer;

  private WidgetTripSummaryContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightSummaryCard flightSummaryCard, @NonNull View tripSummaryTopContainer) {
    this.rootView = rootView;
    this.flightSummaryCard = flightSummaryCard;
    this.tripSummaryTopContainer = tripSummaryTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTripSummaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTripSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_trip_summary_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTripSummaryContainerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.flightSummaryCard;
      // The result is assigned as FlightSummaryCard, so a view with this id but another class
      // fails here with a ClassCastException, not the missing-view error.
      FlightSummaryCard flightSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (flightSummaryCard == null) {
        break missingId;
      }

      id = R.id.tripSummaryTopContainer;
      View tripSummaryTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryTopContainer == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new WidgetTripSummaryContainerBinding((ConstraintLayout) rootView, flightSummaryCard,
          tripSummaryTopContainer);
    }
    // Holds the id of whichever lookup failed first, resolved to its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_summary_travel_item_flight_departure layout, a LinearLayout whose children
 * include two plain spacer views, a SummaryTravelFlightDetailsWidget, a TripLineWidget, and title
 * and subtitle text views. inflate creates the tree and delegates to bind. bind resolves the six
 * child IDs one after another and aborts with a NullPointerException carrying the resource name of
 * the first missing one. A successful bind hands all six views to the private constructor, so
 * callers can use every field without null checks.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.view.TripLineWidget;
import com.caltarix.mytripdetails.view.summary.SummaryTravelFlightDetailsWidget;

public final class LayoutSummaryTravelItemFlightDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers can change its visibility or layout params but get no subclass
   * API.
   */
  @NonNull
  public final View space;

  @NonNull
  public final SummaryTravelFlightDetailsWidget summaryExtraInfo;

  @NonNull
  public final View summaryExtraInfoSpace;

  @NonNull
  public final TextView summaryTravelSubtitle;

  @NonNull
  public final TextView summaryTravelTitle;

  @NonNull
  public final TripLineWidget summaryTravelTripline;

  private LayoutSummaryTravelItemFlightDepartureBinding(@NonNull LinearLayout rootView,
      @NonNull View space, @NonNull SummaryTravelFlightDetailsWidget summaryExtraInfo,
      @NonNull View summaryExtraInfoSpace, @NonNull TextView summaryTravelSubtitle,
      @NonNull TextView summaryTravelTitle, @NonNull TripLineWidget summaryTravelTripline) {
    this.rootView = rootView;
    this.space = space;
    this.summaryExtraInfo = summaryExtraInfo;
    this.summaryExtraInfoSpace = summaryExtraInfoSpace;
    this.summaryTravelSubtitle = summaryTravelSubtitle;
    this.summaryTravelTitle = summaryTravelTitle;
    this.summaryTravelTripline = summaryTravelTripline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutSummaryTravelItemFlightDepartureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightDepartureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true flag is honoured by addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_summary_travel_item_flight_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightDepartureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. If space
    // and summary_travel_title are both missing, the error reports space because it comes first.
    missingId: {
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.summary_extra_info;
      SummaryTravelFlightDetailsWidget summaryExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (summaryExtraInfo == null) {
        break missingId;
      }

      id = R.id.summary_extra_info_space;
      View summaryExtraInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (summaryExtraInfoSpace == null) {
        break missingId;
      }

      id = R.id.summary_travel_subtitle;
      TextView summaryTravelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTravelSubtitle == null) {
        break missingId;
      }

      id = R.id.summary_travel_title;
      TextView summaryTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTravelTitle == null) {
        break missingId;
      }

      id = R.id.summary_travel_tripline;
      TripLineWidget summaryTravelTripline = ViewBindings.findChildViewById(rootView, id);
      if (summaryTravelTripline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout, even if
      // every child was found.
      return new LayoutSummaryTravelItemFlightDepartureBinding((LinearLayout) rootView, space,
          summaryExtraInfo, summaryExtraInfoSpace, summaryTravelSubtitle, summaryTravelTitle,
          summaryTravelTripline);
    }
    // Builds the message from the full resource name of the missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a flight-arrival summary row whose root is a LinearLayout holding an ImageView, a plain
 * View and five TextViews, and exposes each of those children as a final field. Both inflate
 * overloads end in bind, and callers that already hold the row's view can call bind directly. bind
 * resolves every child before it builds the object, so an instance only exists with all fields
 * filled.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSummaryTravelItemFlightArrivalBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleFlight;

  @NonNull
  public final View lineFlight;

  @NonNull
  public final TextView textCityNameSummarywidget;

  @NonNull
  public final TextView textDateDepartureSummaryWidget;

  @NonNull
  public final TextView textNamePlaceSummaryWidget;

  @NonNull
  public final TextView textTerminalSummarywidget;

  @NonNull
  public final TextView textTimeDepartureSummaryWidget;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check there.
   */
  private LayoutSummaryTravelItemFlightArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleFlight, @NonNull View lineFlight,
      @NonNull TextView textCityNameSummarywidget, @NonNull TextView textDateDepartureSummaryWidget,
      @NonNull TextView textNamePlaceSummaryWidget, @NonNull TextView textTerminalSummarywidget,
      @NonNull TextView textTimeDepartureSummaryWidget) {
    this.rootView = rootView;
    this.circleFlight = circleFlight;
    this.lineFlight = lineFlight;
    this.textCityNameSummarywidget = textCityNameSummarywidget;
    this.textDateDepartureSummaryWidget = textDateDepartureSummaryWidget;
    this.textNamePlaceSummaryWidget = textNamePlaceSummaryWidget;
    this.textTerminalSummarywidget = textTerminalSummarywidget;
    this.textTimeDepartureSummaryWidget = textTimeDepartureSummaryWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightArrivalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so layout_
    // attributes on the root element are dropped and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies matching layout params.
    // Attaching happens below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_summary_travel_item_flight_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightArrivalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving the labeled block early skips the return, so the code after the block runs only when
    // a lookup came back null, and id still holds that lookup's id.
    missingId: {
      id = R.id.circle_flight;
      // The result is cast to the assigned type, so a view with this id but another class raises
      // ClassCastException instead of the missing-view error.
      ImageView circleFlight = ViewBindings.findChildViewById(rootView, id);
      if (circleFlight == null) {
        break missingId;
      }

      id = R.id.line_flight;
      View lineFlight = ViewBindings.findChildViewById(rootView, id);
      if (lineFlight == null) {
        break missingId;
      }

      id = R.id.text_cityName_summarywidget;
      TextView textCityNameSummarywidget = ViewBindings.findChildViewById(rootView, id);
      if (textCityNameSummarywidget == null) {
        break missingId;
      }

      id = R.id.text_date_departure_summaryWidget;
      TextView textDateDepartureSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textDateDepartureSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_namePlace_summaryWidget;
      TextView textNamePlaceSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textNamePlaceSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_terminal_summarywidget;
      TextView textTerminalSummarywidget = ViewBindings.findChildViewById(rootView, id);
      if (textTerminalSummarywidget == null) {
        break missingId;
      }

      id = R.id.text_time_departure_summaryWidget;
      TextView textTimeDepartureSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDepartureSummaryWidget == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LayoutSummaryTravelItemFlightArrivalBinding((LinearLayout) rootView, circleFlight,
          lineFlight, textCityNameSummarywidget, textDateDepartureSummaryWidget,
          textNamePlaceSummaryWidget, textTerminalSummarywidget, textTimeDepartureSummaryWidget);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // line_flight yields a message ending in id/line_flight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

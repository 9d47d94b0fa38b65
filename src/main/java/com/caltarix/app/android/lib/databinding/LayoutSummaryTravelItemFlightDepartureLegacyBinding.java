/*
 * Binds a departure summary row to typed fields. Its layout resource differs from the arrival
 * row's, but it looks up the same seven ids in the same order and exposes the same field names and
 * types. An instance comes from one of the two inflate overloads, which both finish in bind, or
 * from calling bind directly on an existing view. Each field is set once, from the lookups in
 * bind, and is never reassigned.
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

public final class LayoutSummaryTravelItemFlightDepartureLegacyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the exact view given to bind.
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
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private LayoutSummaryTravelItemFlightDepartureLegacyBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSummaryTravelItemFlightDepartureLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightDepartureLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Passing parent still lets it build layout
    // params for that parent's type, which keeps the root's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_summary_travel_item_flight_departure_legacy, parent, false);
    if (attachToParent) {
      // This is the only attach step, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // A missing child makes bind throw even after the root has been added to parent above.
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelItemFlightDepartureLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out of this block. Later ids are never searched, so one call
    // reports only one missing view even when several are absent.
    missingId: {
      id = R.id.circle_flight;
      // A view found under this id with a class other than ImageView fails with ClassCastException
      // at this assignment, before the null check.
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

      // The cast to LinearLayout is the last check, so a wrong root type surfaces only after all
      // children were found.
      return new LayoutSummaryTravelItemFlightDepartureLegacyBinding((LinearLayout) rootView,
          circleFlight, lineFlight, textCityNameSummarywidget, textDateDepartureSummaryWidget,
          textNamePlaceSummaryWidget, textTerminalSummarywidget, textTimeDepartureSummaryWidget);
    }
    // id was assigned just before the failing lookup, so the resource name in the message is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

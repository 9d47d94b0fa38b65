/*
 * Binds the flight-info summary row, a LinearLayout root with ten children: two ImageViews, a
 * nested LinearLayout, a plain View and six TextViews. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind. bind searches the ten ids one after another
 * and stops at the first miss, throwing with that id's resource name. Only a full set of children
 * produces an instance, so every field is non-null for the binding's whole life.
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

public final class LayoutSummaryTravelItemInfoLegacyBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAircraftItemInfo;

  @NonNull
  public final ImageView imageAirlineIcon;

  /**
   * Held as a LinearLayout, so the view under layout_operated_by must be one; the cast in bind
   * enforces this.
   */
  @NonNull
  public final LinearLayout layoutOperatedBy;

  @NonNull
  public final View lineFlight;

  @NonNull
  public final TextView textAircraftSummaryWidget;

  @NonNull
  public final TextView textAirlineInfo;

  @NonNull
  public final TextView textLegendOperated;

  @NonNull
  public final TextView textOperatedBy;

  @NonNull
  public final TextView textTimeFlightSummaryWidget;

  @NonNull
  public final TextView textTypeClass;

  /**
   * Reached only from bind once all ten lookups have succeeded.
   */
  private LayoutSummaryTravelItemInfoLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconAircraftItemInfo, @NonNull ImageView imageAirlineIcon,
      @NonNull LinearLayout layoutOperatedBy, @NonNull View lineFlight,
      @NonNull TextView textAircraftSummaryWidget, @NonNull TextView textAirlineInfo,
      @NonNull TextView textLegendOperated, @NonNull TextView textOperatedBy,
      @NonNull TextView textTimeFlightSummaryWidget, @NonNull TextView textTypeClass) {
    this.rootView = rootView;
    this.iconAircraftItemInfo = iconAircraftItemInfo;
    this.imageAirlineIcon = imageAirlineIcon;
    this.layoutOperatedBy = layoutOperatedBy;
    this.lineFlight = lineFlight;
    this.textAircraftSummaryWidget = textAircraftSummaryWidget;
    this.textAirlineInfo = textAirlineInfo;
    this.textLegendOperated = textLegendOperated;
    this.textOperatedBy = textOperatedBy;
    this.textTimeFlightSummaryWidget = textTimeFlightSummaryWidget;
    this.textTypeClass = textTypeClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTravelItemInfoLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelItemInfoLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so the parent only shapes the root's layout params.
    // Whether the row is added depends on the flag checked next.
    View root = inflater.inflate(R.layout.layout_summary_travel_item_info_legacy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // The row is attached before its children are checked, so a failed bind can leave it in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelItemInfoLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Control reaches the throw after this block only through a break, and id then holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.icon_aircraft_itemInfo;
      ImageView iconAircraftItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconAircraftItemInfo == null) {
        break missingId;
      }

      id = R.id.image_airline_icon;
      ImageView imageAirlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAirlineIcon == null) {
        break missingId;
      }

      id = R.id.layout_operated_by;
      // The value is cast to LinearLayout on assignment, so a different view class with this id
      // raises ClassCastException rather than the missing-view error.
      LinearLayout layoutOperatedBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperatedBy == null) {
        break missingId;
      }

      id = R.id.line_flight;
      View lineFlight = ViewBindings.findChildViewById(rootView, id);
      if (lineFlight == null) {
        break missingId;
      }

      id = R.id.text_aircraft_summaryWidget;
      TextView textAircraftSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textAircraftSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_airline_info;
      // For example, if text_airline_info is missing, the first five lookups succeed, id is set to
      // text_airline_info, this check breaks out, and the message names that id. The last four ids
      // are never searched.
      TextView textAirlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAirlineInfo == null) {
        break missingId;
      }

      id = R.id.text_legend_operated;
      TextView textLegendOperated = ViewBindings.findChildViewById(rootView, id);
      if (textLegendOperated == null) {
        break missingId;
      }

      id = R.id.text_operated_by;
      TextView textOperatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textOperatedBy == null) {
        break missingId;
      }

      id = R.id.text_time_flight_summaryWidget;
      TextView textTimeFlightSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFlightSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_type_class;
      TextView textTypeClass = ViewBindings.findChildViewById(rootView, id);
      if (textTypeClass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the ten lookups succeed; any other root type
      // fails here.
      return new LayoutSummaryTravelItemInfoLegacyBinding((LinearLayout) rootView,
          iconAircraftItemInfo, imageAirlineIcon, layoutOperatedBy, lineFlight,
          textAircraftSummaryWidget, textAirlineInfo, textLegendOperated, textOperatedBy,
          textTimeFlightSummaryWidget, textTypeClass);
    }
    // Converts the recorded numeric id to its resource name so the exception text shows which
    // entry was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

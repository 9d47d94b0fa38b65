/*
 * Binds the layout_summary_travel_item_info layout, a LinearLayout holding an airline icon and
 * seven text views. inflate creates the tree and passes it to bind, which looks up all eight
 * children in a fixed order. The first absent one stops the lookup and is reported by resource
 * name in a NullPointerException. Every lookup must succeed to reach the private constructor, so
 * no public field of a returned binding is null.
 */
package com.caltarix.mytripdetails.databinding;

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

import com.caltarix.mytripdetails.R;

/**
 * Immutable once built; instances come only from inflate or bind.
 */
public final class LayoutSummaryTravelItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAirlineIcon;

  @NonNull
  public final TextView textAircraftSummaryWidget;

  @NonNull
  public final TextView textAirlineInfo;

  @NonNull
  public final TextView textLegendOperated;

  @NonNull
  public final TextView textTimeFlightSummaryWidget;

  @NonNull
  public final TextView textTimeMessage;

  @NonNull
  public final TextView textTimeSubmessage;

  @NonNull
  public final TextView textTypeClass;

  /**
   * Stores the views as given. bind is the only caller and has already checked each one for null.
   */
  private LayoutSummaryTravelItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAirlineIcon, @NonNull TextView textAircraftSummaryWidget,
      @NonNull TextView textAirlineInfo, @NonNull TextView textLegendOperated,
      @NonNull TextView textTimeFlightSummaryWidget, @NonNull TextView textTimeMessage,
      @NonNull TextView textTimeSubmessage, @NonNull TextView textTypeClass) {
    this.rootView = rootView;
    this.imageAirlineIcon = imageAirlineIcon;
    this.textAircraftSummaryWidget = textAircraftSummaryWidget;
    this.textAirlineInfo = textAirlineInfo;
    this.textLegendOperated = textLegendOperated;
    this.textTimeFlightSummaryWidget = textTimeFlightSummaryWidget;
    this.textTimeMessage = textTimeMessage;
    this.textTimeSubmessage = textTimeSubmessage;
    this.textTypeClass = textTypeClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryTravelItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryTravelItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView step below does that when asked. A true flag with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_summary_travel_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryTravelItemInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // When the block is left early, id holds the ID checked last. For a layout lacking both
    // text_time_message and text_type_class, the exception names text_time_message, the earlier of
    // the two.
    missingId: {
      id = R.id.image_airline_icon;
      ImageView imageAirlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAirlineIcon == null) {
        break missingId;
      }

      id = R.id.text_aircraft_summaryWidget;
      TextView textAircraftSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textAircraftSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_airline_info;
      TextView textAirlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAirlineInfo == null) {
        break missingId;
      }

      id = R.id.text_legend_operated;
      TextView textLegendOperated = ViewBindings.findChildViewById(rootView, id);
      if (textLegendOperated == null) {
        break missingId;
      }

      id = R.id.text_time_flight_summaryWidget;
      TextView textTimeFlightSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFlightSummaryWidget == null) {
        break missingId;
      }

      id = R.id.text_time_message;
      TextView textTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textTimeMessage == null) {
        break missingId;
      }

      id = R.id.text_time_submessage;
      TextView textTimeSubmessage = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSubmessage == null) {
        break missingId;
      }

      id = R.id.text_type_class;
      TextView textTypeClass = ViewBindings.findChildViewById(rootView, id);
      if (textTypeClass == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutSummaryTravelItemInfoBinding((LinearLayout) rootView, imageAirlineIcon,
          textAircraftSummaryWidget, textAirlineInfo, textLegendOperated,
          textTimeFlightSummaryWidget, textTimeMessage, textTimeSubmessage, textTypeClass);
    }
    // Converts the integer id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_segment_trip_details layout to typed fields, so callers can fill a
 * trip segment without repeated ID lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an existing root to bind. Both paths end in bind, which looks up
 * sixteen child IDs in a fixed order and only then calls the private constructor. Every view is
 * held in a final field, so one binding describes one view tree for its whole life. A missing
 * child stops construction with an exception naming that ID, instead of leaving a null field.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutSegmentTripDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView TvBaggageAllowanceText;

  @NonNull
  public final CustomTextView arrivalHour;

  @NonNull
  public final CustomTextView arrivalPlace;

  @NonNull
  public final ImageView checkboxResultswidget;

  /**
   * Looked up as a plain View, so only View members such as visibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View citiesSeparator;

  @NonNull
  public final CustomTextView departureHour;

  @NonNull
  public final CustomTextView departurePlace;

  @NonNull
  public final CustomTextView estimatedTime;

  @NonNull
  public final CustomTextView extraDays;

  @NonNull
  public final CustomTextView extraLinea1Resultswidget;

  @NonNull
  public final LinearLayout layoutTravelDetailsLeft;

  @NonNull
  public final CustomTextView numberPassengers;

  @NonNull
  public final CustomTextView numberPassengersSeparator;

  @NonNull
  public final CustomTextView operatingCarrier;

  @NonNull
  public final LinearLayout segmentSeparator;

  @NonNull
  public final CustomTextView typeFlightInfo;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private LayoutSegmentTripDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView TvBaggageAllowanceText, @NonNull CustomTextView arrivalHour,
      @NonNull CustomTextView arrivalPlace, @NonNull ImageView checkboxResultswidget,
      @NonNull View citiesSeparator, @NonNull CustomTextView departureHour,
      @NonNull CustomTextView departurePlace, @NonNull CustomTextView estimatedTime,
      @NonNull CustomTextView extraDays, @NonNull CustomTextView extraLinea1Resultswidget,
      @NonNull LinearLayout layoutTravelDetailsLeft, @NonNull CustomTextView numberPassengers,
      @NonNull CustomTextView numberPassengersSeparator, @NonNull CustomTextView operatingCarrier,
      @NonNull LinearLayout segmentSeparator, @NonNull CustomTextView typeFlightInfo) {
    this.rootView = rootView;
    this.TvBaggageAllowanceText = TvBaggageAllowanceText;
    this.arrivalHour = arrivalHour;
    this.arrivalPlace = arrivalPlace;
    this.checkboxResultswidget = checkboxResultswidget;
    this.citiesSeparator = citiesSeparator;
    this.departureHour = departureHour;
    this.departurePlace = departurePlace;
    this.estimatedTime = estimatedTime;
    this.extraDays = extraDays;
    this.extraLinea1Resultswidget = extraLinea1Resultswidget;
    this.layoutTravelDetailsLeft = layoutTravelDetailsLeft;
    this.numberPassengers = numberPassengers;
    this.numberPassengersSeparator = numberPassengersSeparator;
    this.operatingCarrier = operatingCarrier;
    this.segmentSeparator = segmentSeparator;
    this.typeFlightInfo = typeFlightInfo;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; this is the view to add to a container
   * or to set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutSegmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutSegmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the inflater still builds layout parameters from
    // parent while the attach step stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.layout_segment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree and throws unless every required child is found under it. The
   * root itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LayoutSegmentTripDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this labelled block on null, so
    // after the block id still holds the ID that failed. For example, if departure_place is
    // absent, the six lookups before it succeed, id is set to R.id.departure_place, and the
    // remaining nine lookups are skipped.
    missingId: {
      id = R.id.TvBaggageAllowanceText;
      // findChildViewById returns whatever type the variable asks for. A child with this ID but of
      // another view class therefore fails with ClassCastException at this assignment, not with
      // the missing-view message.
      CustomTextView TvBaggageAllowanceText = ViewBindings.findChildViewById(rootView, id);
      if (TvBaggageAllowanceText == null) {
        break missingId;
      }

      id = R.id.arrival_hour;
      CustomTextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour == null) {
        break missingId;
      }

      id = R.id.arrival_place;
      CustomTextView arrivalPlace = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPlace == null) {
        break missingId;
      }

      id = R.id.checkbox_resultswidget;
      ImageView checkboxResultswidget = ViewBindings.findChildViewById(rootView, id);
      if (checkboxResultswidget == null) {
        break missingId;
      }

      id = R.id.cities_separator;
      View citiesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (citiesSeparator == null) {
        break missingId;
      }

      id = R.id.departure_hour;
      CustomTextView departureHour = ViewBindings.findChildViewById(rootView, id);
      if (departureHour == null) {
        break missingId;
      }

      id = R.id.departure_place;
      CustomTextView departurePlace = ViewBindings.findChildViewById(rootView, id);
      if (departurePlace == null) {
        break missingId;
      }

      id = R.id.estimated_time;
      CustomTextView estimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTime == null) {
        break missingId;
      }

      id = R.id.extra_days;
      CustomTextView extraDays = ViewBindings.findChildViewById(rootView, id);
      if (extraDays == null) {
        break missingId;
      }

      id = R.id.extra_linea1_resultswidget;
      CustomTextView extraLinea1Resultswidget = ViewBindings.findChildViewById(rootView, id);
      if (extraLinea1Resultswidget == null) {
        break missingId;
      }

      id = R.id.layout_travel_details_left;
      LinearLayout layoutTravelDetailsLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelDetailsLeft == null) {
        break missingId;
      }

      id = R.id.number_passengers;
      CustomTextView numberPassengers = ViewBindings.findChildViewById(rootView, id);
      if (numberPassengers == null) {
        break missingId;
      }

      id = R.id.number_passengers_separator;
      CustomTextView numberPassengersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (numberPassengersSeparator == null) {
        break missingId;
      }

      id = R.id.operating_carrier;
      CustomTextView operatingCarrier = ViewBindings.findChildViewById(rootView, id);
      if (operatingCarrier == null) {
        break missingId;
      }

      id = R.id.segment_separator;
      LinearLayout segmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (segmentSeparator == null) {
        break missingId;
      }

      id = R.id.type_flight_info;
      CustomTextView typeFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeFlightInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so the constructor never receives
      // null.
      return new LayoutSegmentTripDetailsBinding((LinearLayout) rootView, TvBaggageAllowanceText,
          arrivalHour, arrivalPlace, checkboxResultswidget, citiesSeparator, departureHour,
          departurePlace, estimatedTime, extraDays, extraLinea1Resultswidget,
          layoutTravelDetailsLeft, numberPassengers, numberPassengersSeparator, operatingCarrier,
          segmentSeparator, typeFlightInfo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. The message then
    // names the view, for example one ending in id/departure_place, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

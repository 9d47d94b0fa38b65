/*
 * Binds the views of the layout_resultswidget_travel layout to typed fields, so callers reach each
 * child without doing their own id lookups. An instance comes only from inflate or bind. inflate
 * builds the view tree and passes its root to bind. bind looks up the 22 child ids one after
 * another and hands the views to the private constructor. If any lookup fails, bind throws instead
 * of returning, so an existing binding always has every field set.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutResultswidgetTravelBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the view passed to bind, cast to
   * LinearLayout, and is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvBaggageAllowanceIcon;

  @NonNull
  public final LinearLayout LlBaggageAllowance;

  @NonNull
  public final TextView TvBaggageAllowanceText;

  @NonNull
  public final CustomTextView arrivalHour;

  @NonNull
  public final CustomTextView arrivalPlace;

  @NonNull
  public final ImageView checkboxResultswidget;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final CustomTextView departureHour;

  @NonNull
  public final LinearLayout departureLayout;

  @NonNull
  public final CustomTextView departurePlace;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final CustomTextView estimetedTime;

  @NonNull
  public final CustomTextView extraLinea1Resultswidget;

  @NonNull
  public final CustomTextView extraLinea2Resultswidget;

  @NonNull
  public final ImageView iconPassengers;

  @NonNull
  public final LinearLayout layoutTravelDetailsLeft;

  @NonNull
  public final CustomTextView numberPassengers;

  @NonNull
  public final CustomTextView operatingCarrier;

  @NonNull
  public final LinearLayout returnLayout;

  /**
   * Found by id below the root like the other fields, so it is a separate view from rootView
   * despite its name.
   */
  @NonNull
  public final RelativeLayout rootViewItemResultwidget;

  @NonNull
  public final ImageView typeFlightIcon;

  @NonNull
  public final CustomTextView typeFlightInfo;

  /**
   * Private, so bind is the only caller; it passes a non-null view for every parameter, in the
   * order declared here.
   */
  private LayoutResultswidgetTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvBaggageAllowanceIcon, @NonNull LinearLayout LlBaggageAllowance,
      @NonNull TextView TvBaggageAllowanceText, @NonNull CustomTextView arrivalHour,
      @NonNull CustomTextView arrivalPlace, @NonNull ImageView checkboxResultswidget,
      @NonNull ImageView clockIcon, @NonNull CustomTextView departureHour,
      @NonNull LinearLayout departureLayout, @NonNull CustomTextView departurePlace,
      @NonNull RelativeLayout detailsLayout, @NonNull CustomTextView estimetedTime,
      @NonNull CustomTextView extraLinea1Resultswidget,
      @NonNull CustomTextView extraLinea2Resultswidget, @NonNull ImageView iconPassengers,
      @NonNull LinearLayout layoutTravelDetailsLeft, @NonNull CustomTextView numberPassengers,
      @NonNull CustomTextView operatingCarrier, @NonNull LinearLayout returnLayout,
      @NonNull RelativeLayout rootViewItemResultwidget, @NonNull ImageView typeFlightIcon,
      @NonNull CustomTextView typeFlightInfo) {
    this.rootView = rootView;
    this.IvBaggageAllowanceIcon = IvBaggageAllowanceIcon;
    this.LlBaggageAllowance = LlBaggageAllowance;
    this.TvBaggageAllowanceText = TvBaggageAllowanceText;
    this.arrivalHour = arrivalHour;
    this.arrivalPlace = arrivalPlace;
    this.checkboxResultswidget = checkboxResultswidget;
    this.clockIcon = clockIcon;
    this.departureHour = departureHour;
    this.departureLayout = departureLayout;
    this.departurePlace = departurePlace;
    this.detailsLayout = detailsLayout;
    this.estimetedTime = estimetedTime;
    this.extraLinea1Resultswidget = extraLinea1Resultswidget;
    this.extraLinea2Resultswidget = extraLinea2Resultswidget;
    this.iconPassengers = iconPassengers;
    this.layoutTravelDetailsLeft = layoutTravelDetailsLeft;
    this.numberPassengers = numberPassengers;
    this.operatingCarrier = operatingCarrier;
    this.returnLayout = returnLayout;
    this.rootViewItemResultwidget = rootViewItemResultwidget;
    this.typeFlightIcon = typeFlightIcon;
    this.typeFlightInfo = typeFlightInfo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static LayoutResultswidgetTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static LayoutResultswidgetTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view itself. parent is still passed so
    // the root's layout params are generated for that container type.
    View root = inflater.inflate(R.layout.layout_resultswidget_travel, parent, false);
    // Adding the view here rather than through the inflater keeps the returned root the inflated
    // layout, not the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes this throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, provided its root is a LinearLayout and
   * every required id exists beneath it.
   */
  @NonNull
  public static LayoutResultswidgetTravelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    // The labeled block is the single exit for all 22 failures. The success path returns from
    // inside it, so reaching the code after it means some lookup returned null.
    missingId: {
      id = R.id.IvBaggageAllowanceIcon;
      // The result type is inferred from the variable, so a view with this id but an unrelated
      // class fails here with ClassCastException rather than giving null.
      ImageView IvBaggageAllowanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (IvBaggageAllowanceIcon == null) {
        break missingId;
      }

      id = R.id.LlBaggageAllowance;
      LinearLayout LlBaggageAllowance = ViewBindings.findChildViewById(rootView, id);
      if (LlBaggageAllowance == null) {
        break missingId;
      }

      id = R.id.TvBaggageAllowanceText;
      TextView TvBaggageAllowanceText = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups stop at the first gap. If clock_icon and departure_hour were both absent, only
      // clock_icon would be named in the exception.
      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.departure_hour;
      CustomTextView departureHour = ViewBindings.findChildViewById(rootView, id);
      if (departureHour == null) {
        break missingId;
      }

      id = R.id.departure_layout;
      LinearLayout departureLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureLayout == null) {
        break missingId;
      }

      id = R.id.departure_place;
      CustomTextView departurePlace = ViewBindings.findChildViewById(rootView, id);
      if (departurePlace == null) {
        break missingId;
      }

      id = R.id.details_layout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.estimeted_time;
      CustomTextView estimetedTime = ViewBindings.findChildViewById(rootView, id);
      if (estimetedTime == null) {
        break missingId;
      }

      id = R.id.extra_linea1_resultswidget;
      CustomTextView extraLinea1Resultswidget = ViewBindings.findChildViewById(rootView, id);
      if (extraLinea1Resultswidget == null) {
        break missingId;
      }

      id = R.id.extra_linea2_resultswidget;
      CustomTextView extraLinea2Resultswidget = ViewBindings.findChildViewById(rootView, id);
      if (extraLinea2Resultswidget == null) {
        break missingId;
      }

      id = R.id.icon_passengers;
      ImageView iconPassengers = ViewBindings.findChildViewById(rootView, id);
      if (iconPassengers == null) {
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

      id = R.id.operating_carrier;
      CustomTextView operatingCarrier = ViewBindings.findChildViewById(rootView, id);
      if (operatingCarrier == null) {
        break missingId;
      }

      id = R.id.return_layout;
      LinearLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.rootView_item_resultwidget;
      RelativeLayout rootViewItemResultwidget = ViewBindings.findChildViewById(rootView, id);
      if (rootViewItemResultwidget == null) {
        break missingId;
      }

      id = R.id.type_flight_icon;
      ImageView typeFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeFlightIcon == null) {
        break missingId;
      }

      id = R.id.type_flight_info;
      CustomTextView typeFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeFlightInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even after all ids were found.
      return new LayoutResultswidgetTravelBinding((LinearLayout) rootView, IvBaggageAllowanceIcon,
          LlBaggageAllowance, TvBaggageAllowanceText, arrivalHour, arrivalPlace,
          checkboxResultswidget, clockIcon, departureHour, departureLayout, departurePlace,
          detailsLayout, estimetedTime, extraLinea1Resultswidget, extraLinea2Resultswidget,
          iconPassengers, layoutTravelDetailsLeft, numberPassengers, operatingCarrier, returnLayout,
          rootViewItemResultwidget, typeFlightIcon, typeFlightInfo);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // says which view is missing. For example, it names the arrival_place entry when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the widget_trip_summary_card_row layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order and, only when all are
 * found, hands them to the private constructor. The first id that resolves to no view stops the
 * chain and raises a NullPointerException naming that id, so an instance never holds a missing
 * view. getRoot returns the root that bind was given.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_card.R;

public final class WidgetTripSummaryCardRowBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot. bind casts the root it receives
   * to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final AppCompatImageView ivRouteSeparator;

  @NonNull
  public final LinearLayoutCompat llPaymentTripDetailsAirlineIcons;

  /**
   * The route departure marker and the four stop markers are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View llPaymentTripDetailsRouteDeparture;

  @NonNull
  public final AppCompatImageView llPaymentTripDetailsRoutePlaneIcon;

  @NonNull
  public final View llPaymentTripDetailsRouteStop1;

  @NonNull
  public final View llPaymentTripDetailsRouteStop2;

  @NonNull
  public final View llPaymentTripDetailsRouteStop3;

  @NonNull
  public final View llPaymentTripDetailsRouteStop4;

  @NonNull
  public final LinearLayoutCompat llTripSummaryStopsIcon;

  /**
   * A ConstraintLayout nested inside the row, distinct from the root, even though both share the
   * same type.
   */
  @NonNull
  public final ConstraintLayout llTripSummaryStopsIconConstr;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsAirlineText;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsArrivalHour;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsDateInfo;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsDepartureTime;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsExtraDay;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsFlightTime;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsLocationArrival;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsLocationArrivalIata;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsLocationDeparture;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsLocationDepartureIata;

  @NonNull
  public final AppCompatTextView tvPaymentTripDetailsTravelStops;

  /**
   * A child whose id is literally view; it is looked up last in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores them.
   */
  private WidgetTripSummaryCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull AppCompatImageView ivRouteSeparator,
      @NonNull LinearLayoutCompat llPaymentTripDetailsAirlineIcons,
      @NonNull View llPaymentTripDetailsRouteDeparture,
      @NonNull AppCompatImageView llPaymentTripDetailsRoutePlaneIcon,
      @NonNull View llPaymentTripDetailsRouteStop1, @NonNull View llPaymentTripDetailsRouteStop2,
      @NonNull View llPaymentTripDetailsRouteStop3, @NonNull View llPaymentTripDetailsRouteStop4,
      @NonNull LinearLayoutCompat llTripSummaryStopsIcon,
      @NonNull ConstraintLayout llTripSummaryStopsIconConstr,
      @NonNull AppCompatTextView tvPaymentTripDetailsAirlineText,
      @NonNull AppCompatTextView tvPaymentTripDetailsArrivalHour,
      @NonNull AppCompatTextView tvPaymentTripDetailsDateInfo,
      @NonNull AppCompatTextView tvPaymentTripDetailsDepartureTime,
      @NonNull AppCompatTextView tvPaymentTripDetailsExtraDay,
      @NonNull AppCompatTextView tvPaymentTripDetailsFlightTime,
      @NonNull AppCompatTextView tvPaymentTripDetailsLocationArrival,
      @NonNull AppCompatTextView tvPaymentTripDetailsLocationArrivalIata,
      @NonNull AppCompatTextView tvPaymentTripDetailsLocationDeparture,
      @NonNull AppCompatTextView tvPaymentTripDetailsLocationDepartureIata,
      @NonNull AppCompatTextView tvPaymentTripDetailsTravelStops, @NonNull View view) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.ivRouteSeparator = ivRouteSeparator;
    this.llPaymentTripDetailsAirlineIcons = llPaymentTripDetailsAirlineIcons;
    this.llPaymentTripDetailsRouteDeparture = llPaymentTripDetailsRouteDeparture;
    this.llPaymentTripDetailsRoutePlaneIcon = llPaymentTripDetailsRoutePlaneIcon;
    this.llPaymentTripDetailsRouteStop1 = llPaymentTripDetailsRouteStop1;
    this.llPaymentTripDetailsRouteStop2 = llPaymentTripDetailsRouteStop2;
    this.llPaymentTripDetailsRouteStop3 = llPaymentTripDetailsRouteStop3;
    this.llPaymentTripDetailsRouteStop4 = llPaymentTripDetailsRouteStop4;
    this.llTripSummaryStopsIcon = llTripSummaryStopsIcon;
    this.llTripSummaryStopsIconConstr = llTripSummaryStopsIconConstr;
    this.tvPaymentTripDetailsAirlineText = tvPaymentTripDetailsAirlineText;
    this.tvPaymentTripDetailsArrivalHour = tvPaymentTripDetailsArrivalHour;
    this.tvPaymentTripDetailsDateInfo = tvPaymentTripDetailsDateInfo;
    this.tvPaymentTripDetailsDepartureTime = tvPaymentTripDetailsDepartureTime;
    this.tvPaymentTripDetailsExtraDay = tvPaymentTripDetailsExtraDay;
    this.tvPaymentTripDetailsFlightTime = tvPaymentTripDetailsFlightTime;
    this.tvPaymentTripDetailsLocationArrival = tvPaymentTripDetailsLocationArrival;
    this.tvPaymentTripDetailsLocationArrivalIata = tvPaymentTripDetailsLocationArrivalIata;
    this.tvPaymentTripDetailsLocationDeparture = tvPaymentTripDetailsLocationDeparture;
    this.tvPaymentTripDetailsLocationDepartureIata = tvPaymentTripDetailsLocationDepartureIata;
    this.tvPaymentTripDetailsTravelStops = tvPaymentTripDetailsTravelStops;
    this.view = view;
  }

  /**
   * Returns the exact root passed to bind, typed as ConstraintLayout for callers that need its
   * layout API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static WidgetTripSummaryCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTripSummaryCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from the
    // parent's type without attaching it. Attaching is done by addView below, so bind always runs
    // on the inflated root itself.
    View root = inflater.inflate(R.layout.widget_trip_summary_card_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTripSummaryCardRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return, so the only way
    // past the block is the exception. Lookups run in field order. For example, if barrierEnd is
    // found but ivRouteSeparator is not, id is left at R.id.ivRouteSeparator and that name is the
    // one reported.
    missingId: {
      id = R.id.barrierEnd;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // typed assignment casts the found view, so a view with the right id but the wrong class
      // fails with a ClassCastException, not the missing-view error.
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.ivRouteSeparator;
      AppCompatImageView ivRouteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteSeparator == null) {
        break missingId;
      }

      id = R.id.llPaymentTripDetailsAirlineIcons;
      LinearLayoutCompat llPaymentTripDetailsAirlineIcons = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsAirlineIcons == null) {
        break missingId;
      }

      id = R.id.llPaymentTripDetailsRouteDeparture;
      View llPaymentTripDetailsRouteDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsRouteDeparture == null) {
        break missingId;
      }

      id = R.id.llPaymentTripDetailsRoutePlaneIcon;
      AppCompatImageView llPaymentTripDetailsRoutePlaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsRoutePlaneIcon == null) {
        break missingId;
      }

      // Each of the four stop markers is required. A layout lacking any one of them fails to bind;
      // the count of four is fixed by these lookups, not by data.
      id = R.id.llPaymentTripDetailsRouteStop1;
      View llPaymentTripDetailsRouteStop1 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsRouteStop1 == null) {
        break missingId;
      }

      id = R.id.llPaymentTripDetailsRouteStop2;
      View llPaymentTripDetailsRouteStop2 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsRouteStop2 == null) {
        break missingId;
      }

      id = R.id.llPaymentTripDetailsRouteStop3;
      View llPaymentTripDetailsRouteStop3 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsRouteStop3 == null) {
        break missingId;
      }

      id = R.id.llPaymentTripDetailsRouteStop4;
      View llPaymentTripDetailsRouteStop4 = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTripDetailsRouteStop4 == null) {
        break missingId;
      }

      id = R.id.llTripSummaryStopsIcon;
      LinearLayoutCompat llTripSummaryStopsIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTripSummaryStopsIcon == null) {
        break missingId;
      }

      id = R.id.llTripSummaryStopsIconConstr;
      ConstraintLayout llTripSummaryStopsIconConstr = ViewBindings.findChildViewById(rootView, id);
      if (llTripSummaryStopsIconConstr == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsAirlineText;
      AppCompatTextView tvPaymentTripDetailsAirlineText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsAirlineText == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsArrivalHour;
      AppCompatTextView tvPaymentTripDetailsArrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsArrivalHour == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsDateInfo;
      AppCompatTextView tvPaymentTripDetailsDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsDateInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsDepartureTime;
      AppCompatTextView tvPaymentTripDetailsDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsExtraDay;
      AppCompatTextView tvPaymentTripDetailsExtraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsExtraDay == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsFlightTime;
      AppCompatTextView tvPaymentTripDetailsFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsFlightTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsLocationArrival;
      AppCompatTextView tvPaymentTripDetailsLocationArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsLocationArrival == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsLocationArrivalIata;
      AppCompatTextView tvPaymentTripDetailsLocationArrivalIata = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsLocationArrivalIata == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsLocationDeparture;
      AppCompatTextView tvPaymentTripDetailsLocationDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsLocationDeparture == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsLocationDepartureIata;
      AppCompatTextView tvPaymentTripDetailsLocationDepartureIata = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsLocationDepartureIata == null) {
        break missingId;
      }

      id = R.id.tvPaymentTripDetailsTravelStops;
      AppCompatTextView tvPaymentTripDetailsTravelStops = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTripDetailsTravelStops == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all 23 child views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another type therefore surfaces as a ClassCastException only when all children exist.
      return new WidgetTripSummaryCardRowBinding((ConstraintLayout) rootView, barrierEnd,
          ivRouteSeparator, llPaymentTripDetailsAirlineIcons, llPaymentTripDetailsRouteDeparture,
          llPaymentTripDetailsRoutePlaneIcon, llPaymentTripDetailsRouteStop1,
          llPaymentTripDetailsRouteStop2, llPaymentTripDetailsRouteStop3,
          llPaymentTripDetailsRouteStop4, llTripSummaryStopsIcon, llTripSummaryStopsIconConstr,
          tvPaymentTripDetailsAirlineText, tvPaymentTripDetailsArrivalHour,
          tvPaymentTripDetailsDateInfo, tvPaymentTripDetailsDepartureTime,
          tvPaymentTripDetailsExtraDay, tvPaymentTripDetailsFlightTime,
          tvPaymentTripDetailsLocationArrival, tvPaymentTripDetailsLocationArrivalIata,
          tvPaymentTripDetailsLocationDeparture, tvPaymentTripDetailsLocationDepartureIata,
          tvPaymentTripDetailsTravelStops, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code handling a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

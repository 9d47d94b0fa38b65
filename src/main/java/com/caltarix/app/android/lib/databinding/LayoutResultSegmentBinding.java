/*
 * Holds typed references to the eighteen child views of the result-segment layout, so callers can
 * fill them without repeated lookups. Control enters either through inflate, which inflates the
 * layout straight into a parent the caller supplies and then binds that parent, or through bind on
 * an existing view tree. Both paths end in the private constructor, which only stores the
 * references. Unlike the other bindings beside it, the root here is a plain View that is the
 * parent itself, not a view made by the inflation. Every lookup is required, so an incomplete tree
 * fails at bind time rather than later during use.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.bookingflow.results.FlightSummaryWidget;
import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutResultSegmentBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; when the binding is built through inflate this is the
     * caller's parent, so getRoot returns a container the caller already owns, not a newly
     * inflated view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView arrivalHour;

    @NonNull
    public final TextView baggageIncluded;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final View citiesSeparator;

    @NonNull
    public final TextView departureAndArrival;

    @NonNull
    public final TextView departureHour;

    @NonNull
    public final TextView estimatedTime;

    @NonNull
    public final TextView extraDays;

    @NonNull
    public final LinearLayout layoutTravelDetailsLeft;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final TextView numberSeatsSeparator;

    @NonNull
    public final TextView operatingCarrier;

    @NonNull
    public final TextView seatsLeft;

    @NonNull
    public final LinearLayout segmentSeparator;

    @NonNull
    public final TextView stops;

    @NonNull
    public final FlightSummaryWidget summaryDetails;

    @NonNull
    public final CheckBox switchSummaryArrow;

    @NonNull
    public final TextView typeFlightInfo;

    /**
     * Private so that instances come only from bind, which has already found every argument; the
     * constructor stores the references without checking them again.
     */
    private LayoutResultSegmentBinding(@NonNull View rootView, @NonNull TextView arrivalHour,
            @NonNull TextView baggageIncluded, @NonNull AppCompatCheckBox checkbox,
            @NonNull View citiesSeparator, @NonNull TextView departureAndArrival,
            @NonNull TextView departureHour, @NonNull TextView estimatedTime,
            @NonNull TextView extraDays, @NonNull LinearLayout layoutTravelDetailsLeft,
            @NonNull LinearLayout mainContainer, @NonNull TextView numberSeatsSeparator,
            @NonNull TextView operatingCarrier, @NonNull TextView seatsLeft,
            @NonNull LinearLayout segmentSeparator, @NonNull TextView stops,
            @NonNull FlightSummaryWidget summaryDetails, @NonNull CheckBox switchSummaryArrow,
            @NonNull TextView typeFlightInfo) {
        this.rootView = rootView;
        this.arrivalHour = arrivalHour;
        this.baggageIncluded = baggageIncluded;
        this.checkbox = checkbox;
        this.citiesSeparator = citiesSeparator;
        this.departureAndArrival = departureAndArrival;
        this.departureHour = departureHour;
        this.estimatedTime = estimatedTime;
        this.extraDays = extraDays;
        this.layoutTravelDetailsLeft = layoutTravelDetailsLeft;
        this.mainContainer = mainContainer;
        this.numberSeatsSeparator = numberSeatsSeparator;
        this.operatingCarrier = operatingCarrier;
        this.seatsLeft = seatsLeft;
        this.segmentSeparator = segmentSeparator;
        this.stops = stops;
        this.summaryDetails = summaryDetails;
        this.switchSummaryArrow = switchSummaryArrow;
        this.typeFlightInfo = typeFlightInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating because with a null root the inflater would return an
        // unattached view and bind(parent) would then have no tree to search.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root the two-argument inflate adds the new views as children of parent
        // and returns parent itself, so the return value is not needed.
        inflater.inflate(R.layout.layout_result_segment, parent);
        // Lookups walk parent's children in order, so a view with the same id that was already
        // inside parent is found before the newly added one.
        return bind(parent);
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and their descendants but
     * never rootView itself, and returns null when rootView is not a ViewGroup, which makes the
     * first lookup fail.
     */
    @NonNull
    public static LayoutResultSegmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is overwritten before each lookup, it still names the view that was absent
        // when the block is left; for example, if arrival_hour is found but baggageIncluded is
        // not, id equals R.id.baggageIncluded at the throw below.
        missingId: {
            id = R.id.arrival_hour;
            // The found view is assigned to a TextView, so a view of another class under this id
            // fails with a ClassCastException here instead of the missing-view error.
            TextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
            if (arrivalHour == null) {
                break missingId;
            }

            id = R.id.baggageIncluded;
            TextView baggageIncluded = ViewBindings.findChildViewById(rootView, id);
            if (baggageIncluded == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // This id must hold an AppCompatCheckBox or a subclass; a plain CheckBox here would
            // fail the cast, whereas switchSummaryArrow further down accepts any CheckBox.
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.cities_separator;
            View citiesSeparator = ViewBindings.findChildViewById(rootView, id);
            if (citiesSeparator == null) {
                break missingId;
            }

            id = R.id.departure_and_arrival;
            TextView departureAndArrival = ViewBindings.findChildViewById(rootView, id);
            if (departureAndArrival == null) {
                break missingId;
            }

            id = R.id.departure_hour;
            TextView departureHour = ViewBindings.findChildViewById(rootView, id);
            if (departureHour == null) {
                break missingId;
            }

            id = R.id.estimated_time;
            TextView estimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (estimatedTime == null) {
                break missingId;
            }

            id = R.id.extra_days;
            TextView extraDays = ViewBindings.findChildViewById(rootView, id);
            if (extraDays == null) {
                break missingId;
            }

            id = R.id.layout_travel_details_left;
            LinearLayout layoutTravelDetailsLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutTravelDetailsLeft == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.number_seats_separator;
            TextView numberSeatsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (numberSeatsSeparator == null) {
                break missingId;
            }

            id = R.id.operating_carrier;
            TextView operatingCarrier = ViewBindings.findChildViewById(rootView, id);
            if (operatingCarrier == null) {
                break missingId;
            }

            id = R.id.seats_left;
            TextView seatsLeft = ViewBindings.findChildViewById(rootView, id);
            if (seatsLeft == null) {
                break missingId;
            }

            id = R.id.segment_separator;
            LinearLayout segmentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (segmentSeparator == null) {
                break missingId;
            }

            id = R.id.stops;
            TextView stops = ViewBindings.findChildViewById(rootView, id);
            if (stops == null) {
                break missingId;
            }

            id = R.id.summaryDetails;
            // The layout must declare a FlightSummaryWidget under this id; any other view class
            // fails the assignment.
            FlightSummaryWidget summaryDetails = ViewBindings.findChildViewById(rootView, id);
            if (summaryDetails == null) {
                break missingId;
            }

            id = R.id.switchSummaryArrow;
            CheckBox switchSummaryArrow = ViewBindings.findChildViewById(rootView, id);
            if (switchSummaryArrow == null) {
                break missingId;
            }

            id = R.id.type_flight_info;
            TextView typeFlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (typeFlightInfo == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, which is what lets every
            // public field be marked @NonNull.
            return new LayoutResultSegmentBinding(rootView, arrivalHour, baggageIncluded, checkbox,
                    citiesSeparator, departureAndArrival, departureHour, estimatedTime, extraDays,
                    layoutTravelDetailsLeft, mainContainer, numberSeatsSeparator, operatingCarrier,
                    seatsLeft, segmentSeparator, stops, summaryDetails, switchSummaryArrow,
                    typeFlightInfo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message names the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Renaming or removing any of the ids above in the layout therefore surfaces here as a
        // NullPointerException at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

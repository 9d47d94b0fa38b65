/*
 * Wraps the flight-endpoint summary layout, whose root is a RelativeLayout holding departure and
 * arrival texts, a TripLineWidget for each of them, and a flight text. inflate builds the view
 * detached, adds it to a parent only when asked, and then hands it to bind. bind must find all
 * five children or it throws; only after that does it cast the root and call the private
 * constructor.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.mytripdetails.view.TripLineWidget;

public final class LayoutResultSummaryFlightEndpointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView arrivalData;

    @NonNull
    public final TripLineWidget arrivalTripline;

    @NonNull
    public final TextView departureData;

    @NonNull
    public final TripLineWidget departureTripline;

    @NonNull
    public final TextView flightData;

    private LayoutResultSummaryFlightEndpointBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView arrivalData, @NonNull TripLineWidget arrivalTripline,
            @NonNull TextView departureData, @NonNull TripLineWidget departureTripline,
            @NonNull TextView flightData) {
        this.rootView = rootView;
        this.arrivalData = arrivalData;
        this.arrivalTripline = arrivalTripline;
        this.departureData = departureData;
        this.departureTripline = departureTripline;
        this.flightData = flightData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResultSummaryFlightEndpointBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResultSummaryFlightEndpointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach false so the root gets layout params suited to parent
        // without being added yet, and the inflater returns the layout's own root rather than
        // parent.
        View root = inflater.inflate(R.layout.layout_result_summary_flight_endpoint, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResultSummaryFlightEndpointBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrivalData;
            TextView arrivalData = ViewBindings.findChildViewById(rootView, id);
            if (arrivalData == null) {
                break missingId;
            }

            id = R.id.arrivalTripline;
            TripLineWidget arrivalTripline = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTripline == null) {
                break missingId;
            }

            id = R.id.departureData;
            TextView departureData = ViewBindings.findChildViewById(rootView, id);
            if (departureData == null) {
                break missingId;
            }

            id = R.id.departureTripline;
            TripLineWidget departureTripline = ViewBindings.findChildViewById(rootView, id);
            if (departureTripline == null) {
                break missingId;
            }

            id = R.id.flightData;
            TextView flightData = ViewBindings.findChildViewById(rootView, id);
            if (flightData == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root that is not a
            // RelativeLayout fails with a ClassCastException rather than with the missing-view
            // error.
            return new LayoutResultSummaryFlightEndpointBinding((RelativeLayout) rootView,
                    arrivalData, arrivalTripline, departureData, departureTripline, flightData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

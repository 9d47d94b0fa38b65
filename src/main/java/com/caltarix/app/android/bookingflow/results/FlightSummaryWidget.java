/*
 * Renders a trip summary as a vertical stack of rows, one inflated per section. Flight sections
 * show departure, flight and arrival text between two trip-line markers, and stopover sections
 * show a message and a duration. Each call to setSummary rebuilds the whole stack from the given
 * list, in list order.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.mytripdetails.model.TypeOfSegment;
import com.caltarix.mytripdetails.view.TripLineWidget;
import com.caltarix.presentation.bookingflow.results.model.FlightSectionUiModel;
import com.caltarix.presentation.bookingflow.results.model.StopoverSection;
import com.caltarix.presentation.bookingflow.results.model.SummarySectionUiModel;
import com.travellink.R;

import java.util.List;

public class FlightSummaryWidget extends LinearLayout {

	public FlightSummaryWidget(Context context) {
		super(context);
		init();
	}

	public FlightSummaryWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FlightSummaryWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * All three constructors end here, so the widget stacks vertically however it is created.
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
	}

	public void setSummary(List<SummarySectionUiModel> segments) {
		// Clears the previous rows so repeated calls replace rather than append; an empty list
		// leaves the widget empty. Sections of any other type get no row.
		removeAllViews();
		for (SummarySectionUiModel section : segments) {
			if (section instanceof FlightSectionUiModel) {
				inflateFlightSection((FlightSectionUiModel) section);
			} else if (section instanceof StopoverSection) {
				inflateStopoverSection((StopoverSection) section);
			}
		}
	}

	private void inflateFlightSection(FlightSectionUiModel section) {
		// Inflated with attachToRoot false so the row's layout params are resolved against this
		// layout, while the row is added explicitly at the end.
		View flightEndpoint = LayoutInflater.from(getContext()).inflate(R.layout.layout_result_summary_flight_endpoint, this, false);
		((TripLineWidget) flightEndpoint.findViewById(R.id.departureTripline)).setTypeOfSegment(TypeOfSegment.DEPARTURE);
		((TripLineWidget) flightEndpoint.findViewById(R.id.arrivalTripline)).setTypeOfSegment(TypeOfSegment.ARRIVE);

		((TextView) flightEndpoint.findViewById(R.id.departureData)).setText(Html.fromHtml(section.getDepartureData()));
		((TextView) flightEndpoint.findViewById(R.id.flightData)).setText(section.getFlightData());
		((TextView) flightEndpoint.findViewById(R.id.arrivalData)).setText(Html.fromHtml(section.getArrivalData()));

		addView(flightEndpoint);
	}

	private void inflateStopoverSection(StopoverSection section) {
		View stopoverEndpoint = LayoutInflater.from(getContext()).inflate(R.layout.layout_result_summary_stopover, this, false);

		((TextView) stopoverEndpoint.findViewById(io.smooch.ui.R.id.message)).setText(section.getMessage());
		((TextView) stopoverEndpoint.findViewById(R.id.duration)).setText(section.getDuration());

		addView(stopoverEndpoint);
	}
}

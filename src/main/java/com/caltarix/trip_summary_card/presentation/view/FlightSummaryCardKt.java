/*
 * Holds a private string constant for the flight summary card view.
 */
package com.caltarix.trip_summary_card.presentation.view;

final class FlightSummaryCardConstants {
	private static final String NO_DAYS_DIFFERENCE = "0";
}

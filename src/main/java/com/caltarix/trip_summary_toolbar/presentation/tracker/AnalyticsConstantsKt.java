/*
 * Defines the category, action and label strings for one analytics event. The event is tied to
 * changing a flight search from the results screen.
 */
package com.caltarix.trip_summary_toolbar.presentation.tracker;

public final class AnalyticsConstantsKt {
	public static final String CATEGORY_RESULTS = "flights_results";
	public static final String ACTION_SEARCHER_FLIGHTS = "searcher_flights";
	public static final String LABEL_CHANGE_SEARCH = "click_change_search";
}

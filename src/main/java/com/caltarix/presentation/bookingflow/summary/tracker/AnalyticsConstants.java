/*
 * Analytics screen names, categories, actions and labels for the flight summary and trip details
 * screens, kept as plain public constants.
 */
package com.caltarix.presentation.bookingflow.summary.tracker;

public class AnalyticsConstants {

	/**
	 * Screen values are paths ending in a slash.
	 */
	public static final String SCREEN_TRIP_DETAILS = "/BF/A_app/flights/shopping-cart/";
	public static final String ACTION_VIN = "vin";
	public static final String FLIGHT_PRODUCT_NAME = "FLIGHT";
	public static final String SCREEN_FLIGHT_SUMMARY = "/BF/A_app/flights/summary/";
	public static final String CATEGORY_FLIGHTS_SUMMARY = "flights_summary";
	public static final String LABEL_CONTINUE_CLICKS_BOTTOM = "continue_clicks_bottom";
	public static final String LABEL_GO_BACK = "go_back";
	/**
	 * The value ends in an underscore with nothing after it, so it forms a category only once a
	 * suffix is appended.
	 */
	public static final String CATEGORY_PARTIAL_FLIGHTS_TRIP_DETAILS = "flights_trip_details_";
	public static final String LABEL_VIN_WIDGET_SHOWN = "vin_widget_shown";
	public static final String LABEL_VIN_WIDGET_CLICK = "vin_widget_click";
	public static final String LABEL_VIN_WIDGET_CLOSE = "vin_widget_close";
	public static final String LABEL_PAYMENT_INFO_OPEN = "open_payment_information";
	public static final String ACTION_VIN_WIDGET = "vin_widget";
	public static final String CATEGORY_MY_TRIPS_INFO = "my_trips_trip_information";
	public static final String SCREEN_MY_TRIPS_DETAILS_BOOKING_DETAILS = "/A_app/mytrips/details/booking_details/";
	/**
	 * Trip-type category names; the multi-destination case maps to Combo.
	 */
	public static final String ONE_WAY_CATEGORY = "One Way";
	public static final String ROUND_CATEGORY = "Round Trip";
	public static final String MULTIDEST_CATEGORY = "Combo";

}

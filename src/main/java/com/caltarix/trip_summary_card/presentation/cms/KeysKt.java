/*
 * Collects the string keys used to look up localized text for the trip summary card's payment
 * section, as public static constants that other code reads directly.
 */
package com.caltarix.trip_summary_card.presentation.cms;

/**
 * Each value is a lookup key, not display text, so renaming a constant leaves lookups unchanged
 * while editing a value changes which entry is fetched.
 */
public final class KeysKt {
	public static final String TRIPDETAILSPAYMENT_TITLE = "tripdetailspayment_title";
	public static final String TRIPDETAILSPAYMENT_SUBTITLE = "tripdetailspayment_subtitle";
	public static final String TRIPDETAILSPAYMENT_DEPARTURE_FROM = "tripdetailspayment_departure";
	public static final String TRIPDETAILSPAYMENT_DEPARTURE_RETURN = "tripdetailspayment_return";
	public static final String TRIPDETAILSPAYMENT_STOP = "tripdetailspayment_stop";
	public static final String TRIPDETAILSPAYMENT_STOPS = "tripdetailspayment_stops";
	public static final String TRIPDETAILSPAYMENT_DIRECT = "tripdetailspayment_direct";
	public static final String TRIPDETAILSPAYMENT_MULTIPLE_AIRLINES = "tripdetailspayment_mutiple_airlines";
	public static final String TRIPDETAILSPAYMENT_SEE_DETAILS = "tripdetailspayment_see_trips_details";
	public static final String TRIPDETAILSPAYMENT_TRIP_DETAILS = "tripdetailspayment_see_trips_details";
}

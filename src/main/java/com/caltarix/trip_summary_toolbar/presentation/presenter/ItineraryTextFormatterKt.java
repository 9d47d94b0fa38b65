/*
 * Holds the separators used when building itinerary text: a two-way arrow, a one-way arrow and a
 * bullet placed between segments. Each separator is padded with a space on both sides.
 */
package com.caltarix.trip_summary_toolbar.presentation.presenter;

public final class ItineraryTextFormatterKt {
	private static final int MAX_COUNTRY_NAMES_LENGTH = 30;
	public static final String ARROW_ROUND_TRIP = " ↔ ";
	public static final String ARROW_SIMPLE_TRIP = " → ";
	public static final String SEGMENTS_SEPARATOR = " • ";
}

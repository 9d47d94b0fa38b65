/*
 * Holds the category, action and label strings sent with tracking events for the flight summary
 * card on the payment page.
 */
package com.caltarix.trip_summary_card.presentation.tracker;

public final class AnalyticsConstantsKt {
	public static final String CATEGORY_FLIGHTS_PAYMENT = "flights_pay_page";
	public static final String ACTION_FLIGHT_SUMMARY = "flight_summary";
	public static final String LABEL_FLIGHT_SUMMARY_CARD_ONLOAD = "flight_summary_card_onload";
	public static final String LABEL_FLIGHT_SUMMARY_CARD_CLICK = "flight_summary_card_click";
}

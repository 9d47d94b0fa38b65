/*
 * Declares the text source that the trip summary card reads its labels from, with one getter per
 * label.
 */
package com.caltarix.trip_summary_card.presentation.cms;

import org.jetbrains.annotations.NotNull;

public interface TripSummaryCmsProvider {
	@NotNull
	CharSequence getTripDetailsButtonSeeDetails();
	@NotNull
	CharSequence getTripDetailsPaymentTitle();
	@NotNull
	CharSequence getTripDetailsPaymentSubtitle();
	@NotNull
	CharSequence getTripDetailsPaymentDepartureFrom();
	@NotNull
	CharSequence getTripDetailsPaymentDepartureReturn();
	@NotNull
	CharSequence getTripDetailsPaymentStop();
	@NotNull
	CharSequence getTripDetailsPaymentStops();
	@NotNull
	CharSequence getTripDetailsPaymentDirect();
	@NotNull
	CharSequence getTripDetailsPaymentMultipleAirlines();
	@NotNull
	CharSequence getTripDetailsPaymentSeeDetails();
	/**
	 * The last three getters give labels for traveller types rather than payment-section text.
	 */
	@NotNull
	CharSequence getTripDetailsTravellerAdultType();
	@NotNull
	CharSequence getTripDetailsTravellerInfantType();
	@NotNull
	CharSequence getTripDetailsTravellerChildrenType();
}

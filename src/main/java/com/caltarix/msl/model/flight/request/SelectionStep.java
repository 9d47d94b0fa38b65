/*
 * Ordered steps, from metasearch selection to payment; TestConfigurationSearchRequest uses one as
 * its repricingStep.
 */
package com.caltarix.msl.model.flight.request;

public enum SelectionStep {

	METASEARCH_SELECTION,
	SELECTION,
	PASSENGERS,
	PAYMENT
}

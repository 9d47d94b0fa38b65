/*
 * Shared constants: a location permission request code and a location permission message key.
 */
package com.caltarix.prime.hometab.presentation;

public final class PrimeTabPrimeDealsPresenterKt {
	@SuppressWarnings("MagicNumber")
	public static final int LOCATION_REQUEST_CODE = 10000;
	public static final String PERMISSION_LOCATION_AIRPORT_MESSAGE = "permission_location_airport_message";
}

/*
 * Holds private string constants: a base endpoint address, four API host names, and three endpoint
 * path segments named after adding a passenger, resuming and booking.
 */
package com.caltarix.riskified.data;

public final class RiskifiedControllerKt {

	private static final String BASE_URL = "https://msl.travel-service.example/mobile-api/msl/";
	private static final String EDREAMS_API = "brand_a_api.example";
	private static final String OPODO_API = "brand_b_api.example";
	private static final String TRAVELLINK_API = "brand_c_api.example";
	private static final String GOVOYAGE_API = "brand_d_api.example";
	private static final String ADD_PASSENGER_URL = "addPassenger";
	private static final String RESUME_BOOKING_URL = "resume";
	private static final String CONFIRM_BOOKING_URL = "book";
}

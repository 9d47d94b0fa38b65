/*
 * CMS keys for the prime deals screen: titles, description, loading message and passenger
 * selector.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeDeals {

	public static final PrimeDeals INSTANCE = new PrimeDeals();

	public static final String PRIME_DEALS_DESCRIPTION = "prime_deals_description";
	public static final String PRIME_DEALS_HEADER_TITLE = "prime_deals_header_title";
	public static final String PRIME_DEALS_LOADING_MESSAGE = "prime_deals_loading_message";
	/**
	 * The name says spinner, but the key says passenger_number.
	 */
	public static final String PRIME_DEALS_PASSENGER_SPINNER = "prime_deals_passenger_number";
	public static final String PRIME_DEALS_TITLE = "prime_deals_title";
	/**
	 * Despite NON_PRIME in the name, the key is prime_deals_prime_title.
	 */
	public static final String PRIME_DEALS_HEADER_NON_PRIME_TITLE = "prime_deals_prime_title";

	private PrimeDeals() {
	}
}

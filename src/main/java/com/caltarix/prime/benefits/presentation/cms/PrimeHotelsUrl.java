/*
 * Holds two string keys named for a hotels URL and its parameter; the values are keys, not URLs.
 */
package com.caltarix.prime.benefits.presentation.cms;

public final class PrimeHotelsUrl {

  public static final String PRIME_HOTEL_BOOKINGS_URL = "prime_hotel_bookings_url";
  public static final String PRIME_HOTEL_URL_PARAM = "prime_hotels_url_param";

  public static final PrimeHotelsUrl INSTANCE = new PrimeHotelsUrl();

  private PrimeHotelsUrl() { }
}

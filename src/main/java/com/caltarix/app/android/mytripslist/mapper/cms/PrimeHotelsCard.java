/*
 * Holds the localizable text keys for the Prime hotels card; the private constructor leaves
 * INSTANCE as the only object of the class.
 */
package com.caltarix.app.android.mytripslist.mapper.cms;

public final class PrimeHotelsCard {

  public static final String PRIME_MYTRIPS_HOTEL_BOOKING_TITLE = "prime_mytrips_hotel_booking_title";
  public static final String PRIME_MYTRIPS_HOTEL_BOOKING_CTA = "prime_mytrips_hotel_booking_cta";
  /**
   * Single shared instance, since the private constructor blocks any other.
   */
  public static final PrimeHotelsCard INSTANCE = new PrimeHotelsCard();

  private PrimeHotelsCard() {
  }
}

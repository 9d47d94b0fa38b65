/*
 * Holds two string keys, one named for Prime-hotels eligibility and one for Play Services
 * availability.
 */
package com.caltarix.domain.di.common;

public final class CommonDomainComponentKt {

  public static final String ELIGIBLE_FOR_PRIME_HOTELS = "isEligibleForPrimeHotels";
  public static final String PLAY_SERVICES_AVAILABLE = "isPlayServicesAvailable";
}

/*
 * Declares boolean queries for prime market state, prime hotel awareness and bookings, and car
 * enablement per market.
 */
package com.caltarix.domain.data.prime;

public interface PrimeFeaturesProviderInterface {

    boolean isNotPrimeUserInPrimeMarket();

    boolean isPrimeMarketActive();

    boolean isPrimeHotelsAwarenessActive();

    boolean isPrimeHotelsBookingsActive();

    boolean areCarsEnabledForThisMarket();
}

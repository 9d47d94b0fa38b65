/*
 * Two private string keys, one for prime deals and one for its banner.
 */
package com.caltarix.prime.primedeals.data.datasources;

public final class PrimeDealsDataSourceImplKt {
  private static final String PRIME_DEALS = "primeDeals";
  private static final String PRIME_DEALS_BANNER = "primeDealsBanner";
}

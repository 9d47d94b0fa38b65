/*
 * Private tracking constants: a two-decimal price pattern, prime or non-prime status codes, and
 * one-way or round-trip codes.
 */
package com.caltarix.prime.primedeals.presentation.tracking;

public final class PrimeDealsTrackerImplKt {
  /**
   * Rounds to two decimals, so 12.5 becomes 12.50 when the locale uses a dot separator.
   */
  private static final String PRICE_FORMAT_TEMPLATE = "%.2f";
  private static final String PRIME = "prime";
  private static final String NON_PRIME = "nonprime";
  private static final String ONE_WAY = "OW";
  private static final String ROUND_TRIP = "RT";
}

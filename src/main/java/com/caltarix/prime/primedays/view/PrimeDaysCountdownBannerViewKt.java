/*
 * Private constants for the countdown: its tick interval and display pattern.
 */
package com.caltarix.prime.primedays.view;

public final class PrimeDaysCountdownBannerViewKt {

  private static final long COUNTDOWN_INTERVAL = 1000;
  /**
   * Pads each of three integers to two digits, so 5, 3 and 9 become 05:03:09.
   */
  private static final String COUNTDOWN_FORMATTER = "%02d:%02d:%02d";
}

/*
 * CMS text keys for the full-fare and prime-fare toggle labels, kept in a holder with one shared
 * instance.
 */
package com.caltarix.prime.freetrial.presentation.cms;

public final class FreeTrialTabLayout {

  public static final String PRIME_RESULTS_TOGGLE_FULL_FARE = "prime_results_toggle_full_fare";
  public static final String PRIME_RESULTS_TOGGLE_PRIME_FARE = "prime_results_toggle_prime_fare";
  public static final FreeTrialTabLayout INSTANCE = new FreeTrialTabLayout();

  private FreeTrialTabLayout() { }
}

/*
 * Groups fixed string constants used as categories, actions, labels and a screen path; the private
 * constructor leaves INSTANCE as the only object of the class.
 */
package com.caltarix.prime.ancillary.presentation.tracking;

public final class Labels {

  public static final String LABEL_OPEN_FLIGHT_SUMMARY = "open_flight_summary";
  public static final String ACTION_FLIGHT_SUMMARY = "flight_summary";
  public static final String PRIME_RENEWAL_ACTION = "prime_renewal";
  /**
   * Holds the same value as AnalyticsConstants.CATEGORY_PRIME_PAX_PAGE, so the two stay
   * interchangeable only while both strings are kept equal.
   */
  public static final String FLIGHTS_PAX_PAGE_CATEGORY = "flights_pax_page";
  public static final String FLIGHTS_PAY_PAGE_CATEGORY = "flights_pay_page";
  public static final String PRIME_RENEWAL_CATEGORY = "flights_prime_fares";
  public static final String PRIME_RENEWAL_NAVIGATOR_ACTION = "prime_renewal_navigator";
  public static final String PRIME_RENEWAL_BACK_PREVIOUS_PAGE_LABEL =
      "back_previous_page_page:renewal";
  /**
   * The letter A in "A_pag" here and in both continue labels, and in "/A_app/" of
   * PRIME_RENEWAL_SCREEN, is the same letter held by
   * PrimeAncillaryReactivationTrackerKt.REPLACE_CHAR.
   */
  public static final String PRIME_RENEWAL_CLICK_LABEL =
      "prime-renewal_click:A_pag:renewal";
  public static final String PRIME_RENEWAL_CONTINUE_LABEL =
      "prime-renewal_continue:A_pag:renewal";
  public static final String PRIME_RENEWAL_CONTINUE_LABEL_PAYMENT =
      "prime-renewal_continue:A_pag:pay";
  public static final String PRIME_RENEWAL_ON_LOAD_PAG = "prime-renewal_onload_pag:pax";
  public static final String PRIME_RENEWAL_SCREEN = "/A_app/BF/flights/prime-autorenewal-off/";
  public static final String FLIGHTS_AUTORENEWAL_OFF_CATEGORY = "flights_autorenewal_off";

  public static final Labels INSTANCE = new Labels();

  private Labels() {}
}

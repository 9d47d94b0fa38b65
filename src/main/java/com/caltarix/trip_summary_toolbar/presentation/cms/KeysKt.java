/*
 * Holds string key constants: one for common trip details and the rest for screen titles such as
 * results, passengers, seats, insurances, settings, payment and summary. Each is a compile-time
 * literal, so Java copies its value into every class that uses it. A changed value takes effect
 * there only when those classes are recompiled.
 */
package com.caltarix.trip_summary_toolbar.presentation.cms;

public final class KeysKt {

  public static final String COMMON_TRIP_DETAILS = "common_tripdetails";

  public static final String RESULTS_TITLE = "resultsviewcontroller_title_results";

  public static final String PRIME_ANCILLARY_TITLE = "prime_ancillary_header_title";

  public static final String SUPPORT_PACK_TITLE = "supportpackscreen_title";

  public static final String PASSENGER_TITLE = "travellersviewcontroller_title";

  public static final String SEATS_TITLE = "passengerdetailmodule_seat_title";

  public static final String INSURANCES_TITLE = "insurancesviewcontroller_title";

  public static final String SETTING_TITLE = "settingsviewcontroller_title";

  public static final String PAYMENT_TITLE = "paymentviewcontroller_title";

  public static final String SUMMARY_TITLE = "summaryviewcontroller_title";
}

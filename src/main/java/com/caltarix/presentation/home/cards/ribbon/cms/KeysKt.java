/*
 * Holds two key strings for the ribbon card: a free-rebooking results title and a flexible-flights
 * CTA.
 */
package com.caltarix.presentation.home.cards.ribbon.cms;

public final class KeysKt {

    public static final String FREEREBOOKING_RESULTS_TITLE = "freerebooking_results_title";

    public static final String HOMEVIEWCONTROLLER_FLEXIBLE_FLIGHTS_RIBBON_CTA = "homeviewcontroller_flexible_flights_ribbon_cta";
}

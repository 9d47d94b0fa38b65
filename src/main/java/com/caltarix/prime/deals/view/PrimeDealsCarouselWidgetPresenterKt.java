/*
 * Private constant SEARCH_DAYS_RANGE, value 2, reachable only within this class.
 */
package com.caltarix.prime.deals.view;

public final class PrimeDealsCarouselWidgetPresenterKt {
    private static final int SEARCH_DAYS_RANGE = 2;
}

/*
 * Declares MIN_DEALS_TO_CHIP, a public integer threshold set to ten.
 */
package com.caltarix.prime.deals.view;

public final class PrimeDealsCarouselWidgetKt {
    public static final int MIN_DEALS_TO_CHIP = 10;
}

/*
 * Event labels for clicks on the car and hotel cross-sell cards.
 */
package com.caltarix.mytripdetails.view.xsell;

public final class TrackingConstantsKt {
    public static final String CLICKED_CROSS_SELL_CARS = "Clicked Cross Sell Cars";
    public static final String CLICKED_CROSS_SELL_HOTELS = "Clicked Cross Sell Hotels";
}

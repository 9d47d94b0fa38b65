/*
 * Declares six yes-or-no switches that callers query to turn individual seat-map behaviours on or
 * off.
 */
package com.caltarix.seats.ab;

public interface SeatsAbTestController {
    boolean shouldScrollToCheapestSeat();

    boolean shouldShowNewIcons();

    boolean shouldShowSeatSelectionBySection();

    boolean shouldShowSeatTypeLegend();

    boolean shouldShowCustomLoading();

    boolean shouldShowSeatWidgetsForMoreThan2pax();
}

/*
 * Declares four yes-or-no checks that decide how the seat widget behaves and scrolls.
 */
package com.caltarix.data.ab;

public interface SeatWidgetABTestController {

  boolean shouldShowSeatSelectionBySection();

  boolean shouldShowSeatTypeLegend();

  boolean shouldShowSeatWidgetForMoreThan2Pax();

  boolean shouldScrollToCheapestSeat();
}

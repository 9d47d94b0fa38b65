/*
 * Fixed answers for the seat widget test switches. Only showing the widget for more than two
 * passengers is on; scrolling to the cheapest seat, the seat type legend and selection by section
 * are all off.
 */
package com.caltarix.dataodigeo.addseats.abcontroller;

import com.caltarix.data.ab.SeatWidgetABTestController;

public final class SeatWidgetPostBookingABTestControllerImpl implements SeatWidgetABTestController {

    @Override
    public boolean shouldScrollToCheapestSeat() {
        return false;
    }

    @Override
    public boolean shouldShowSeatWidgetForMoreThan2Pax() {
        return true;
    }

    @Override
    public boolean shouldShowSeatTypeLegend() {
        return false;
    }

    @Override
    public boolean shouldShowSeatSelectionBySection() {
        return false;
    }
}

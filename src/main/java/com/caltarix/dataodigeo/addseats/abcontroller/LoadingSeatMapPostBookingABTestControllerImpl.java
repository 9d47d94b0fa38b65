/*
 * A fixed implementation of the seat map loading test switch that always turns custom loading off.
 */
package com.caltarix.dataodigeo.addseats.abcontroller;

import com.caltarix.data.ab.LoadingSeatMapABTestController;

public final class LoadingSeatMapPostBookingABTestControllerImpl implements LoadingSeatMapABTestController {
    @Override
    public boolean shouldShowCustomLoading() {
        return false;
    }
}

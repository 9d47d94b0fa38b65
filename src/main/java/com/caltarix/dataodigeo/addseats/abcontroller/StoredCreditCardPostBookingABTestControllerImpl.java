/*
 * A fixed implementation of the stored credit card switch that always reports that stored cards
 * should not be shown.
 */
package com.caltarix.dataodigeo.addseats.abcontroller;

import com.caltarix.data.ab.StoredCreditCardABTestController;

public final class StoredCreditCardPostBookingABTestControllerImpl implements StoredCreditCardABTestController {
    @Override
    public boolean shoulShowStoredCreditCard() {
        return false;
    }
}

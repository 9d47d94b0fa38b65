/*
 * Contract that returns baggage options for a booking as a Result wrapping ancillary purchase
 * info.
 */
package com.caltarix.ancillaries.data;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo;
import com.caltarix.domain.entities.mytrips.Booking;

public interface BaggageOptionsRepository {
    Result<AncillariesPurchaseInfo> getBaggageOptions(Booking booking);
}

/*
 * Contract that fetches ancillary purchase info for a booking as a Result. Cached data can be
 * cleared for one booking or for all bookings at once.
 */
package com.caltarix.ancillaries.data;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo;
import com.caltarix.domain.entities.mytrips.Booking;

public interface AncillariesRepository {
    Result<AncillariesPurchaseInfo> getAncillaries(final Booking booking);

    void clearAncillaryCache(final Booking booking);

    void clearAllAncillaryCache();
}

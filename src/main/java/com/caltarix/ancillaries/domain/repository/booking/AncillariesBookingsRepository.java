/*
 * Declares a single lookup that returns a Booking for a String booking identifier.
 */
package com.caltarix.ancillaries.domain.repository.booking;

import com.caltarix.domain.entities.mytrips.Booking;

public interface AncillariesBookingsRepository {
  Booking getBooking(String bookingId);
}

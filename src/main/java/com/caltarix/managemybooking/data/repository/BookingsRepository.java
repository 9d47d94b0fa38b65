/*
 * Reads a stored Booking by id, wrapped in a Result.
 */
package com.caltarix.managemybooking.data.repository;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.Booking;

public interface BookingsRepository {
  public Result<Booking> getStoredBooking(String bookingId);
}

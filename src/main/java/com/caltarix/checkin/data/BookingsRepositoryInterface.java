/*
 * Contract for reading stored bookings: list every stored booking id, then load one booking by its
 * id.
 */
package com.caltarix.checkin.data;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.Booking;

import java.util.List;

public interface BookingsRepositoryInterface {
  Result<List<String>> getAllStoredBookingIdsV4();

  Result<Booking> getBookingStoredV4(String bookingId);
}

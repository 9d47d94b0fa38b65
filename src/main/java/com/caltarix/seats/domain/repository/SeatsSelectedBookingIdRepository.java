/*
 * Contract for reading and replacing a stored booking identifier string.
 */
package com.caltarix.seats.domain.repository;

public interface SeatsSelectedBookingIdRepository {
  String obtain();
  void update(String bookingId);
}

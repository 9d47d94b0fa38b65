/*
 * Declares how flight bookings are read, stored and cleared. Single bookings are fetched by id,
 * with or without email and details, and lists come from all stored, imported or one user's
 * bookings. Saving takes either a booking detail or a booking entity.
 */
package com.caltarix.bookings;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.FlightBooking;
import com.caltarix.domain.booking.entities.BookingDetail;

import java.util.List;

public interface BookingsRepository {

  Result<FlightBooking> getStoredBooking(String bookingId);

  List<FlightBooking> getAllStoredBookings();

  /**
   * Unlike the one-argument overload, this wraps the booking in a Result instead of returning it
   * directly.
   */
  Result<FlightBooking> getBooking(String bookingId, String email, boolean withDetails);

  void saveBooking(BookingDetail bookingDetail);

  FlightBooking getBooking(String bookingId);

  List<FlightBooking> getImportedFlightBookings(boolean preservePastBookings);

  void deleteImportedUserBookings(String userId);

  void clear();

  Result<List<FlightBooking>> getUserBookings(String userId, BookingRequestType bookingRequestType);

  void save(FlightBooking flightBooking);

  void clearCache();

  void saveWithAncillaryOptions(final FlightBooking flightBooking);
}

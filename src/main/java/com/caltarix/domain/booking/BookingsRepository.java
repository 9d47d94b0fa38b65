package com.caltarix.domain.booking;

import com.caltarix.bookings.BookingRequestType;
import com.caltarix.domain.booking.entities.BookingDetail;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.Booking;

import java.util.List;

/**
 * The user's and the imported bookings: fetched from the backend, kept on the device and cached in
 * memory.
 */
public interface BookingsRepository {

  Result<List<Booking>> getUserBookings(String email, BookingRequestType bookingRequestType);

  List<Booking> getAllStoredBookings();

  Result<Booking> getStoredBooking(String bookingId);

  Result<Booking> getBooking(String email, String bookingId, boolean fromUserBookingData);

  Booking getCachedBooking(String bookingId);

  List<Booking> getImportedFlightBookings(boolean fromUserBookingData);

  void save(Booking booking);

  void saveWithAncillaryOptions(Booking booking);

  void saveBooking(BookingDetail bookingDetail);

  void deleteImportedUserBookings(String email);

  void clear();

  void clearCache();
}

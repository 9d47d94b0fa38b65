/*
 * Storage contract for imported bookings, with lookup by numeric booking id, removal by an id
 * string, or clearing everything at once.
 */
package com.caltarix.dataodigeo.bookings.repository;

import com.caltarix.domain.booking.entities.BookingDetail;

import java.util.List;

public interface ImportBookingDataSource {

  List<BookingDetail> getBookings();

  void saveBooking(BookingDetail bookingDetail);

  void clear();

  BookingDetail getBooking(long bookingId);

  void deleteBookingByEmailId(String id);
}

/*
 * Storage contract for the user's bookings, with bulk or single saves, lookup by numeric booking
 * id, and clearing.
 */
package com.caltarix.dataodigeo.bookings.repository;

import com.caltarix.domain.booking.entities.BookingDetail;

import java.util.List;

public interface UserBookingDataSource {

  List<BookingDetail> getBookings();

  void saveBookings(List<? extends BookingDetail> bookings);

  void saveBooking(BookingDetail bookingDetail);

  void clear();

  BookingDetail getBooking(long bookingId);
}

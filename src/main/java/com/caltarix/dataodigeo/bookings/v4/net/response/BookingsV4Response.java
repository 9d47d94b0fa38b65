/*
 * Wraps a list of booking details as an MslResponse subtype. The constructor stores the list
 * reference it is given, and getBookings returns that same reference.
 */
package com.caltarix.dataodigeo.bookings.v4.net.response;

import com.caltarix.checkin.model.MslResponse;
import com.caltarix.domain.booking.entities.BookingDetail;

import java.util.List;

public class BookingsV4Response extends MslResponse {

  private final List<BookingDetail> bookings;

  public BookingsV4Response(List<BookingDetail> bookings) {
    this.bookings = bookings;
  }

  public List<BookingDetail> getBookings() {
    return bookings;
  }
}

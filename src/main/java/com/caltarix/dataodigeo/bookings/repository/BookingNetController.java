/*
 * Network-side contract for fetching bookings. Each method returns an Either holding either an
 * MslError or the parsed response.
 */
package com.caltarix.dataodigeo.bookings.repository;

import com.caltarix.dataodigeo.bookings.v4.net.response.BookingV4Response;
import com.caltarix.dataodigeo.bookings.v4.net.response.BookingsV4Response;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

public interface BookingNetController {
  /**
   * A single booking is looked up by its id together with the email.
   */
  Either<MslError, BookingV4Response> getBookingByEmailAndId(String bookingId, String email);

  Either<MslError, BookingsV4Response> getAllBookings();

  Either<MslError, BookingsV4Response> getRecentBookings();
}

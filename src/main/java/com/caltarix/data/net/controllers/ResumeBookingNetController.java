/*
 * Single-method contract that resumes a booking and yields either an MslError or the booking
 * response.
 */
package com.caltarix.data.net.controllers;

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeBooking;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

public interface ResumeBookingNetController {

  Either<MslError, BookingResponse> invoke(ResumeBooking resumeBooking);
}

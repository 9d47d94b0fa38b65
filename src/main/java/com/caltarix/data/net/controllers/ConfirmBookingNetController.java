/*
 * Single-method contract that sends a booking request and yields either an MslError or the booking
 * response.
 */
package com.caltarix.data.net.controllers;

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequest;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

public interface ConfirmBookingNetController {

  Either<MslError, BookingResponse> invoke(BookingRequest bookingRequest);
}

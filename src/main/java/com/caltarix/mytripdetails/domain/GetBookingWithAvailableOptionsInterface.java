/*
 * Declares one suspending call, in Kotlin continuation form, that takes a booking id and a visit
 * code and yields either an MslError or the booking with its available options.
 */
package com.caltarix.mytripdetails.domain;

import com.caltarix.domain.booking.FlightBookingWithAvailableOptionsResponse;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

import kotlin.coroutines.Continuation;

public interface GetBookingWithAvailableOptionsInterface {

  Object invoke(String bookingId, String visitCode,
      Continuation<? super Either<? extends MslError, FlightBookingWithAvailableOptionsResponse>> continuation);
}

/*
 * Looks up a stored booking by id and turns the repository's Result into an Either.
 */
package com.caltarix.bookings.interactor;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.EitherKt;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;

public class GetBookingDomainInteractor {

  private final BookingsRepository bookingsRepository;

  public GetBookingDomainInteractor(BookingsRepository bookingsRepository) {
    this.bookingsRepository = bookingsRepository;
  }

  public Either<MslError, Booking> call(String bookingId) {
    Result<Booking> booking = bookingsRepository.getStoredBooking(bookingId);
    // A failed Result becomes a Left holding its MslError, and otherwise the booking is wrapped as
    // a Right.
    return booking.isFailure() ? EitherKt.toLeft(booking.getError()) : EitherKt.toRight(booking.get());
  }
}

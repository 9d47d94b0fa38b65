/*
 * Contract that decides whether a booking has a boarding pass, yielding a DomainError or a
 * Boolean.
 */
package com.caltarix.checkin;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.mytrips.Booking;

public interface HasBoardingPassInteractorInterface {
  Either<DomainError, Boolean> invoke(Booking booking);
}

/*
 * Tells whether a booking has incidents, returning either an MslError or a Boolean.
 */
package com.caltarix.managemybooking.domain;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;

public interface HasIncidentsInteractorMMBInterface {
    Either<MslError, Boolean> invoke(Booking booking);
}

/*
 * Contract for working out a booking's most relevant incident statuses, returning either an
 * MslError or the statuses.
 */
package com.caltarix.mytrips;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;

public interface GetManageIncidentsInterface {
    Either<MslError, MostRelevantIncidentStatuses> invokeMostRelevantStatus(Booking booking);
}

/*
 * Contract that looks up a booking's incidents and returns either an MslError or the statuses; the
 * second method returns the most relevant statuses instead.
 */
package com.caltarix.presentation.home.mapper.pasttrip;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.mytrips.MostRelevantIncidentStatuses;

public interface GetIncidentsInterface {
    Either<MslError, IncidentStatuses> invoke(final Booking booking);
    Either<MslError, MostRelevantIncidentStatuses> invokeMostRelevantStatus(final Booking booking);
}

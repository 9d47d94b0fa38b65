/*
 * Declares a blocking call that yields a booking's incident statuses or an MslError, with a flag
 * for forcing a refresh.
 */
package com.caltarix.mytripdetails.domain.openticket;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;

public interface GetOpenTicketsStatusListInteractorInterface {

  Either<MslError, IncidentStatuses> invoke(Booking booking, boolean isForceRefresh);


}

package com.caltarix.searchbymap.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;

/**
 * Source of flight suggestions for the map search; failures come back as a value rather than an
 * exception.
 */
public interface SearchByMapFlightSuggestionsRepository {

	/**
	 * Returns either an {@link MslError} or a {@link FlightSuggestionsCollection}.
	 *
	 * @param request The flight suggestions request.
	 */
	Either<MslError, FlightSuggestionsCollection> get(FlightSuggestionsRequest request);
}

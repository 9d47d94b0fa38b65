/*
 * Defines a repository that answers a FlightSuggestionsRequest with an Either holding an MslError
 * or a FlightSuggestionsCollection, and inherits the members of Invalidable.
 */
package com.caltarix.weekenddeals.data;

import com.caltarix.domain.common.Invalidable;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection;
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest;

public interface FlightSuggestionsRepository extends Invalidable {
  Either<MslError, FlightSuggestionsCollection> get(
      FlightSuggestionsRequest request);
}

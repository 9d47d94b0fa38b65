/*
 * Lets the search-by-map feature obtain flight suggestions from the weekend-deals
 * FlightSuggestionsRepository, passing the request through and returning its Either result
 * unchanged.
 */
package com.caltarix.injector.adapter.searchbymap

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.searchbymap.data.SearchByMapFlightSuggestionsRepository
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository

/**
 * Unlike most adapters here, the delegate is a public val, so it is reachable from outside the
 * adapter.
 */
class SearchByMapFlightSuggestionsRepositoryAdapter(
    val repository: FlightSuggestionsRepository
) : SearchByMapFlightSuggestionsRepository {

    /**
     * Errors from the delegate pass through as the Left side; nothing is caught or mapped here.
     */
    override fun get(request: FlightSuggestionsRequest): Either<MslError, FlightSuggestionsCollection> {
        return repository.get(request)
    }
}

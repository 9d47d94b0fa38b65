/*
 * Returns flight suggestions for a request from a cache when it can and from a remote function
 * when it cannot. A fetched response list is mapped into a collection and stored in the cache
 * under the same request.
 */
package com.caltarix.dataodigeo.home.weekenddeals

import com.caltarix.data.net.TLRUCache
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse
import com.caltarix.msl.model.flightsuggestions.response.toFlightSuggestionCollection
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository

class FlightSuggestionsRepositoryImpl(
    private val cacheSource: TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection>,
    private val remoteSource: (FlightSuggestionsRequest) -> Either<MslError, List<FlightSuggestionsResponse>>
) : FlightSuggestionsRepository {

    override fun get(request: FlightSuggestionsRequest): Either<MslError, FlightSuggestionsCollection> {
        // A cache hit is wrapped as Right without any remote call. On a miss, only a Right result
        // is cached, so a Left error is returned uncached and the next get for that request asks
        // the remote source again.
        return cacheSource.get(request)
            ?.toRight()
            ?: remoteSource.invoke(request)
                .map { response -> response.toFlightSuggestionCollection() }
                .onRight { cacheSource.put(request, it) }
    }

    override fun invalidate() {
        cacheSource.invalidate()
    }
}

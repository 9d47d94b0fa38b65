/*
 * Repository source for flight searches. The incoming ItinerarySearchRequest is converted by the
 * net mapper's parse into a SearchRequest, which the injected network function sends, and its
 * Either is returned without further mapping.
 */
package com.caltarix.dataodigeo.bookingflow.results.repository.sources

import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse

class FlightsSearchSource(
    netController: Function1<SearchRequest, Either<MslError, SearchStatusResponse>>,
    private val netMapper: FlightsSearchNetMapper
) : SimpleSource<ItinerarySearchRequest, Either<MslError, SearchStatusResponse>> {
    private val netController: Function1<SearchRequest, Either<MslError, SearchStatusResponse>> = netController

    override fun request(searchRequest: ItinerarySearchRequest?): Either<MslError, SearchStatusResponse> {
        // Unlike the flexible-dates source, this has no null check, so the nullable argument goes
        // straight to parse.
        val request = netMapper.parse(searchRequest)
        return netController.invoke(request)
    }
}

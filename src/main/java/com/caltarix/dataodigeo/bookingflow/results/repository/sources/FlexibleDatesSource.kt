/*
 * Repository source for flexible dates. It turns a Search into a request with the mapper, sends it
 * through the injected network function, and maps a successful response back to FlexibleDates.
 * Errors pass through as Left.
 */
package com.caltarix.dataodigeo.bookingflow.results.repository.sources

import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.repositories.SimpleSource

class FlexibleDatesSource(
    netController: Function1<FlexibleDatesRequest, Either<MslError, FlexibleDatesResponse>>,
    private val netMapper: FlexibleDatesMapper
) : SimpleSource<Search, Either<MslError, FlexibleDates>> {
    private val netController: Function1<FlexibleDatesRequest, Either<MslError, FlexibleDatesResponse>> = netController

    override fun request(search: Search?): Either<MslError, FlexibleDates> {
        if (search == null) {
            // A null search fails with INVALID_REQUEST before any request is built or sent.
            return MslError.from(ErrorCode.INVALID_REQUEST).toLeft()
        }
        val request = netMapper.map(search)
        return when (val result = netController.invoke(request)) {
            is Either.Right<FlexibleDatesResponse> -> {
                 // The request's departureDate becomes the date of the result; it is the formatted
                 // first outbound date, or the default request's value if mapping failed.
                 Either.Right(netMapper.map(result.value,request.departureDate))
            }
            is Either.Left<MslError> -> result
        }
    }
}

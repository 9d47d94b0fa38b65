/*
 * Serves as the remote-source function for flight suggestions. Invoking it sends the request
 * through an API service from the provider, and the executed call's Either is returned unchanged.
 */
package com.caltarix.dataodigeo.home.weekenddeals.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse
import kotlin.jvm.functions.Function1

class FlightSuggestionsNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : Function1<FlightSuggestionsRequest, Either<MslError, List<FlightSuggestionsResponse>>> {

    private val api = serviceProvider.provideService(WeekendDealsApi::class.java)

    /**
     * Builds the header map once at construction, filled by headerHelper.putAccept for
     * MSLVersion.V4, and reuses the same map on every call.
     */
    private val headers = headerHelper.run {
        mutableMapOf<String, String>().apply {
            putAccept(MSLVersion.V4, this)
        }
    }

    /**
     * Executes the call at once and returns its Either, which matches the remoteSource function
     * type that FlightSuggestionsRepositoryImpl expects.
     */
    override fun invoke(search: FlightSuggestionsRequest): Either<MslError, List<FlightSuggestionsResponse>> =
        api.search(headers, search).execute()
}

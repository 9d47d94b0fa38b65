/*
 * Sends a flight search through the service provider's SearchApi, using a header map built once at
 * construction with the V3 Accept value and an antibot header, and returns the Either from
 * execute() unchanged.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.results.net.SearchApi
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse

class FlightsSearchNetController(serviceProvider: ServiceProvider, private val headerHelper: HeaderHelperInterface) :
    Function1<SearchRequest, Either<MslError, SearchStatusResponse>> {
    private val api: SearchApi = serviceProvider.provideService(SearchApi::class.java)
    private val headers = mutableMapOf<String, String>()

    init {
        headerHelper.putAccept(MSLVersion.V3, headers)
        // Both headers go into the one map that every invoke sends, so any entry added to it later
        // would reach all following searches.
        headerHelper.putAntibotHeader(headers)
    }

    override fun invoke(search: SearchRequest): Either<MslError, SearchStatusResponse> {
        return api.search(headers, search).execute()
    }
}

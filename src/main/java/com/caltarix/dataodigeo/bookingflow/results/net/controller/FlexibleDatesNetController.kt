/*
 * Sends a flexible-dates search through the service provider's FlexDatesApi with headers prepared
 * once at construction, and returns the Either from execute() unchanged, holding either an
 * MslError or the response.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.results.net.FlexDatesApi
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class FlexibleDatesNetController(serviceProvider: ServiceProvider, private val headerHelper: HeaderHelperInterface) :
    Function1<FlexibleDatesRequest, Either<MslError, FlexibleDatesResponse>> {
    private val api: FlexDatesApi = serviceProvider.provideService(FlexDatesApi::class.java)
    private val headers = mutableMapOf<String, String>()

    init {
        // Fills headers once with the V5 Accept value; this block runs after headers exists
        // because initializers run in declaration order, and every invoke reuses the same map.
        headerHelper.putAccept(MSLVersion.V5, headers)
    }

    override fun invoke(search: FlexibleDatesRequest): Either<MslError, FlexibleDatesResponse> {
        return api.search(headers,search).execute()
    }
}

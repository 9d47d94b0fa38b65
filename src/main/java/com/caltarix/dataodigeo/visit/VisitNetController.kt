/*
 * Fetches a visit from the visit service, and is itself a function from a request to either an
 * error or a visit. The Accept headers for MSL version 4 are built once in the constructor, and
 * every call reuses them.
 */
package com.caltarix.dataodigeo.visit

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.visit.VisitRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.session.Visit

class VisitNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (VisitRequest) -> Either<MslError, Visit> {

    private val api: VisitApi
    private val headers: Map<String, String>

    init {
        this.api = serviceProvider.provideService(VisitApi::class.java)
        val map = mutableMapOf<String, String>()
        headerHelper.putAccept(MSLVersion.V4, map)
        headers = map
    }

    /**
     * The result of execute is returned unchanged, so errors reach the caller as a Left.
     */
    override fun invoke(visitRequest: VisitRequest): Either<MslError, Visit> {
        return api.getVisits(headers, visitRequest).execute()
    }

}

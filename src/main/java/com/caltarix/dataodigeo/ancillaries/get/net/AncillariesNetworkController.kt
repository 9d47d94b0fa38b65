/*
 * Fetches the available ancillary options for a booking through the V5 endpoint. The controller is
 * itself a function of booking id, visit id and visit information, so callers invoke it directly.
 * Each call wraps the two visit values in a request body and returns the call's execute() result
 * as the Either.
 */
package com.caltarix.dataodigeo.ancillaries.get.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.get.models.AvailableAncillariesOptionsResponse
import com.caltarix.dataodigeo.ancillaries.get.net.model.GetAncillariesRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class AncillariesNetworkController constructor(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String, String, String) -> Either<MslError, AvailableAncillariesOptionsResponse> {

    /**
     * Built once per instance with the V5 accept header and reused, unchanged, by every invoke.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().also {
        headerHelper.putAccept(MSLVersion.V5, it)
    }
    private val api = serviceProvider.provideService(GetAncillariesApi::class.java)

    override fun invoke(bookingId: String, visitId: String, visitInformation: String): Either<MslError, AvailableAncillariesOptionsResponse> =
        api.getAvailableAncillaries(headers, bookingId, GetAncillariesRequest(visitId, visitInformation)).execute()
}

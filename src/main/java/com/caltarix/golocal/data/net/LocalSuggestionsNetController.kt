/*
 * Calls the local suggestions API for a given iata and distance unit, and returns either an
 * MslError or the list of destinations. The API service is created once from the service provider,
 * and the same header map goes with every request.
 */
package com.caltarix.golocal.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.golocal.domain.Destination

internal class LocalSuggestionsNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String, String) -> Either<MslError, List<Destination>> {

    private val api = serviceProvider.provideService(LocalSuggestionsApi::class.java)

    /**
     * Built once at construction with the V5 Accept header and reused by every invoke.
     */
    private val headers = mutableMapOf<String, String>().let {
        headerHelper.putAccept(MSLVersion.V5, it)
        it
    }

    override fun invoke(
        iata: String,
        unit: String
    ): Either<MslError, List<Destination>> {
        return api.search(headers, iata, unit).execute()
    }

}

/*
 * Resolves an IATA code to a City by calling the location API with V4 Accept headers and fixed
 * flight and departure parameters. The API's Either result is returned unchanged.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City

class LocationFromIataNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<MslError, City> {

    private val api: LocationFromIataApi = serviceProvider.provideService(LocationFromIataApi::class.java)
    /**
     * Built once per controller and reused for every lookup.
     */
    private val headers = LinkedHashMap<String, String>().apply { headerHelper.putAcceptV4(this) }

    /**
     * The IATA string is passed on exactly as given, with no validation or change of case here.
     */
    override fun invoke(iata: String) =
        api.getCityFromIata(headers, iata, PRODUCT_TYPE_FLIGHT, DEPARTURE).execute()

    companion object {
        private const val PRODUCT_TYPE_FLIGHT = "FLIGHT"
        private const val DEPARTURE = "DEPARTURE"
        private const val ARRIVAL = "ARRIVAL"
    }
}

/*
 * Calls the nearest-cities endpoint as a function object. Given a latitude, a longitude, a radius
 * in meters, a locale and a product type, it builds the call on the LocationApi service with the
 * stored headers. It then executes the call and returns its Either result.
 */
package com.caltarix.dataodigeo.location.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.location.model.GeolocationDestination
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError

class NearestCitiesNetController(serviceProvider: ServiceProvider, headerHelper: HeaderHelperInterface) : (
    Double, Double, Int, String, String
) -> Either<MslError, GeolocationDestination> {
    private val api: LocationApi = serviceProvider.provideService(LocationApi::class.java)
    /**
     * Filled once at construction through putAccept and reused for every call.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().also(headerHelper::putAccept)

    override operator fun invoke(
        latitude: Double,
        longitude: Double,
        distanceInMeters: Int,
        locale: String,
        productType: String
    ): Either<MslError, GeolocationDestination> = api.nearestCities(
        headers, latitude, longitude, distanceInMeters, locale, productType
    ).execute()
}

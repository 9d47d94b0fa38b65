/*
 * Fetches the hotel attachment for a booking from the accommodation API and returns the Either
 * that the call's execute yields. A map holding the v6 Accept header is built fresh for each
 * request.
 */
package com.caltarix.dataodigeo.accommodation.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError

class AccommodationUrlNetController(
    private val headerHelper: HeaderHelperInterface,
    serviceProvider: ServiceProvider
) {
    private val api = serviceProvider.provideService(AccommodationUrlApi::class.java)

    fun getAccommodationUrl(touchPoint: String, bookingId: String, site: String): Either<MslError, AttachmentHotel> {
        val headers = mutableMapOf<String, String>().apply {
            headerHelper.putAcceptV6(this)
        }

        // The API takes bookingId before touchPoint, which is the reverse of this method's
        // parameter order.
        return api.getAccommodationUrl(
            headers,
            bookingId,
            touchPoint,
            site
        ).execute()
    }
}

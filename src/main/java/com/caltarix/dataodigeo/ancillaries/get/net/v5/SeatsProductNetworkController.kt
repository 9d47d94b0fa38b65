/*
 * Fetches the seat product for a booking through the V5 endpoint. The controller is a function of
 * the booking id, so callers invoke it directly. The V5 accept headers are built once at
 * construction and sent with every call, and the execute() result is returned as the Either.
 */
package com.caltarix.dataodigeo.ancillaries.get.net.v5

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.get.models.v5.SeatProductResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class SeatsProductNetworkController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<MslError, SeatProductResponse> {
    private val headers: Map<String, String> = mutableMapOf<String, String>().also {
        headerHelper.putAccept(MSLVersion.V5, it)
    }
    private val api = serviceProvider.provideService(GetSeatsApi::class.java)

    override fun invoke(bookingId: String): Either<MslError, SeatProductResponse> =
        api.getSeats(headers, bookingId).execute()
}

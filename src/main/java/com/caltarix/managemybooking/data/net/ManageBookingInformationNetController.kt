/*
 * Fetches booking information for a booking id and email through the ManageMyBookingAPI service.
 * Each request sends a header map that carries the V5 Accept value.
 */
package com.caltarix.managemybooking.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.managemybooking.data.entity.ManageBookingInformationAndStatus

class ManageBookingInformationNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
) : ManageBookingInformationNetControllerInterface {

    private val api: ManageMyBookingAPI = serviceProvider.provideService(ManageMyBookingAPI::class.java)
    /**
     * The map is filled once at construction and the same instance is passed on every call.
     */
    private val headers: MutableMap<String, String> = mutableMapOf<String, String>().also {
        headerHelper.putAccept(MSLVersion.V5, it)
    }

    /**
     * The Either comes straight from execute(), and this method does no error mapping of its own.
     */
    override fun invoke(bookingId: String, email: String): Either<MslError, ManageBookingInformationAndStatus> =
        api.getInformation(headers, bookingId, email).execute()
}

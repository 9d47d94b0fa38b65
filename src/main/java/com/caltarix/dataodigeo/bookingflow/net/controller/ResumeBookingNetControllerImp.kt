/*
 * Resumes a booking by sending a ResumeBooking body through ResumeBookingApi and returns either an
 * MslError or the BookingResponse from the synchronous call. The Accept header, added by the
 * helper's default putAccept, is prepared once in init and shared by every call.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeBooking
import com.caltarix.data.net.controllers.ResumeBookingNetController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

class ResumeBookingNetControllerImp(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : ResumeBookingNetController {

    private val api: ResumeBookingApi = serviceProvider.provideService(ResumeBookingApi::class.java)
    private val headers: MutableMap<String, String>

    init {
        headers = LinkedHashMap()
        headerHelper.putAccept(headers)
    }

    /**
     * There is no try/catch here, so an exception thrown by execute reaches the caller.
     */
    override fun invoke(resumeBooking: ResumeBooking): Either<MslError, BookingResponse> =
        api.resumeBooking(headers, resumeBooking).execute()
}

package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequest
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.data.net.controllers.ConfirmBookingNetController
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

/**
 * Books the shopping cart (the "book" call), with the default accept header.
 */
class ConfirmBookingNetControllerImpl(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : ConfirmBookingNetController {

    private val api: ConfirmBookingApi = serviceProvider.provideService(ConfirmBookingApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
        headerHelper.putAccept(this)
    }

    override fun invoke(bookingRequest: BookingRequest): Either<MslError, BookingResponse> =
        api.confirmBooking(headers, bookingRequest).execute()
}

package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequestV5
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

/**
 * Books the shopping cart with a card stored in the user's account: the V5 booking call, signed in.
 */
class ConfirmBookingWithStoredCreditCardNetController(
    private val headerHelper: HeaderHelperInterface,
    serviceProvider: ServiceProvider
) : (BookingRequestV5, Long) -> Either<MslError, BookingResponseV5> {

    private val api = serviceProvider.provideService(ConfirmBookingWithStoredCreditCardApi::class.java)

    override fun invoke(bookingRequest: BookingRequestV5, bookingId: Long): Either<MslError, BookingResponseV5> {
        val headers = mutableMapOf<String, String>()
        headerHelper.putAccept(MSLVersion.V5, headers)
        headerHelper.putAuthHeader(headers)
        return api.confirmBookingV5(headers, bookingRequest, bookingId.toString()).execute()
    }
}

/*
 * Asks the backend to email a booking's invoice and reports the HTTP status code. The class is
 * itself a function from booking id to Either and reuses the confirmation-email error type. The V5
 * Accept header map is built once at construction.
 */
package com.caltarix.managemybooking.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.managemybooking.domain.ResendConfirmationEmailInteractor

import java.io.IOException

class RequestInvoiceEmailNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<ResendConfirmationEmailInteractor.MSLError, Int> {

    private val api: ManageMyBookingAPI = serviceProvider.provideService(ManageMyBookingAPI::class.java)
    private val headers: MutableMap<String, String> = mutableMapOf<String, String>().also {
        headerHelper.putAccept(MSLVersion.V5, it)
    }

    override fun invoke(bookingId: String): Either<ResendConfirmationEmailInteractor.MSLError, Int> {
        return try {
            // Every status the server returns, whether success or error, is wrapped as a Right,
            // and the caller decides what each code means.
            api.requestInvoiceEmail(headers, bookingId).execute().code().toRight()
        } catch (e: IOException) {
            // Only an IOException reaches this branch, and it yields a Left with no detail of the
            // cause.
            ResendConfirmationEmailInteractor.MSLError().toLeft()
        }
    }
}

/*
 * Asks the backend to resend a booking's confirmation email and reports the HTTP status code. The
 * class is itself a function from booking id to Either, and it sends the V5 Accept header map that
 * is built once at construction.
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

class RequestConfirmationEmailNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (String) -> Either<ResendConfirmationEmailInteractor.MSLError, Int> {

    private val api: ManageMyBookingAPI = serviceProvider.provideService(ManageMyBookingAPI::class.java)
    private val headers: MutableMap<String, String> = mutableMapOf<String, String>().also {
        headerHelper.putAccept(MSLVersion.V5, it)
    }

    override fun invoke(bookingId: String): Either<ResendConfirmationEmailInteractor.MSLError, Int> {
        return try {
            // Any status the server returns, including error codes, comes back as a Right, so
            // callers must inspect the number.
            api.requestConfirmationEmail(headers, bookingId).execute().code().toRight()
        } catch (e: IOException) {
            // Only an IOException becomes a Left, and the error object carries no detail of the
            // cause.
            ResendConfirmationEmailInteractor.MSLError().toLeft()
        }
    }
}

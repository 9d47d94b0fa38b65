/*
 * Fetches a booking from BookingsRepository by email and booking id, after checking that the
 * request info is present and valid. Callers can set params and run call() through BaseInteractor,
 * or use call(params), which stores the params and runs the same check synchronously. Missing or
 * invalid params give GENERAL_ERROR with the validation message, and the repository is not called.
 */
package com.caltarix.bookings.provider

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.booking.ImportBookingRequestInfo
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

private const val VALIDATION_ERROR = "Email and booking id are needed"

class GetBookingInteractor(executor: ExecutorService, postExecutionThread: PostExecutionThread, private val repository: BookingsRepository, crashlyticsController: CrashlyticsController) : BaseInteractor<ImportBookingRequestInfo, Booking>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<Booking> {
        // The inherited property is read once into a local so that the null check smart-casts and
        // later reads see the same object.
        val params = this.params
        return if (params != null && params.isValid) {
            repository.getBooking(params.email, params.bookingId, false)
        } else {
            Result.error(MslError.from(ErrorCode.GENERAL_ERROR, VALIDATION_ERROR))
        }
    }

    fun call(params: ImportBookingRequestInfo): Result<Booking> {
        // This overwrites the shared params, so any later call() without arguments reuses them.
        this.params = params
        return call()
    }
}

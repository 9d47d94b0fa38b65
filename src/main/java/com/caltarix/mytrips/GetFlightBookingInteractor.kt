/*
 * Fetches a stored flight booking by an optional String parameter. The executor, post-execution
 * thread and crash controller are only passed through to BaseInteractor, and the repository is the
 * only collaborator this class calls itself.
 */
package com.caltarix.mytrips

import com.caltarix.bookings.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

class GetFlightBookingInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingsRepository: BookingsRepository,
    crashlyticsController: CrashlyticsController
) :
    BaseInteractor<String?, FlightBooking?>(executor, postExecutionThread, crashlyticsController) {

    /**
     * The repository's Result is returned unchanged, including a null booking. The parameter may
     * itself be null because the input type is String?.
     */
    override fun call(): Result<FlightBooking?> = bookingsRepository.getStoredBooking(params)
}

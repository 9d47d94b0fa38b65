/*
 * Loads all bookings stored by the repository, running on the executor and post-execution thread
 * given to BaseInteractor. It takes no input parameter.
 */
package com.caltarix.mytrips

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

class GetStoredBookingsInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingsRepository: BookingsRepository,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<Void, List<Booking>>(
    executor,
    postExecutionThread,
    crashlyticsController
) {

    /**
     * The repository's list is always wrapped in a success result; this method builds no failure
     * result itself.
     */
    public override fun call(): Result<List<Booking>> = Result.success(bookingsRepository.allStoredBookings)
}

/*
 * Loads a single stored booking. The String parameter held by BaseInteractor is used as the lookup
 * key for the repository.
 */
package com.caltarix.mytrips

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

class GetStoredFlightBookingInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingsRepository: BookingsRepository,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<String, Booking>(
    executor,
    postExecutionThread,
    crashlyticsController
) {

    /**
     * The repository's Result is returned as is, so a missing booking comes back in whatever form
     * the repository reports it.
     */
    public override fun call(): Result<Booking> = bookingsRepository.getStoredBooking(params)
}

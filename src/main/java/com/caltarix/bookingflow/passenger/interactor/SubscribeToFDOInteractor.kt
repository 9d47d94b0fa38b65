package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.core.Executor

/**
 * Subscribes the buyer's email to FDO in the background; the outcome is not reported.
 */
class SubscribeToFDOInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val executor: Executor
) : (String) -> Unit {

    override operator fun invoke(email: String) {
        executor.enqueueAndExecute { bookingFlowRepository.subscribeToFDO(email) }
    }
}

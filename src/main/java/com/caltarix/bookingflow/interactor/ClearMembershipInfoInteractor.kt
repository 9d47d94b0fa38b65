package com.caltarix.bookingflow.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.repositories.prime.ExposedPrimeBookingFlowRepository
import com.caltarix.domain.repositories.prime.ExposedSubscriptionOfferRepository
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

/**
 * Forgets the membership choices of the current booking flow: who the membership is for, its
 * perks, the stored subscription offer and the member or non-member price picked. Run when a new
 * search starts, the market changes or the confirmation has shown them.
 */
class ClearMembershipInfoInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingFlowRepository: BookingFlowRepository,
    private val subscriptionOfferRepository: ExposedSubscriptionOfferRepository,
    private val primeBookingFlowRepository: ExposedPrimeBookingFlowRepository,
    crashlyticsController: CrashlyticsController,
    private val backgroundExecutor: Executor,
    abTestController: ABTestController
) : BaseInteractor<Void, Void>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<Void> {
        bookingFlowRepository.clearMembershipReceiver()
        bookingFlowRepository.clearMembershipPerks()
        subscriptionOfferRepository.clearStoredSubscriptionOffer()
        primeBookingFlowRepository.clearDualPriceSelection()
        return Result.success()
    }

    fun execute() {
        backgroundExecutor.enqueueAndExecute { call() }
    }
}

package com.caltarix.bookingflow.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.usecases.BaseInteractor
import java.math.BigDecimal
import java.util.concurrent.ExecutorService

/**
 * Keeps the membership fee of the new shopping cart as the booking flow's membership perks, in the
 * background.
 */
class UpdateMembershipPerksInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingFlowRepository: BookingFlowRepository,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<BigDecimal, Void>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<Void> {
        bookingFlowRepository.updateMembershipPerks(MembershipPerks().apply { fee = params })
        return Result.success()
    }

    fun execute(membershipFee: BigDecimal) {
        execute(membershipFee) { }
    }
}

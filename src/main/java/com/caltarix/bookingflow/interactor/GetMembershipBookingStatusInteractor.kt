package com.caltarix.bookingflow.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.Market
import com.caltarix.domain.prime.entities.MembershipBookingStatus
import com.caltarix.domain.prime.entities.MembershipBookingStatus.BookingType
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

/**
 * What the booking just made means for the membership, for the confirmation screen: a first
 * subscription when someone was subscribed in this funnel, otherwise a member's repeated booking.
 * Without membership perks in the funnel there is nothing to tell, and the result is an error.
 */
class GetMembershipBookingStatusInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val bookingFlowRepository: BookingFlowRepository,
    private val market: Market,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<Void, MembershipBookingStatus>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<MembershipBookingStatus> {
        val perksFee = bookingFlowRepository.membershipPerks?.fee ?: return Result.error()
        val bookingType = if (bookingFlowRepository.membershipReceiver != null) BookingType.FIRST else BookingType.REPEATED
        return Result.success(MembershipBookingStatus(bookingType, perksFee.toPlainString(), market.isPrime))
    }
}

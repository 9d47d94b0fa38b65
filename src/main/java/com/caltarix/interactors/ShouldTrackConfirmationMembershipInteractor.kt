/*
 * Works out how a booking confirmation should be tracked for membership, running as a
 * BaseInteractor on the given executor. It gives a result only when the repository holds
 * membership perks with a fee; otherwise it returns an UNKNOWN error. The booking counts as FIRST
 * when a membership receiver is set and as REPEATED otherwise. Membership is added only for
 * bookings in CONTRACT or PENDING status.
 */
package com.caltarix.interactors

import com.caltarix.bookingflow.entity.membership.ShouldTrackConfirmationMembership
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.usecases.BaseInteractor

import java.util.concurrent.ExecutorService

class ShouldTrackConfirmationMembershipInteractor(
    service: ExecutorService,
    thread: PostExecutionThread,
    private val bookingFlowRepository: BookingFlowRepository,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<BookingDetail, ShouldTrackConfirmationMembership>(service, thread, crashlyticsController) {

    override fun call(): Result<ShouldTrackConfirmationMembership> =
        bookingFlowRepository.membershipPerks?.fee?.let {
            val bookingType =
                if (bookingFlowRepository.membershipReceiver != null) ShouldTrackConfirmationMembership.BookingType.FIRST
                else ShouldTrackConfirmationMembership.BookingType.REPEATED

            // Null params, meaning no booking detail, yields false rather than an error.
            val shouldAddMembership = params?.let {
                BookingStatus.CONTRACT == it.bookingStatus || BookingStatus.PENDING == it.bookingStatus
            } ?: false

            Result.success(ShouldTrackConfirmationMembership(bookingType, shouldAddMembership))

        } ?: Result.error(MslError.from(ErrorCode.UNKNOWN))
}

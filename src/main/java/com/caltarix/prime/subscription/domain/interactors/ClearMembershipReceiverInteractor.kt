/*
 * Clears the booking flow's membership receiver and reports success as a no-argument function
 * returning an Either.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError

class ClearMembershipReceiverInteractor(
    private val bookingFlowRepository: BookingFlowRepository
) : () -> Either<MslError, Unit> {
    override fun invoke(): Either<MslError, Unit> {
        bookingFlowRepository.clearMembershipReceiver()
        // There is no error branch, so a Right of Unit follows whenever the clear call returns
        // without throwing.
        return Unit.toRight()
    }
}

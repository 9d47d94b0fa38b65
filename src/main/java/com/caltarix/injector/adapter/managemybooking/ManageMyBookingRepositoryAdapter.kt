/*
 * Exposes the manage-my-booking domain repository through ManageBookingRepositoryInterface,
 * fetching booking information by booking id and email.
 */
package com.caltarix.injector.adapter.managemybooking

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.managemybooking.ManageBookingRepositoryInterface
import com.caltarix.managemybooking.domain.ManageMyBookingRepository

class ManageMyBookingRepositoryAdapter(
    private val manageMyBookingRepository: ManageMyBookingRepository
) : ManageBookingRepositoryInterface {

    /**
     * Passes false as the third argument on every call, so callers of this interface cannot choose
     * it; a Left is returned as is and a Right is rebuilt around the same value.
     */
    override fun getManageBookingInformation(
        bookingId: String,
        email: String
    ): Either<MslError, ManageBookingInformation> = when (
        val result =
            manageMyBookingRepository.getManageBookingInformation(bookingId, email, false)
    ) {
        is Either.Left -> result
        is Either.Right -> Either.Right(result.value)
    }
}

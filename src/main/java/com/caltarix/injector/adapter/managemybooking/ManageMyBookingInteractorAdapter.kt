/*
 * Implements two presentation-level interactor interfaces in one class. Each overload forwards to
 * the matching manage-my-booking domain interactor: booking information by booking and push flag,
 * and last-update text by booking id.
 */
package com.caltarix.injector.adapter.managemybooking

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.managemybooking.domain.GetManageBookingInformationInteractor
import com.caltarix.managemybooking.domain.GetManageBookingLastUpdateInteractor
import com.caltarix.presentation.bookingdetails.GetManageMyBookingInformationInteractor
import com.caltarix.presentation.bookingdetails.GetManageMyBookingLastUpdateInteractor

class ManageMyBookingInteractorAdapter(
    private val getManageBookingInformationInteractor: GetManageBookingInformationInteractor,
    private val getManageBookingLastUpdateInteractor: GetManageBookingLastUpdateInteractor
) : GetManageMyBookingInformationInteractor,
    GetManageMyBookingLastUpdateInteractor {

    /**
     * The when rebuilds the Right around the same value, so a Left is returned as is and a Right
     * carries the identical information object.
     */
    override fun invoke(booking: Booking, isFromPushNotification: Boolean): Either<MslError, ManageBookingInformation> = when (
        val result =
            getManageBookingInformationInteractor.invoke(booking, isFromPushNotification)
    ) {
        is Either.Left -> result
        is Either.Right -> Either.Right(result.value)
    }

    /**
     * Overload resolution picks this one when the only argument is a String id.
     */
    override fun invoke(bookingId: String): String {
        return getManageBookingLastUpdateInteractor.invoke(bookingId)
    }
}

/*
 * Fetches manage-booking information for a booking, keyed by its identifier and the buyer's email,
 * and returns either an MslError or that information from the repository.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking

class GetManageBookingInformationInteractor(
    private val manageMyBookingRepository: ManageMyBookingRepository
) : (Booking, Boolean) -> Either<MslError, ManageBookingInformation> {

    /**
     * forceOnlineFetch is passed unchanged to the repository, which decides how it affects the
     * lookup.
     */
    override fun invoke(
        booking: Booking,
        forceOnlineFetch : Boolean
    ): Either<MslError, ManageBookingInformation> =
        manageMyBookingRepository.getManageBookingInformation(
            booking.identifier,
            booking.buyer.mail,
            forceOnlineFetch
        )

}

/*
 * Answers booking-information requests without any network call. It always returns a Right holding
 * empty cancellations and modifications with default options, and it ignores bookingId and email.
 */
package com.caltarix.managemybooking.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.managemybooking.data.entity.ManageBookingInformationAndStatus
import com.caltarix.managemybooking.data.entity.ManageBookingOptions

class ManageBookingInformationLocalNetController : ManageBookingInformationNetControllerInterface {
    override fun invoke(bookingId: String, email: String): Either<MslError, ManageBookingInformationAndStatus> {
        val bookingInfo = ManageBookingInformationAndStatus()
        bookingInfo.cancellations = emptyList()
        bookingInfo.modifications = emptyList()
        bookingInfo.options = ManageBookingOptions()
        return bookingInfo.toRight()
    }
}

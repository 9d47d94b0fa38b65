/*
 * Returns the first booking, in sequence order, that has an important message for the user moment,
 * as a Right, or a NOT_FOUND Left when none qualifies; each booking is probed with its identifier
 * and buyer mail.
 */
package com.caltarix.incidents.core.domain.bim

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.incidents.BIMRequestParams

class FindBookingWithIncidentsForUserMomentInteractor internal constructor(
    private val getSimpleImportantMessage: GetSimpleBookingImportantMessageForUserMomentInteractor
) : (Sequence<Booking>) -> Either<MslError, Booking> {

    override fun invoke(bookings: Sequence<Booking>): Either<MslError, Booking> {
        // firstOrNull stops at the first match, so later bookings in the sequence are never
        // probed.
        val booking = bookings.firstOrNull { hasMessageForUserMoment(it) }
        return booking?.toRight() ?: MslError.from(ErrorCode.NOT_FOUND).toLeft()
    }

    private fun hasMessageForUserMoment(booking: Booking): Boolean {
        val params = BIMRequestParams(booking.identifier, booking.buyer.mail)
        // Any Left counts as no message, whether it came from invalid parameters or from an empty
        // result.
        return getSimpleImportantMessage.invoke(params) is Either.Right
    }
}

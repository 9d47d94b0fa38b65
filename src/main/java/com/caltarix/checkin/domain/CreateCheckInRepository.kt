package com.caltarix.checkin.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.checkin.CreateCheckinModel
import com.caltarix.domain.entities.error.MslError

/**
 * Requests the check-in of a booking.
 */
interface CreateCheckInRepository {

    fun createCheckIn(bookingId: String): Either<MslError, CreateCheckinModel>
}

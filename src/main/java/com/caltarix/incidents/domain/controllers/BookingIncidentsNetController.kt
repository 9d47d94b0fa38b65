package com.caltarix.incidents.domain.controllers

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * Sends the traveller's incident choices: consent to alternatives for a booking, and acceptance
 * of a flexible ticket.
 */
interface BookingIncidentsNetController {

    fun updateConsent(bookingId: String, email: String, enabled: Boolean): Either<MslError, Unit>

    fun updateIncident(incidentId: String, enabled: Boolean): Either<MslError, Boolean>
}

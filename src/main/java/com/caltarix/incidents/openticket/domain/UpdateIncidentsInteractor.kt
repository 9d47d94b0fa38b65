/*
 * Updates an incident's status through the network controller after clearing the cached incidents
 * entry for the booking.
 */
package com.caltarix.incidents.openticket.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.incidents.core.domain.flexibleticket.IncidentsInformation
import com.caltarix.incidents.domain.controllers.BookingIncidentsNetController

class UpdateIncidentsInteractor(
    private val bookingIncidentsNetController: BookingIncidentsNetController,
    private val provideIncidentsRepository: EitherRepository<String, IncidentsInformation>
) {

    /**
     * The clear runs before the update whatever its outcome, and the controller's Either is
     * returned unchanged.
     */
    operator fun invoke(bookingId: String, incidentId: String, status: Boolean): Either<MslError, Boolean> {
        provideIncidentsRepository.clear(bookingId)
        return bookingIncidentsNetController.updateIncident(incidentId, status)
    }
}

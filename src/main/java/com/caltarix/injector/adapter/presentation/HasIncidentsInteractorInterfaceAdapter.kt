/*
 * Answers whether a booking has incidents for the domain open-ticket interface by delegating to
 * the incidents module's interactor and returning its boolean as is.
 */
package com.caltarix.injector.adapter.presentation

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface
import com.caltarix.incidents.domain.HasIncidentsInteractor

class HasIncidentsInteractorInterfaceAdapter(private val hasIncidentsInteractor: HasIncidentsInteractor) :
    HasIncidentsInteractorInterface {
    override fun invoke(booking: Booking): Boolean {
        return hasIncidentsInteractor.invoke(booking)
    }
}

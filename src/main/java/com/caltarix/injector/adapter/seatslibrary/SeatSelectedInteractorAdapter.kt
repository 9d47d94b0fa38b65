/*
 * Supplies the seats library's SeatsSelectedInteractor from the booking-flow passenger
 * GetSeatsSelectedInteractor, returning its selected seats list directly.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookingflow.passenger.interactor.GetSeatsSelectedInteractor
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor

class SeatSelectedInteractorAdapter(
    private val provideSeatSelectedInteractor: GetSeatsSelectedInteractor
) : SeatsSelectedInteractor {
    /**
     * Nothing is cached here; each call asks the interactor again.
     */
    override fun getSeatsSelected(): List<Seat> {
        return provideSeatSelectedInteractor.getSeatsSelected()
    }
}

/*
 * Forwards obtain from the booking flow's generic SeatMapRepositoryInterface to the seats
 * library's interface, preserving the type T.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookingflow.data.SeatMapRepositoryInterface
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface

class SeatsSeatMapRepositoryInterfaceAdapter<T>(
    private val seatMapRepositoryInterface: SeatMapRepositoryInterface<T>
) : SeatsSeatMapRepositoryInterface<T> {

    override fun obtain(): T = seatMapRepositoryInterface.obtain()
}

/*
 * Passes the given Int to LeftTicketsRepository.update with no range check, so zero or negative
 * values go through unchanged.
 */
package com.caltarix.bookingflow.ticketsleft.interactor

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository

class UpdateTotalLeftTicketsInteractor(private val leftTicketsRepository: LeftTicketsRepository) {
    fun update(leftTickets: Int) {
        leftTicketsRepository.update(leftTickets)
    }
}

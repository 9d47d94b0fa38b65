/*
 * Passes the given dismissed flag to LeftTicketsRepository.updateDismissed with no checks, leaving
 * storage to the repository.
 */
package com.caltarix.bookingflow.ticketsleft.interactor

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository

class UpdateLeftTicketsDismissedInteractor(private val leftTicketsRepository: LeftTicketsRepository) {
    fun update(dismissed: Boolean) {
        leftTicketsRepository.updateDismissed(dismissed)
    }
}

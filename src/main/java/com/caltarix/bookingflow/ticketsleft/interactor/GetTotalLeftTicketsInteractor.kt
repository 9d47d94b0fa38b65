/*
 * Returns whatever LeftTicketsRepository.getLeftTickets() gives on each call, passing it through
 * unchanged.
 */
package com.caltarix.bookingflow.ticketsleft.interactor

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository

class GetTotalLeftTicketsInteractor(
    private val leftTicketsRepository: LeftTicketsRepository,
) {
    fun getLeftTickets() = leftTicketsRepository.getLeftTickets()
}

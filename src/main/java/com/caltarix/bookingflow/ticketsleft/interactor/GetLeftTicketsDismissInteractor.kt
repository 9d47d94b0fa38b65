/*
 * Reads the dismissed flag straight from LeftTicketsRepository on each call, without caching or
 * changing it.
 */
package com.caltarix.bookingflow.ticketsleft.interactor

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository

class GetLeftTicketsDismissInteractor(
    private val leftTicketsRepository: LeftTicketsRepository,
) {
    fun isDismissed() = leftTicketsRepository.isDismissed
}

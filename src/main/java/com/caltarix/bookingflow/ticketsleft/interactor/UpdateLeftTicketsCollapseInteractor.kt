/*
 * Passes the given collapse flag to LeftTicketsRepository.updateCollapse with no checks, leaving
 * storage to the repository.
 */
package com.caltarix.bookingflow.ticketsleft.interactor

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository

class UpdateLeftTicketsCollapseInteractor(private val leftTicketsRepository: LeftTicketsRepository) {
    fun update(collapse: Boolean) {
        leftTicketsRepository.updateCollapse(collapse)
    }
}

/*
 * Reads the collapse flag straight from LeftTicketsRepository on each call, without caching or
 * changing it.
 */
package com.caltarix.bookingflow.ticketsleft.interactor

import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository

class GetLeftTicketsCollapseInteractor(
    private val leftTicketsRepository: LeftTicketsRepository,
) {
    fun isCollapse() = leftTicketsRepository.isCollapse
}

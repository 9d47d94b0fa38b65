/*
 * Passes a trip id, which may be null, straight to the check-in repository's clear method.
 */
package com.caltarix.checkin

import com.caltarix.domain.checkin.CheckInRepositoryInterface

class ClearCheckInDataInteractor(private val checkInRepository: CheckInRepositoryInterface) {
    fun execute(tripId: String?) {
       checkInRepository.clear(tripId)
    }
}

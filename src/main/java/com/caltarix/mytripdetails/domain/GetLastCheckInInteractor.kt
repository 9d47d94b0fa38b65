/*
 * Returns a booking's last check-in request time from the repository, null when none.
 */
package com.caltarix.mytripdetails.domain

class GetLastCheckInInteractor(
    private val lastCheckInRequestRepository: LastCheckInRequestRepository
) {
    fun getLastRequestTime(bookingId: String): Long? {
        return lastCheckInRequestRepository.getLastUpdate(bookingId)
    }
}

/*
 * Removes the cached manage-booking information for one booking by delegating to the repository.
 */
package com.caltarix.managemybooking.domain

class ClearManageMyBookingInformation(private val manageMyBookingRepository: ManageMyBookingRepository) {

    operator fun invoke(bookingId: String) {
        manageMyBookingRepository.removeManageMyBookingCache(bookingId)
    }
}

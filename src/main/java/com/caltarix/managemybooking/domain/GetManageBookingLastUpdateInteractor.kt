/*
 * Reads a booking's last-update timestamp from the repository and formats it as the time, a space,
 * then the short day and month.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.helpers.DateHelperInterface

class GetManageBookingLastUpdateInteractor(
    val manageMyBookingRepository: ManageMyBookingRepository,
    val dateHelper: DateHelperInterface
) {

    fun invoke(bookingId: String): String = formatDate(manageMyBookingRepository.getLastUpdate(bookingId))

    private fun formatDate(timestamp: Long): String = dateHelper.getTime(timestamp) + " " + dateHelper.getDayAndMonthShort(timestamp)
}

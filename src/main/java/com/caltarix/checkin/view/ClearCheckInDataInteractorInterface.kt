/*
 * Contract for clearing stored check-in data for one booking id.
 */
package com.caltarix.checkin.view

interface ClearCheckInDataInteractorInterface {
    fun execute(bookingId: String)
}

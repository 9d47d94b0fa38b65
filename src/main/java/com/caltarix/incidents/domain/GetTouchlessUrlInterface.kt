package com.caltarix.incidents.domain

/**
 * The touchless schedule change page of a booking: its url and its title.
 */
interface GetTouchlessUrlInterface {

    fun getTouchlessUrl(bookingId: String, email: String): Pair<String, String>
}

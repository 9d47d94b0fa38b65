/*
 * Answers the last-update query for a booking by calling GetLastBookingUpdateInteractor
 * synchronously with the booking id and buyer email, and returns its string unchanged.
 */
package com.caltarix.injector.adapter.mytripdetails

import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytrips.GetLastBookingUpdateInteractor

class GetLastBookingUpdateAdapter(private val interactor: GetLastBookingUpdateInteractor) : GetLastBookingUpdateInterface {
    override fun getLastUpdate(bookingId: String, buyerEmail: String): String = interactor.getLastUpdate(bookingId, buyerEmail)
}

/*
 * Saves and reads one booking id through PreferencesController under a single fixed key, so a
 * later obtain returns the last value passed to update.
 */
package com.caltarix.seats.data.repository

import com.caltarix.data.storage.PreferencesController
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

class SeatsSelectedBookingIdRepositoryImpl(
    private val preferencesController: PreferencesController,
) : SeatsSelectedBookingIdRepository {

    override fun obtain(): String = preferencesController.getStringValue(
        BOOKING_ID_KEY
    )
    /**
     * A null id is passed straight to PreferencesController, which decides how it is stored.
     */
    override fun update(bookingId: String?) = preferencesController.saveStringValue(BOOKING_ID_KEY, bookingId)
    private companion object {
        const val BOOKING_ID_KEY = "BOOKING_ID_SEATS_POST_PURCHASE"
    }
}

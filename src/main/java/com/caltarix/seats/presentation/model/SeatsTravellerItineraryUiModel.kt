/*
 * Implements java.io.Serializable so it can go through Java serialization; departure and arrival
 * may be null, direction and sectionId are required.
 */
package com.caltarix.seats.presentation.model

import java.io.Serializable

data class SeatsTravellerItineraryUiModel(
    val departure: String?,
    val arrival: String?,
    val direction: String,
    val sectionId: Int
) : Serializable {
}

/*
 * Describes which image to show for a booking, built either from a domain booking's trip data or
 * from a ready accommodation image URL.
 */
package com.caltarix.presentation.common.model

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.entities.mytrips.isPastTrip

data class ImageBooking(
    val tripType: String,
    val destinationLocationCode: String,
    val multiDestinationIndex: Int,
    val isPastBooking: Boolean,
    val accommodation: Boolean
) {

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and copy.
     */
    private var accommodationImageUrl: String = ""

    val accommodationUrl
        get() = accommodationImageUrl

    /**
     * Uses the destination airport code, or the city code when that is null; section count fills
     * multiDestinationIndex.
     */
    constructor(booking: Booking) : this(booking.itinerary.type.name, booking.destination.airportIataCode
        ?: booking.destination.cityIataCode, booking.sections.size, booking.isPastTrip(), false)

    /**
     * Accommodation images leave the trip fields empty and keep only the URL.
     */
    constructor(imageUrl: String, isPastBooking: Boolean) : this(tripType = "", destinationLocationCode = "", multiDestinationIndex = 0, isPastBooking, accommodation = true) {
        accommodationImageUrl = imageUrl
    }
}

/*
 * Pairs a flight section with its seat map for a seat purchase.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.ancillaries.seats.SeatMap

data class SeatsPurchaseInfo(
    val flightSection: FlightSection,
    val seatMap: SeatMap
)

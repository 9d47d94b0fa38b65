/*
 * Gathers a booking with one segment's destination and one section's departure, arrival, duration
 * and carrier as flat values for display.
 */
package com.caltarix.incidents.alternatives.presentation

import com.caltarix.domain.entities.mytrips.Booking
import java.util.Date

/**
 * Only segmentDestinationAirportCode may be null; the city code and every section value are
 * required.
 */
data class RefundAlternativesFlightSectionUiModel(
    val booking: Booking,
    val segmentIndex: Int,
    val segmentDestinationAirportCode: String?,
    val segmentDestinationCityCode: String,
    val sectionArrivalCode: String,
    val sectionArrivalDate: Date,
    val sectionDepartureCode: String,
    val sectionDepartureDate: Date,
    val sectionFlightDuration: Int,
    val sectionCarrierCode: String
)
